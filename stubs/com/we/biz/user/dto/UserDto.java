// Stand-in for user's user.
package com.we.biz.user.dto;

import lombok.Data;

@Data
public class UserDto {
    private long   id;
    private String name;
    private String avatar;
}
