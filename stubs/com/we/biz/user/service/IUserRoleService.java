// Stand-in for user's role service, reading the user_role table.
package com.we.biz.user.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

public interface IUserRoleService {

    long findRoleIdByUserId(long userId);

    @Service
    class UserRoleService implements IUserRoleService {
        @Autowired
        private JdbcTemplate jdbcTemplate;

        public long findRoleIdByUserId(long userId) {
            return jdbcTemplate.queryForObject("select role_id from user_role where user_id = ?", Long.class, userId);
        }
    }
}
