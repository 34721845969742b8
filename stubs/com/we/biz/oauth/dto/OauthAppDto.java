// Stand-in for oauth's app.
package com.we.biz.oauth.dto;

import lombok.Data;

@Data
public class OauthAppDto {
    private long appId;
}
