/*
 * Gives user-side DAOs Hibernate sessions from the bean qualified as userSessionFactory, adding a
 * currentSession() shortcut on top of AbstractBaseDao.
 */
package com.jalvonor.vod.user.model.database.dao;

import com.jalvonor.vod.common.database.tool.access.AbstractBaseDao;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class UserBaseDao extends AbstractBaseDao {

	@Autowired
	@Qualifier("userSessionFactory")
	protected SessionFactory userSessionFactory;

	/**
	 * getCurrentSession returns the session bound to the current context, so callers need an open
	 * session or transaction on this factory first.
	 */
	public Session currentSession() {
		return userSessionFactory.getCurrentSession();
	}
}
