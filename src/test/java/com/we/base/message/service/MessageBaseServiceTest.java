/*
 * Spring Boot integration tests that run against the full context and its database. They add,
 * update, list and delete messages through the message service, then check paging, filtered lists
 * and read marking for one receiver. A third test records a login whose role is read from the
 * user_role table. Each test uses its own receiver or user id (101, 102 or 103), so its rows stay
 * apart from the rows of the other tests.
 */
package com.we.base.message.service;

import com.we.base.message.dto.UserLoginLogData;
import com.we.base.message.entity.MessageEntity;
import com.we.base.message.param.MessageAddParam;
import com.we.base.message.param.MessageListParam;
import com.we.base.message.param.MessageUpdateParam;
import com.we.biz.oauth.dto.OauthAppDto;
import com.we.biz.user.dto.UserDto;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest
class MessageBaseServiceTest {
    @Autowired
    MessageBaseService   service;
    @Autowired
    IUserLoginLogService userLoginLogService;
    @Autowired
    JdbcTemplate         jdbcTemplate;
    /**
     * Shared first page of up to nine rows: the Page constructor gives offset (1-1)*9 = 0 and
     * limit 9.
     */
    Page                 page = new Page(1, 9);

    /**
     * Builds a minimal add parameter with content "a"; the source, organization and role fields
     * stay 0.
     */
    MessageAddParam param(long sendId, long receiveId, int moduleType) {
        MessageAddParam param = new MessageAddParam();
        param.setSendId(sendId);
        param.setReceiveId(receiveId);
        param.setModuleType(moduleType);
        param.setContent("a");
        return param;
    }

    @Test
    void keepsMessages() {
        // One message is added singly and one through the batch path, both to receiver 101, so the
        // checks below cover both add routes.
        long one = service.addOne(param(1, 101, 1)).getId();
        long other = service.addBatch(List.of(param(1, 101, 1))).get(0).getId();
        MessageUpdateParam update = new MessageUpdateParam();
        update.setId(one);
        update.setContent("b");
        assertEquals(1, service.updateOne(update));
        // An id of -1 matches no message, so the batch update is expected to change nothing and
        // return 0.
        update.setId(-1);
        assertEquals(0, service.updateBatch(List.of(update)));
        List<Long> ids = List.of(one, other);
        // Expects the updated content "b" on the first message and the untouched "a" on the
        // second.
        assertEquals(List.of("b", "a"), service.list(ids, page).stream().map(MessageEntity::getContent).toList());
        // Both ids are removed, so the list by receiver 101 below is expected to come back empty.
        assertEquals(2, service.delete(ids));
        assertEquals(List.of(), service.list(Map.of("receiveId", 101L), page));
    }

    @Test
    void listsMessagesAndMarksThemRead() {
        service.addOne(param(102, 102, 9));
        service.addOne(param(1, 102, 10));
        MessageListParam listParam = new MessageListParam();
        listParam.setReceiveId(102);
        // Page(2, 1) gives offset (2-1)*1 = 1 and limit 1, so of the two messages for receiver 102
        // exactly one is returned.
        assertEquals(1, service.list(listParam, new Page(2, 1)).getList().size());
        // Only the module type 9 message is expected here: the one receiver 102 sent to itself.
        assertEquals(List.of(9), service.list4MicroLessionProduct(listParam, page).getList().stream()
            .map(MessageEntity::getModuleType).toList());
        listParam.setLastWeekMark(true);
        // With the week flag set, the scoped list is expected to return both messages for receiver
        // 102.
        assertEquals(2, service.list4scope(listParam, page).getList().size());
        // After updateAll for receiver 102, the read states are expected as 0 and then 1, in list
        // order.
        service.updateAll(102);
        assertEquals(List.of(0, 1), service.list(listParam, page).getList().stream()
            .map(MessageEntity::getReadState).toList());
    }

    @Test
    void recordsLogin() {
        // Seeds role 7 for user 103, so the role lookup made while logging the login has a row to
        // find.
        jdbcTemplate.update("insert into user_role values (103, 7)");
        UserLoginLogData data = new UserLoginLogData();
        data.setUserDto(new UserDto());
        data.getUserDto().setId(103);
        data.setOauthApp(new OauthAppDto());
        // The log row is expected under creater_id 103, taken from the user id, with role_id 7
        // read from user_role.
        userLoginLogService.addUserLoginLog(data, 1000);
        assertEquals(7L, jdbcTemplate.queryForObject("select role_id from bm_user_login_log where creater_id = 103", Long.class));
    }
}
