/*
 * Message transfer type that adds nothing to the message entity's fields.
 */
package com.we.base.message.dto;

import com.we.base.message.entity.MessageEntity;

public class MessageBaseDto extends MessageEntity {
}
