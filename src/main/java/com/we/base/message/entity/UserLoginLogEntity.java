/*
 * JPA entity for one row of bm_user_login_log, recording who logged in, with which role, terminal
 * and app, and by which creator; id and creation time come from BaseEntity.
 */
package com.we.base.message.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "bm_user_login_log")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class UserLoginLogEntity extends BaseEntity {
    @Column
    private String name;
    @Column
    private String avatar;
    @Column
    private long   roleId;
    @Column
    private int    terminalType;
    @Column
    private long   appId;
    @Column
    private long   createrId;
}
