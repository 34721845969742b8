// Stand-in for core db's id generator.
package com.we.core.db.idgen;

import java.util.concurrent.atomic.AtomicLong;

import org.springframework.stereotype.Component;

public interface IIdGen {

    long getId();

    @Component
    class IdGen implements IIdGen {
        private final AtomicLong last = new AtomicLong(System.currentTimeMillis());

        public long getId() {
            return last.incrementAndGet();
        }
    }
}
