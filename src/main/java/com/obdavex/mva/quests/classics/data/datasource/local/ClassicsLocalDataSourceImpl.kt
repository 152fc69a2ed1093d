/*
 * Maps each local store call onto one of three DAOs, one for courses, one for academies and one
 * for metas.
 */
package com.obdavex.mva.quests.classics.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.APIMeta
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.database.entities.academy.Academy

/**
 * Every DAO may be null. Writes and clears then do nothing at all, while reads pass the possibly
 * null result to throwExceptionIfNull to satisfy their non-null return types.
 */
class ClassicsLocalDataSourceImpl(
  private val courseMetaDao: CourseMeta.IDao?,
  private val academiesDao: Academy.IDao?,
  private val metaDao: APIMeta.IDao?
) : ClassicsLocalDataSource {

  override suspend fun addCoursesToDB(list: List<CourseMeta>) {
    courseMetaDao?.clearAndInsertMyCourses(list)
  }

  override suspend fun clearCourses() {
    courseMetaDao?.clearMyCourses()
  }

  override suspend fun getCourses(): List<CourseMeta> =
    courseMetaDao?.getAllMyCourses().throwExceptionIfNull()

  override suspend fun addAcademiesToDB(list: List<Academy>) {
    academiesDao?.clearAndAddPremiums(list)
  }

  override suspend fun clearAcademies() {
    academiesDao?.clear()
  }

  override suspend fun getAcademies(): List<Academy> =
    academiesDao?.getAllPremiums().throwExceptionIfNull()

  override suspend fun addMetasToDB(meta: APIMeta) {
    metaDao?.addItem(meta)
  }

  override suspend fun clearMeta(type: String) {
    metaDao?.clear(type)
  }
}
