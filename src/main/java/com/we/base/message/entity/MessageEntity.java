/*
 * Maps one row of bm_message as a JPA entity, with Lombok-generated accessors, and with equals and
 * hashCode that also include the BaseEntity fields.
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

/**
 * 类MessageEntity.java的实现描述：消息实体
 */
@Entity
@Table(name = "bm_message")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class MessageEntity extends BaseEntity {
    @Column
    private long   sendId;
    /**
     * Receiver of the message; the DAO's list, mark-read and delete statements all filter on this
     * column.
     */
    @Column
    private long   receiveId;
    @Column
    private long   sourceId;
    @Column
    private int    sourceType;
    @Column
    private String content;
    /**
     * Set to 1 by the DAO's bulk mark-read update, which also fills readTime from the database
     * clock.
     */
    @Column
    private int    readState;
    @Column
    private String readTime;
    /**
     * The service's micro-lesson listing selects rows with moduleType 9, or with moduleType 10
     * together with subModuleType 13.
     */
    @Column
    private int    moduleType;
    @Column
    private int    subModuleType;
    @Column
    private long   organizationId;
    @Column
    private long   roleId;
}
