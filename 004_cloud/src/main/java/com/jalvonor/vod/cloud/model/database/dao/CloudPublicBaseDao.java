/*
 * Base DAO for the public cloud data, shaped like CloudBaseDao but bound to
 * publicCloudSessionFactory and publicCloudTransactionManager instead. currentSession gives the
 * inherited AbstractBaseDao operations the session of that factory. There is no tenant session
 * here, so all work goes through the current session. The operations are redeclared one by one,
 * each only calling super, because Spring's class-level @Transactional does not reach methods that
 * a class merely inherits.
 */
package com.jalvonor.vod.cloud.model.database.dao;

import com.jalvonor.vod.common.database.tool.access.AbstractBaseDao;
import com.jalvonor.vod.common.database.tool.access.SqlScalars;
import com.jalvonor.vod.common.database.tool.access.constants.EOperator;
import com.jalvonor.vod.common.database.tool.access.constants.ESqlOrder;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Work done through this class runs under a different transaction manager from CloudBaseDao, so
 * its commits and rollbacks are independent of theirs.
 */
@Transactional(value = "publicCloudTransactionManager")
public class CloudPublicBaseDao extends AbstractBaseDao {


    /**
     * With a single SessionFactory bean, Spring injects it by type; with several, it falls back to
     * matching this field name, publicCloudSessionFactory.
     */
    @Autowired
    protected SessionFactory publicCloudSessionFactory;

    /**
     * The method repeats the manager set on the class, so the setting is explicit here too. The
     * session returned is the one publicCloudSessionFactory ties to the current context.
     */
    @Override
    @Transactional(value = "publicCloudTransactionManager")
    public Session currentSession() {
        return publicCloudSessionFactory.getCurrentSession();
    }

    @Override
    public void flushAndClear() {
        super.flushAndClear();
    }

    @Override
    public void storeEntity(Object entity) {
        super.storeEntity(entity);
    }

    @Override
    public void storeEntityIfAbsent(Object entity) {
        super.storeEntityIfAbsent(entity);
    }

    @Override
    public Object mergeEntity(Object entity) {
        return super.mergeEntity(entity);
    }

    @Override
    public void mergeAll(Collection entities) {
        super.mergeAll(entities);
    }

    @Override
    public void storeAll(Collection entities) {
        super.storeAll(entities);
    }

    @Override
    public void storeAllIfAbsent(Collection entities) {
        super.storeAllIfAbsent(entities);
    }

    @Override
    public void deleteAll(Collection entities) {
        super.deleteAll(entities);
    }

    /**
     * By Spring's default rule, a runtime exception thrown out of save, update or delete marks the
     * publicCloudTransactionManager transaction for rollback.
     */
    @Override
    public void saveEntity(Object entity) {
        super.saveEntity(entity);
    }

    @Override
    public void updateEntity(Object entity) {
        super.updateEntity(entity);
    }

    @Override
    public void deleteEntity(Object entity) {
        super.deleteEntity(entity);
    }

    @Override
    public List find(CharSequence queryString) {
        return super.find(queryString);
    }

    @Override
    public List findById(CharSequence queryString, Long id) {
        return super.findById(queryString, id);
    }

    @Override
    public List findByNamedParameters(CharSequence queryCharSequence, Map<String, Object> params) {
        return super.findByNamedParameters(queryCharSequence, params);
    }

    @Override
    public Object findUniqueByNamedParameters(CharSequence queryCharSequence, Map<String, Object> params) {
        return super.findUniqueByNamedParameters(queryCharSequence, params);
    }

    @Override
    public int executeUpdate(CharSequence queryCharSequence) {
        return super.executeUpdate(queryCharSequence);
    }

    @Override
    public int executeUpdate(CharSequence queryCharSequence, Map<String, Object> params) {
        return super.executeUpdate(queryCharSequence, params);
    }

    @Override
    public int executeSqlUpdate(CharSequence queryCharSequence) {
        return super.executeSqlUpdate(queryCharSequence);
    }

