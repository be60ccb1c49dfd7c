/*
 * Gives subclasses one set of Hibernate operations over the session that currentSession() returns.
 * These cover writing entities one at a time or in loops, HQL and native SQL with named
 * parameters, and Criteria reads built from filter maps. Reads go through the private helpers:
 * criteria() makes a Criteria with query caching on or off, and filter() or restriction() add the
 * conditions. count() swaps the row result for a row count, and setParameters() binds Collection
 * values as lists. flushAndClear writes pending changes and then detaches everything in the
 * session.
 */
package com.jalvonor.vod.common.database.tool.access;

import com.jalvonor.vod.common.database.tool.access.constants.EOperator;
import com.jalvonor.vod.common.database.tool.access.constants.ESqlOrder;
import com.jalvonor.vod.common.tools.type.DateTimeTools;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.persister.entity.EntityPersister;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;

/**
 * Data access over Hibernate with the current session of the subclass's SessionFactory. The subclass supplies
 * currentSession() and the transaction (a class-level @Transactional naming its transaction manager).
 * Filters map entity property names to values: a null value matches null, a Collection (in the "In" forms) any
 * of its values, anything else an equal value.
 */
public abstract class AbstractBaseDao {

    /**
     * Public methods fetch the session afresh, often once per entity in loops such as mergeAll.
     * They rely on it returning the same session for the whole transaction.
     */
    public abstract Session currentSession();

    /**
     * Flushing must come first: clearing before it would drop pending changes without writing
     * them.
     */
    public void flushAndClear() {
        Session session = currentSession();
        session.flush();
        session.clear();
    }

    public void storeEntity(Object entity) {
        // A transient entity is inserted and a detached one updated.
        currentSession().saveOrUpdate(entity);
    }

    /** Saves the entity only when no row has its identifier yet. */
    public void storeEntityIfAbsent(Object entity) {
        Session session = currentSession();
        // The identifier is read from the entity's own fields through its persister, with no
        // database access.
        Serializable id = persister(session, entity).getIdentifier(entity, (SessionImplementor) session);
        // A null identifier always saves, leaving the identifier to its generator. Otherwise the
        // entity is saved only when get finds no row, and an existing row is left unchanged rather
        // than updated.
        if (id == null || session.get(entity.getClass(), id) == null) {
            session.save(entity);
        }
    }

    /**
     * A row that is not stored yet is saved as it is: merge would copy it into a new instance, which loses
     * a key made of several columns. The row is looked up by snapshot, which leaves the entity untouched.
     */
    public Object mergeEntity(Object entity) {
        Session session = currentSession();
        EntityPersister persister = persister(session, entity);
        Serializable id = persister.getIdentifier(entity, (SessionImplementor) session);
        // The snapshot query reads the row's current column values without loading an entity into
        // the session; null means no row exists. A null identifier falls through to merge.
        if (id != null && persister.getDatabaseSnapshot(id, (SessionImplementor) session) == null) {
            session.save(entity);
            return entity;
        }
        // merge returns a managed copy and the argument stays detached, so callers that keep
        // working with the entity must use the returned object.
        return session.merge(entity);
    }

    public void mergeAll(Collection entities) {
        for (Object entity : entities) {
            mergeEntity(entity);
        }
    }

    public void storeAll(Collection entities) {
        for (Object entity : entities) {
            storeEntity(entity);
        }
    }

    public void storeAllIfAbsent(Collection entities) {
        for (Object entity : entities) {
            storeEntityIfAbsent(entity);
        }
    }

    /**
     * Stores the entities once per identifier: of several with one identifier the last one is stored. Identifiers
     * are compared as Hibernate's entity keys (by the persister's identifier type), since a key of several columns
     * may be the entity itself.
     */
    public void storeAllNoRepeat(Collection entities) {
        // The cast gives access to generateEntityKey, which builds keys compared by entity name
        // and identifier type.
        SessionImplementor session = (SessionImplementor) currentSession();
        Map<Object, Object> byId = new LinkedHashMap<>();
        for (Object entity : entities) {
            EntityPersister persister = persister(session, entity);
            Serializable id = persister.getIdentifier(entity, session);
            // Example: A(id 1), B(id 2), C(id 1) give key1 -> C and key2 -> B. C replaces A but
            // keeps A's first slot in the LinkedHashMap, so C then B are stored. A null identifier
            // gets a fresh Object that equals nothing, so those entities are all kept.
            byId.put(id == null ? new Object() : session.generateEntityKey(id, persister), entity);
        }
        storeAll(byId.values());
    }

    public void deleteAll(Collection entities) {
        for (Object entity : entities) {
            deleteEntity(entity);
        }
    }

    public void saveEntity(Object entity) {
        currentSession().save(entity);
    }

    public void updateEntity(Object entity) {
        currentSession().update(entity);
    }

    public void deleteEntity(Object entity) {
        currentSession().delete(entity);
    }

    public List find(CharSequence queryString) {
        return currentSession().createQuery(queryString.toString()).list();
    }

