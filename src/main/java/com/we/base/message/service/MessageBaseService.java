/*
 * Exposes message creation, update, deletion and listing, mostly by delegating to DtoBaseService
 * and otherwise by calling MessageBaseDao directly. The paged listings hand the DAO result to
 * Page.setList and return that value. The class-level @Transactional annotation applies Spring
 * transactions to the public methods.
 */
package com.we.base.message.service;

import com.we.base.message.dao.MessageBaseDao;
import com.we.base.message.dto.MessageBaseDto;
import com.we.base.message.entity.MessageEntity;
import com.we.base.message.param.MessageAddParam;
import com.we.base.message.param.MessageDeleteParam;
import com.we.base.message.param.MessageListParam;
import com.we.base.message.param.MessageUpdateParam;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 类MessageBaseService.java的实现描述：消息Service
 */
@Service
@Transactional
public class MessageBaseService extends DtoBaseService<MessageBaseDao, MessageEntity, MessageBaseDto>
                                                                                                    implements
                                                                                                    IMessageBaseService {
    /**
     * Injected separately from the base class so the custom queries declared on MessageBaseDao can
     * be called.
     */
    @Autowired
    private MessageBaseDao messageBaseDao;

    @Override
    public MessageBaseDto addOne(MessageAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<MessageBaseDto> addBatch(List<MessageAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(MessageUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<MessageUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public int delete(List<Long> idList) {
        return super.delete(idList);
    }

    public List<MessageBaseDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public Page<MessageBaseDto> list(MessageListParam listParam, Page page) {
        return page.setList(messageBaseDao.list(listParam, page));
    }

    /**
     * Uses a fixed condition for micro-lesson product messages. The DAO wraps it in parentheses,
     * so it combines with the receiver filter as receive_id = ? and (module_type = 9 OR ...).
     */
    public Page<MessageBaseDto> list4MicroLessionProduct(MessageListParam listParam,
                                                         Page page) {
        return page.setList(messageBaseDao.listAppendCondition(listParam,
                                                               page,
                                                               " module_type = 9 OR (module_type = 10 and sub_module_type = 13) "));
    }

    public List<MessageBaseDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Modifies the caller's listParam by setting or clearing beginTime before querying, so the
     * caller sees the changed value afterwards.
     */
    public Page<MessageBaseDto> list4scope(MessageListParam listParam, Page page) {
        // Without the last-week mark the begin time is cleared, which makes listId4scope drop its
        // create_time filter.
        if (!listParam.isLastWeekMark()) {
            listParam.setBeginTime(null);
        } else {
            // The formatted string is compared to create_time in SQL. A call made at 10:00:00
            // gives a bound of 10:00:00 on the day seven days earlier.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = DateUtil.addDay(Calendar.getInstance().getTime(), -7);
            listParam.setBeginTime(simpleDateFormat.format(date));
        }
        // Ids are fetched first and full rows loaded second. An empty id list short-circuits to an
        // empty list, because queryById cannot take an empty IN list.
        List<Long> list = messageBaseDao.listId4scope(listParam, page);
        return page.setList(Util.isEmpty(list) ? Collections.EMPTY_LIST
                                              : messageBaseDao.queryById(list));
    }

    /**
     * Marks as read every message the user received from someone else.
     */
    public void updateAll(long userId) {
        messageBaseDao.updateAll(userId);
    }

    /**
     * Deletes only when both the id and the receiver id match, so the receiver in deleteParam must
     * own the message.
     */
    public void deleteMessage(MessageDeleteParam deleteParam) {
        messageBaseDao.deleteMessage(deleteParam);
    }

}
