// Stand-in for core db's page.
package com.we.core.db.page;

import java.util.List;

import lombok.Getter;

import org.apache.ibatis.session.RowBounds;

public class Page<T> extends RowBounds {
    @Getter
    private List<T> list;

    public Page(int currentPage, int pageSize) {
        super((currentPage - 1) * pageSize, pageSize);
    }

    public Page<T> setList(List<T> list) {
        this.list = list;
        return this;
    }
}
