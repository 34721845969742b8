/*
 * Carries a logged-in user, its terminal type and its OAuth app for login logging.
 */
package com.we.base.message.dto;

import com.we.biz.oauth.dto.OauthAppDto;
import com.we.biz.user.dto.UserDto;

import lombok.Data;

@Data
public class UserLoginLogData {
    private UserDto     userDto;
    private int         terminalType;
    private OauthAppDto oauthApp;
}
