/*
 * Base repository for the meta database. Spring injects the session factory qualified as
 * metaSessionFactory, and the class-level transactional annotation binds the public methods to
 * metaTransactionManager. As a result, currentSession gives subclasses the Hibernate session tied
 * to that ongoing transaction.
 */
package com.jalvonor.vod.meta.model.database.dao;

import com.jalvonor.vod.common.database.tool.access.AbstractBaseDao;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional("metaTransactionManager")
public class MetaBaseDao extends AbstractBaseDao {

    private static final Logger logger = LoggerFactory.getLogger(MetaBaseDao.class);

    @Autowired
    @Qualifier("metaSessionFactory")
    protected SessionFactory metaSessionFactory;

    public Session currentSession() {
        return metaSessionFactory.getCurrentSession();
    }

}
