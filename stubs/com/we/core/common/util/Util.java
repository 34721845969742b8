// Stand-in for core common's util.
package com.we.core.common.util;

import java.util.Collection;

public class Util {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