    @Override
    public int executeSqlUpdate(CharSequence queryCharSequence, Map<String, Object> params) {
        return super.executeSqlUpdate(queryCharSequence, params);
    }

    @Override
    public <T> List<T> query(Class entityClass, SqlScalars sqlScalars, int firstResult, int maxResult) {
        return super.query(entityClass, sqlScalars, firstResult, maxResult);
    }

    @Override
    public <T> List<T> query(Class entityClass, SqlScalars sqlScalars, boolean cacheable) {
        return super.query(entityClass, sqlScalars, cacheable);
    }

    /**
     * getDataList groups filters by EOperator, one map per operator, while the getListData family
     * takes a single field-to-value map.
     */
    @Override
    public List getDataList(boolean enableCache, Class returnType, Map<EOperator, Map<String, Object>> filters) {
        return super.getDataList(enableCache, returnType, filters);
    }

    @Override
    public List getListData(boolean enableCache, Class returnType, Map<String, Object> filters) {
        return super.getListData(enableCache, returnType, filters);
    }

    @Override
    public List getListDataIn(boolean enableCache, Class returnType, Map<String, Object> filters) {
        return super.getListDataIn(enableCache, returnType, filters);
    }

    @Override
    public Set getSetData(boolean enableCache, Class returnType, Map<String, Object> filters) {
        return super.getSetData(enableCache, returnType, filters);
    }

    @Override
    public Object getData(boolean enableCahce, Class returnType, Map<String, Object> filters) {
        return super.getData(enableCahce, returnType, filters);
    }

    /**
     * excuteSql, excuteSql2 and excuteQueryCount take raw SQL strings only, without a parameter
     * map, unlike executeSqlUpdate above.
     */
    @Override
    public int excuteSql(String sql) {
        return super.excuteSql(sql);
    }

    @Override
    public List<Object[]> excuteSql2(String sql) {
        return super.excuteSql2(sql);
    }

    @Override
    public int excuteQueryCount(String sql) {
        return super.excuteQueryCount(sql);
    }

    /**
     * The criteria overloads return counts as long, while excuteQueryCount returns an int.
     */
    @Override
    public long criteriaQueryCount(Class valueType) {
        return super.criteriaQueryCount(valueType);
    }

    @Override
    public long criteriaQueryCount(Class valueType, boolean cacheable) {
        return super.criteriaQueryCount(valueType, cacheable);
    }

    @Override
    public long criteriaQueryCount(Class valueType, Map<String, Object> filter) {
        return super.criteriaQueryCount(valueType, filter);
    }

    /**
     * The two paging overloads differ only by the leading cacheable flag; both pass filters, order
     * and the result window straight through.
     */
    @Override
    public List getPageData(Class returnType, Map<String, Object> filters, Map<String, ESqlOrder> order, int firstResult, int maxResult) {
        return super.getPageData(returnType, filters, order, firstResult, maxResult);
    }

    @Override
    public List getPageData(boolean cacheable, Class returnType, Map<String, Object> filters, Map<String, ESqlOrder> order, int firstResult, int maxResult) {
        return super.getPageData(cacheable, returnType, filters, order, firstResult, maxResult);
    }

    @Override
    public String getLatestUpdateTime(Class clazz, Map<String, Object> filters) {
        return super.getLatestUpdateTime(clazz, filters);
    }

    @Override
    public Date getLatestUpdateDate(Class clazz, Map<String, Object> filters) {
        return super.getLatestUpdateDate(clazz, filters);
    }

    @Override
    public long getLatestUpdateTS(Class clazz, Map<String, Object> filters) {
        return super.getLatestUpdateTS(clazz, filters);
    }

    @Override
    public String queryDBStamp(Class clazz, String lastUpdateField) {
        return super.queryDBStamp(clazz, lastUpdateField);
    }
    /**
     * Redeclared like the others so these stores also run under publicCloudTransactionManager; an
     * AbstractBaseDao method without an override here gets no transaction from this class.
     */
    @Override
    public void storeAllNoRepeat(Collection entities) {
        super.storeAllNoRepeat(entities);
    }
}
