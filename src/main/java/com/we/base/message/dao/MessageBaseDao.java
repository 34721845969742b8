package com.we.base.message.dao;

import com.we.base.message.dto.MessageBaseDto;
import com.we.base.message.entity.MessageEntity;
import com.we.base.message.param.MessageDeleteParam;
import com.we.base.message.param.MessageListParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 类MessageBaseDao.java的实现描述：消息的dao层
 */
public interface MessageBaseDao extends BaseMapper<MessageEntity> {

    List<MessageBaseDto> list(@Param("listParam") MessageListParam listParam, @Param("page") Page page);

    List<MessageBaseDto> listAppendCondition(@Param("listParam") MessageListParam listParam,
                                             @Param("page") Page page,
                                             @Param("conditionExpress") String conditionExpress);

    List<MessageBaseDto> list4scope(@Param("listParam") MessageListParam listParam, @Param("page") Page page);

    List<Long> listId4scope(@Param("listParam") MessageListParam listParam, @Param("page") Page page);

    /**
     * 更新非自己的所有消息为已读
     *
     * @param userId 用户id
     */
    void updateAll(@Param("userId") long userId);

    /**
     * 根据id删除消息
     *
     * @param deleteParam 删除的查询用model
     */
    void deleteMessage(@Param("deleteParam") MessageDeleteParam deleteParam);

    List<MessageBaseDto> queryById(@Param("idList") List<Long> idList);
}
