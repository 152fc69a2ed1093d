/*
 * Contract for local course storage: a paging source over course entities, remote keys stored and
 * fetched by string id, course lists filtered by a sync flag, and consumption records saved per
 * course and observed as a Flow.
 */
package com.obdavex.mva.standalonecourses.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity
import com.obdavex.mva.database.entities.course.StandAloneCourseEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlinx.coroutines.flow.Flow

interface StandAloneCoursesLocalDataSource {
    fun getPagingSource(): PagingSource<Int, StandAloneCourseEntity>
    suspend fun addRemoteKeys(data: List<RemoteKeys>)
    /**
     * The nullable result lets callers detect an id with no stored key.
     */
    suspend fun getRemoteKey(id: String): RemoteKeys?
    suspend fun clearRemoteKeys()
    suspend fun getLastStandAloneCourseIndex(isSynced: Boolean): Int
    suspend fun addStandAloneCoursesToDB(data: List<StandAloneCourseEntity>)
    suspend fun saveConsumption(data: StandAloneCourseConsumptionEntity)
    /**
     * Filters by sync flag, caps the count at limit, and accepts a null search text.
     */
    suspend fun getStandAloneCourses(isSynced: Boolean, limit: Int, searchText: String?): List<StandAloneCourseEntity>
    /**
     * The Flow's element is nullable, so observers must handle a course with no consumption
     * record.
     */
    fun getCourseConsumption(courseId: String): Flow<StandAloneCourseConsumptionEntity?>
    suspend fun getStandAloneCourse(id: Int): StandAloneCourseEntity?
    suspend fun deleteAllExcept(isSynced: Boolean, data: ArrayList<StandAloneCourseEntity>): Int
}
