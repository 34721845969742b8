/*
 * Identifies one message to delete together with its receiver.
 */
package com.we.base.message.param;

import lombok.Data;

@Data
public class MessageDeleteParam {
    private long id;
    private long receiveId;
}
