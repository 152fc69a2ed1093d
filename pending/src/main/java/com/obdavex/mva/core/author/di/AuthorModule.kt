/*
 * Supplies author persistence objects to activity-scoped Hilt injection: the database's author
 * DAO, then a local data source built on that DAO.
 */
package com.obdavex.mva.core.author.di

import com.obdavex.mva.core.author.datasource.AuthorLocalDataSource
import com.obdavex.mva.core.author.datasource.AuthorLocalDataSourceImpl
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.author.AuthorDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class AuthorModule {

  @Provides
  fun providesDao(appDatabase: AppDatabase?): AuthorDao? {
    return appDatabase?.authorDao()
  }

  @Provides
  fun providesAuthorLocalSource(dao: AuthorDao?): AuthorLocalDataSource {
    return AuthorLocalDataSourceImpl(dao)
  }
}
