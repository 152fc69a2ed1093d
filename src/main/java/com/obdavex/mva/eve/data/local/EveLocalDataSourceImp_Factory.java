/*
 * Builds a new EveLocalDataSourceImp on each get() call from the thread DAO and the response DAO
 * that its two providers supply.
 */
package com.obdavex.mva.eve.data.local;

import com.obdavex.mva.database.entities.eve.EveResponseDao;
import com.obdavex.mva.database.entities.eve.EveThreadDao;

import unnamed.DependencyProvider;

public final class EveLocalDataSourceImp_Factory implements DependencyProvider {
  private DependencyProvider threadDaoProvider;

  private DependencyProvider responseDaoProvider;

  public EveLocalDataSourceImp_Factory(DependencyProvider threadDaoProvider, DependencyProvider responseDaoProvider) {
    this.threadDaoProvider = threadDaoProvider;
    this.responseDaoProvider = responseDaoProvider;
  }

  @Override
  public final Object get() {
    EveThreadDao threadDao = (EveThreadDao) threadDaoProvider.get();
    EveResponseDao responseDao = (EveResponseDao) responseDaoProvider.get();
    return new EveLocalDataSourceImp(threadDao, responseDao);
  }
}
