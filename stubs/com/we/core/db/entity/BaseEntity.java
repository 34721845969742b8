// Stand-in for core db's entity base.
package com.we.core.db.entity;

import java.util.Date;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Data;

@Data
@MappedSuperclass
public class BaseEntity {
    @Id
    private long id;
    private Date createTime;
}
