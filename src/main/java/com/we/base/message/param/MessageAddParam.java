/*
 * Input for creating one message, naming its sender and receiver, where it came from, its content
 * and the module it belongs to.
 */
package com.we.base.message.param;

import lombok.Data;

@Data
public class MessageAddParam {
    private long   sendId;
    private long   receiveId;
    private long   sourceId;
    private int    sourceType;
    private String content;
    private int    moduleType;
    private int    subModuleType;
    private long   organizationId;
    private long   roleId;
}
