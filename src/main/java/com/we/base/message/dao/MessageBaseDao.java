/*
 * Declares the MyBatis mapper for the bm_message table, adding message queries and updates beyond
 * those inherited from BaseMapper. Every list query here filters on the receiver id taken from
 * MessageListParam. The scoped listing works in two steps: listId4scope fetches the matching ids,
 * then queryById loads the full rows for them.
 */
package com.we.base.message.dao;

import com.we.base.message.dto.MessageBaseDto;
import com.we.base.message.entity.MessageEntity;
import com.we.base.message.param.MessageDeleteParam;
import com.we.base.message.param.MessageListParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * 类MessageBaseDao.java的实现描述：消息的dao层
 */
public interface MessageBaseDao extends BaseMapper<MessageEntity> {

    /**
     * Returns every message addressed to listParam.receiveId; the page argument is passed along
     * but not referenced in the SQL text.
     */
    @Select("select * from bm_message where receive_id = #{listParam.receiveId}")
    List<MessageBaseDto> list(@Param("listParam") MessageListParam listParam, @Param("page") Page page);

    /**
     * conditionExpress is inserted verbatim into the SQL through ${} rather than bound as a
     * parameter. The surrounding parentheses keep an OR inside it from escaping the receiver
     * filter, so "a OR b" becomes receive_id = ? and (a OR b).
     */
    @Select("select * from bm_message where receive_id = #{listParam.receiveId} and (${conditionExpress})")
    List<MessageBaseDto> listAppendCondition(@Param("listParam") MessageListParam listParam,
                                             @Param("page") Page page,
                                             @Param("conditionExpress") String conditionExpress);

    List<MessageBaseDto> list4scope(@Param("listParam") MessageListParam listParam, @Param("page") Page page);

    /**
     * Inside the script block the >= must be written as &gt; for the XML parser. When beginTime is
     * null the create_time condition is left out, so every id for the receiver comes back.
     */
    @Select("<script>select id from bm_message where receive_id = #{listParam.receiveId}"
            + "<if test='listParam.beginTime != null'> and create_time &gt;= #{listParam.beginTime}</if></script>")
    List<Long> listId4scope(@Param("listParam") MessageListParam listParam, @Param("page") Page page);

    /**
     * 更新非自己的所有消息为已读
     *
     * @param userId 用户id
     */
    @Update("update bm_message set read_state = 1, read_time = now() where receive_id = #{userId} and send_id != #{userId}")
    void updateAll(@Param("userId") long userId);

    /**
     * 根据id删除消息
     *
     * @param deleteParam 删除的查询用model
     */
    @Delete("delete from bm_message where id = #{deleteParam.id} and receive_id = #{deleteParam.receiveId}")
    void deleteMessage(@Param("deleteParam") MessageDeleteParam deleteParam);

    /**
     * Expands idList into an IN list, so [3, 7] gives id in (3,7). An empty list would yield "in
     * ()", so callers must check for emptiness first.
     */
    @Select("<script>select * from bm_message where id in "
            + "<foreach collection='idList' item='id' open='(' separator=',' close=')'>#{id}</foreach></script>")
    List<MessageBaseDto> queryById(@Param("idList") List<Long> idList);
}
