// Stand-in for core common's date util.
package com.we.core.common.util;

import java.util.Date;

public class DateUtil {

    public static Date addDay(Date date, int days) {
        return new Date(date.getTime() + days * 86400000L);
    }
}
