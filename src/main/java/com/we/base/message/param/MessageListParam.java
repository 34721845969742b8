/*
 * Filter for listing one receiver's messages, with a start time and a week flag.
 */
package com.we.base.message.param;

import lombok.Data;

@Data
public class MessageListParam {
    private long    receiveId;
    private String  beginTime;
    private boolean lastWeekMark;
}
