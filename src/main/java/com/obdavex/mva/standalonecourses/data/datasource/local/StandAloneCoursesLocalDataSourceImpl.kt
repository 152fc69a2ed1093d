/*
 * Connects the local data source interface to the standalone-course and remote-key DAOs, sending
 * each call to the DAO it concerns. Both DAOs may be null. When one is missing, remote-key and
 * consumption writes are skipped, some reads fall back to null or a fixed number, and the other
 * calls hand their possibly null result to throwExceptionIfNull. Every remote-key call is limited
 * to the StandAloneCourse key type.
 */
package com.obdavex.mva.standalonecourses.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity
import com.obdavex.mva.database.entities.course.StandAloneCourseEntity
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao

class StandAloneCoursesLocalDataSourceImpl(
  private val standAloneDao: StandAloneCoursesDao?,
  private val remoteKeysDao: RemoteKeysDao?
) : StandAloneCoursesLocalDataSource {
  override fun getPagingSource() = throwExceptionIfNull(standAloneDao?.getPaginatedStandAloneCourses(lang = null))

  override suspend fun addRemoteKeys(data: List<RemoteKeys>) {
    remoteKeysDao?.addAll(data)
  }

  override suspend fun getRemoteKey(id: String): RemoteKeys? =
    remoteKeysDao?.getRemoteKey(
      RemoteKeys.Type.StandAloneCourse, id
    )


  override suspend fun clearRemoteKeys() {
    remoteKeysDao?.clearRemoteKeysByType(RemoteKeys.Type.StandAloneCourse)
  }

  /**
   * Yields 0 when the DAO is missing.
   */
  override suspend fun getLastStandAloneCourseIndex(isSynced: Boolean): Int =
    standAloneDao?.getLastStandAloneCourseIndex(isSynced) ?: 0

  override suspend fun addStandAloneCoursesToDB(data: List<StandAloneCourseEntity>) {
    throwExceptionIfNull(standAloneDao?.addStandAloneCourses(data))
  }

  override suspend fun saveConsumption(data: StandAloneCourseConsumptionEntity) {
    standAloneDao?.addCourseConsumption(data)
  }

  override suspend fun getStandAloneCourses(
    isSynced: Boolean,
    limit: Int,
    searchText: String?
  ): List<StandAloneCourseEntity> =
    throwExceptionIfNull(standAloneDao?.getStandAloneCourses(isSynced, limit, searchText))

  override fun getCourseConsumption(courseId: String) =
    throwExceptionIfNull(standAloneDao?.getCourseConsumption(courseId))

  /**
   * Returns null both when the DAO is missing and when it finds no course, so callers cannot tell
   * these cases apart.
   */
  override suspend fun getStandAloneCourse(id: Int): StandAloneCourseEntity? =
    standAloneDao?.getStandAloneCourse(id)

  /**
   * Only the ids of the given entities reach the DAO, and Int.MIN_VALUE comes back when the DAO is
   * missing.
   */
  override suspend fun deleteAllExcept(
    isSynced: Boolean,
    data: ArrayList<StandAloneCourseEntity>
  ): Int =
    standAloneDao?.deleteAllExcept(isSynced, data.map { it.id }) ?: Int.MIN_VALUE
}
