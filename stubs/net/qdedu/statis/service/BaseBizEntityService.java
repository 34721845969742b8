// Stand-in for statis's entity service.
package net.qdedu.statis.service;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public abstract class BaseBizEntityService<E> {
    @PersistenceContext
    private EntityManager entityManager;

    protected abstract Class<E> getEntityClass();

    public void add(E entity) {
        entityManager.persist(entity);
    }
}
