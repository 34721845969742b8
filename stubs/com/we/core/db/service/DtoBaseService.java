// Stand-in for core db's service base, over JPA.
package com.we.core.db.service;

import com.we.core.db.base.BaseMapper;
import com.we.core.db.entity.BaseEntity;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;

@SuppressWarnings("unchecked")
public abstract class DtoBaseService<D extends BaseMapper<E>, E extends BaseEntity, DTO> {
    @PersistenceContext
    private EntityManager    entityManager;
    @Autowired
    private IIdGen           idGen;
    private final Class<?>[] types = GenericTypeResolver.resolveTypeArguments(getClass(), DtoBaseService.class);

    public DTO add(Object param) {
        E entity = copy(param, 1);
        entity.setId(idGen.getId());
        entity.setCreateTime(new Date());
        entityManager.persist(entity);
        return copy(entity, 2);
    }

    public List<DTO> batchAdd(List<?> params) {
        return params.stream().map(this::add).toList();
    }

    public int update(Object param) {
        Object entity = entityManager.find(types[1], new BeanWrapperImpl(param).getPropertyValue("id"));
        if (entity == null) {
            return 0;
        }
        BeanUtils.copyProperties(param, entity);
        return 1;
    }

    public int batchUpdate(List<?> params) {
        return params.stream().mapToInt(this::update).sum();
    }

    public int delete(long id) {
        return delete(List.of(id));
    }

    public int delete(List<Long> idList) {
        return entityManager.createQuery("delete from " + types[1].getSimpleName() + " where id in (:id)")
            .setParameter("id", idList).executeUpdate();
    }

    public List<DTO> list(List<Long> idList, Page page) {
        return list(Map.of("id", idList), page);
    }

    public List<DTO> list(Map<String, Object> paramMap, Page page) {
        var query = entityManager.createQuery("from " + types[1].getSimpleName() + " where "
            + paramMap.keySet().stream().map(k -> k + " in (:" + k + ")").collect(Collectors.joining(" and ")), (Class<E>) types[1]);
        paramMap.forEach(query::setParameter);
        return query.setFirstResult(page.getOffset()).setMaxResults(page.getLimit()).getResultStream().map(e -> (DTO) copy(e, 2)).toList();
    }

    private <T> T copy(Object source, int type) {
        T target = (T) BeanUtils.instantiateClass(types[type]);
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