    /** Runs an HQL query whose parameter ":id" takes the id. */
    public List findById(CharSequence queryString, Long id) {
        // The query text must declare the named parameter ":id".
        return currentSession().createQuery(queryString.toString()).setParameter("id", id).list();
    }

    public List findByNamedParameters(CharSequence queryCharSequence, Map<String, Object> params) {
        return setParameters(currentSession().createQuery(queryCharSequence.toString()), params).list();
    }

    public Object findUniqueByNamedParameters(CharSequence queryCharSequence, Map<String, Object> params) {
        // Returns null when no row matches; uniqueResult throws when more than one row does.
        return setParameters(currentSession().createQuery(queryCharSequence.toString()), params).uniqueResult();
    }

    public int executeUpdate(CharSequence queryCharSequence) {
        return currentSession().createQuery(queryCharSequence.toString()).executeUpdate();
    }

    public int executeUpdate(CharSequence queryCharSequence, Map<String, Object> params) {
        return setParameters(currentSession().createQuery(queryCharSequence.toString()), params).executeUpdate();
    }

    public int executeSqlUpdate(CharSequence queryCharSequence) {
        // Native SQL bypasses the session, so entities already loaded keep their old state.
        return currentSession().createNativeQuery(queryCharSequence.toString()).executeUpdate();
    }

    public int executeSqlUpdate(CharSequence queryCharSequence, Map<String, Object> params) {
        return setParameters(currentSession().createNativeQuery(queryCharSequence.toString()), params).executeUpdate();
    }

    /** Runs the SQL; rows come back as entities of entityClass, or as plain values / Object[] when it is null. */
    public <T> List<T> query(Class entityClass, SqlScalars sqlScalars, int firstResult, int maxResult) {
        // firstResult is a zero-based offset; for example, 20 and 10 return rows 21 to 30.
        return sqlQuery(entityClass, sqlScalars).setFirstResult(firstResult).setMaxResults(maxResult).list();
    }

    public <T> List<T> query(Class entityClass, SqlScalars sqlScalars, boolean cacheable) {
        return sqlQuery(entityClass, sqlScalars).setCacheable(cacheable).list();
    }

    /** Rows whose fields pass every operator filter. */
    public List getDataList(boolean enableCache, Class returnType, Map<EOperator, Map<String, Object>> filters) {
        // All conditions are ANDed, across operators and within each one.
        Criteria criteria = criteria(enableCache, returnType);
        if (filters != null) {
            for (Map.Entry<EOperator, Map<String, Object>> e : filters.entrySet()) {
                // Each operator's map holds a field once, so one field can take GE and LE together
                // to express a range.
                for (Map.Entry<String, Object> f : e.getValue().entrySet()) {
                    criteria.add(restriction(e.getKey(), f.getKey(), f.getValue()));
                }
            }
        }
        return criteria.list();
    }

    public List getListData(boolean enableCache, Class returnType, Map<String, Object> filters) {
        // Passing false means a Collection value is compared with eq as a single value and not
        // expanded to "in".
        return filter(criteria(enableCache, returnType), filters, false).list();
    }

    public List getListDataIn(boolean enableCache, Class returnType, Map<String, Object> filters) {
        return filter(criteria(enableCache, returnType), filters, true).list();
    }

    public Set getSetData(boolean enableCache, Class returnType, Map<String, Object> filters) {
        // Duplicates collapse according to the returned objects' equals and hashCode.
        return new HashSet(getListData(enableCache, returnType, filters));
    }

    /** The one matching row, or null. */
    public Object getData(boolean enableCahce, Class returnType, Map<String, Object> filters) {
        return filter(criteria(enableCahce, returnType), filters, false).uniqueResult();
    }

    public int excuteSql(String sql) {
        return currentSession().createNativeQuery(sql).executeUpdate();
    }

    public List<Object[]> excuteSql2(String sql) {
        return currentSession().createNativeQuery(sql).list();
    }

    /** Runs a "select count(...)" SQL. */
    public int excuteQueryCount(String sql) {
        Object count = currentSession().createNativeQuery(sql).uniqueResult();
        // A null result counts as 0. The Number cast accepts whichever numeric type the driver
        // returns for a count.
        return count == null ? 0 : ((Number) count).intValue();
    }

    public long criteriaQueryCount(Class valueType) {
        return criteriaQueryCount(valueType, false);
    }

    public long criteriaQueryCount(Class valueType, boolean cacheable) {
        return count(criteria(cacheable, valueType));
    }

    public long criteriaQueryCount(Class valueType, Map<String, Object> filter) {
        return count(filter(criteria(false, valueType), filter, false));
    }

    public List getPageData(Class returnType, Map<String, Object> filters, Map<String, ESqlOrder> order, int firstResult, int maxResult) {
        return getPageData(false, returnType, filters, order, firstResult, maxResult);
    }

