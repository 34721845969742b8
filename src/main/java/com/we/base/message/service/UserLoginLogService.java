/*
 * Records a user login as a UserLoginLogEntity and saves it through the add method inherited from
 * BaseBizEntityService. The row's id comes from IIdGen and its role from IUserRoleService. Its
 * name, avatar, terminal and app id come from the login data.
 */
package com.we.base.message.service;

import com.we.base.message.dto.UserLoginLogData;
import com.we.base.message.entity.UserLoginLogEntity;
import com.we.biz.user.service.IUserRoleService;
import com.we.core.db.idgen.IIdGen;

import java.util.Date;

import net.qdedu.statis.service.BaseBizEntityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserLoginLogService extends BaseBizEntityService<UserLoginLogEntity>
                                                                                implements
                                                                                IUserLoginLogService {

    @Autowired
    IIdGen           idGen;

    @Autowired
    IUserRoleService userRoleService;

    /**
     * time is milliseconds since the epoch, since it becomes createTime through new Date(long).
     * dto must carry a user and an OAuth app, because both are dereferenced.
     */
    public void addUserLoginLog(UserLoginLogData dto, long time) {

        // The role is resolved from the user id before the entity is built, so if the lookup
        // throws, nothing is saved.
        long roleId = userRoleService.findRoleIdByUserId(dto.getUserDto().getId());

        UserLoginLogEntity entity = new UserLoginLogEntity();
        //设置属性
        entity.setId(idGen.getId());
        entity.setName(dto.getUserDto().getName());
        entity.setAvatar(dto.getUserDto().getAvatar());
        entity.setRoleId(roleId);
        entity.setTerminalType(dto.getTerminalType());
        entity.setAppId(dto.getOauthApp().getAppId());
        // The logged-in user is stored as the creator, using the same id as the role lookup.
        entity.setCreaterId(dto.getUserDto().getId());
        entity.setCreateTime(new Date(time));
        //保存到数据库
        add(entity);
    }

    /**
     * Tells the generic base service which entity class it stores.
     */
    protected Class<UserLoginLogEntity> getEntityClass() {
        return UserLoginLogEntity.class;
    }
}
