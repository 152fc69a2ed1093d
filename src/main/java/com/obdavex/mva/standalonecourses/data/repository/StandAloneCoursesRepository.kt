/*
 * Declares the data contract for stand-alone courses. It covers a paged course list and
 * consumption details, looked up by course id or by quest and resource id. Those details come
 * either from the API or from the database. It also covers a single stored course.
 */
package com.obdavex.mva.standalonecourses.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject
import kotlinx.coroutines.flow.Flow

interface StandAloneCoursesRepository {
  /**
   * pageSize sets the size of each page in the returned paging stream.
   */
  fun getPaginatedStandAloneCourses(pageSize: Int): Flow<PagingData<StandAloneCourseViewObject>>

  suspend fun fetchCourseDetails(): Int

  suspend fun getStandAloneCourseConsumptionFromAPI(courseId: String): Flow<StandAloneCourseConsumptionModel.Resource?>

  suspend fun getStandAloneCourseConsumptionByQuestIdFromAPI(
    questId: String,
    resourceId: String
  ): Flow<StandAloneCourseConsumptionModel.Resource?>

  suspend fun getStandAloneCourseConsumptionFromDb(courseId: String): Flow<StandAloneCourseConsumptionModel.Resource?>

  /**
   * Returns the object directly instead of a Flow, unlike the consumption lookups.
   */
  suspend fun getStandAloneCourseFromDb(catId: Int): StandAloneCourseViewObject
}