    public List getPageData(boolean cacheable, Class returnType, Map<String, Object> filters, Map<String, ESqlOrder> order, int firstResult, int maxResult) {
        // Map iteration order decides sort priority, so a LinkedHashMap is needed to state which
        // column sorts first.
        Criteria criteria = filter(criteria(cacheable, returnType), filters, false);
        if (order != null) {
            for (Map.Entry<String, ESqlOrder> e : order.entrySet()) {
                // Any value other than DESC, null included, sorts ascending.
                criteria.addOrder(e.getValue() == ESqlOrder.DESC ? Order.desc(e.getKey()) : Order.asc(e.getKey()));
            }
        }
        return criteria.setFirstResult(firstResult).setMaxResults(maxResult).list();
    }

    /** The latest lastModifyTime of the matching rows as "yyyy-MM-dd HH:mm:ss", or null when none. */
    public String getLatestUpdateTime(Class clazz, Map<String, Object> filters) {
        Date date = getLatestUpdateDate(clazz, filters);
        return date == null ? null : DateTimeTools.datetimeToString(date);
    }

    public Date getLatestUpdateDate(Class clazz, Map<String, Object> filters) {
        Criteria criteria = filter(criteria(false, clazz), filters, false);
        // The entity must map a property named lastModifyTime, as subclasses of AbstractLMI do.
        // The max is null when no row matches.
        return (Date) criteria.setProjection(Projections.max("lastModifyTime")).uniqueResult();
    }

    /** The latest lastModifyTime in milliseconds, 0 when none. */
    public long getLatestUpdateTS(Class clazz, Map<String, Object> filters) {
        Date date = getLatestUpdateDate(clazz, filters);
        return date == null ? 0L : date.getTime();
    }

    /** The largest value of the given field over all rows, as text ("yyyy-MM-dd HH:mm:ss" for a date), or null. */
    public String queryDBStamp(Class clazz, String lastUpdateField) {
        Object max = criteria(false, clazz).setProjection(Projections.max(lastUpdateField)).uniqueResult();
        if (max == null) {
            return null;
        }
        // A value that is not a date falls back to toString; for example, a Long 123 gives "123".
        return max instanceof Date ? DateTimeTools.datetimeToString((Date) max) : max.toString();
    }

    private static EntityPersister persister(Session session, Object entity) {
        // A null entity name lets Hibernate resolve the persister from the entity's class.
        return ((SessionImplementor) session).getEntityPersister(null, entity);
    }

    private Criteria criteria(boolean cacheable, Class type) {
        return currentSession().createCriteria(type).setCacheable(cacheable);
    }

    private static Criteria filter(Criteria criteria, Map<String, Object> filters, boolean in) {
        if (filters != null) {
            for (Map.Entry<String, Object> f : filters.entrySet()) {
                Object value = f.getValue();
                // Null becomes IS NULL, because an SQL comparison "= null" never matches.
                if (value == null) {
                    criteria.add(Restrictions.isNull(f.getKey()));
                } else if (in && value instanceof Collection) {
                    criteria.add(Restrictions.in(f.getKey(), (Collection) value));
                } else {
                    criteria.add(Restrictions.eq(f.getKey(), value));
                }
            }
        }
        return criteria;
    }

    private static Criterion restriction(EOperator op, String field, Object value) {
        switch (op) {
            case NE:
                // With a null value, NE means IS NOT NULL.
                return value == null ? Restrictions.isNotNull(field) : Restrictions.ne(field, value);
            case GT:
                return Restrictions.gt(field, value);
            case GE:
                return Restrictions.ge(field, value);
            case LT:
                return Restrictions.lt(field, value);
            case LE:
                return Restrictions.le(field, value);
            case LIKE:
                return Restrictions.like(field, value);
            case IN:
                // The value must be a Collection, or the cast throws ClassCastException.
                return Restrictions.in(field, (Collection) value);
            default:
                // EQ and any operator without its own case fall here and compare equal, or IS NULL
                // for a null value.
                return value == null ? Restrictions.isNull(field) : Restrictions.eq(field, value);
        }
    }

    private static long count(Criteria criteria) {
        Object count = criteria.setProjection(Projections.rowCount()).uniqueResult();
        return count == null ? 0L : ((Number) count).longValue();
    }

    private NativeQuery sqlQuery(Class entityClass, SqlScalars sqlScalars) {
        NativeQuery query = currentSession().createNativeQuery(sqlScalars.getSql());
        if (entityClass != null) {
            // With an entity class, the SQL must select every column that the entity maps.
            query.addEntity(entityClass);
        }
        setParameters(query, sqlScalars.getParameters());
        return query;
    }

    private static <Q extends Query> Q setParameters(Q query, Map<String, Object> params) {
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // setParameterList expands the Collection into one placeholder per element, as "in
                // (:ids)" needs.
                if (e.getValue() instanceof Collection) {
                    query.setParameterList(e.getKey(), (Collection) e.getValue());
                } else {
                    query.setParameter(e.getKey(), e.getValue());
                }
            }
        }
        return query;
    }
}
