/*
 * Contract for adding one message and getting it back as a DTO, and for updating and deleting one
 * message by id with an int result.
 */
package com.we.base.message.service;

import com.we.base.message.dto.MessageBaseDto;
import com.we.base.message.param.MessageAddParam;
import com.we.base.message.param.MessageUpdateParam;

public interface IMessageBaseService {

    MessageBaseDto addOne(MessageAddParam objectAdd);

    int updateOne(MessageUpdateParam objectUpdate);

    int delete(long id);
}
