/*
 * New content and read state for one message, located by its id.
 */
package com.we.base.message.param;

import lombok.Data;

@Data
public class MessageUpdateParam {
    private long   id;
    private String content;
    private int    readState;
    private String readTime;
}
