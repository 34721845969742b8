// Stand-in for core db's mapper base.
package com.we.core.db.base;

public interface BaseMapper<T> {
}
