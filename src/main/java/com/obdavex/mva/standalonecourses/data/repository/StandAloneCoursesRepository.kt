package com.obdavex.mva.standalonecourses.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject
import kotlinx.coroutines.flow.Flow

interface StandAloneCoursesRepository {
  fun getPaginatedStandAloneCourses(query: Int): Flow<PagingData<StandAloneCourseViewObject>>
  suspend fun fetchCourseCategory(courseId: Int): Result<*>
  suspend fun fetchCourseById(courseId: String): Result<*>
  suspend fun fetchCourseProgress(courseId: String): Result<*>
  /**
   * Only this fetch has a typed success value. The others return Result<*>, so callers must cast.
   */
  suspend fun fetchCourseLessons(
    courseId: String,
    lessonId: String
  ): Result<StandAloneCourseConsumptionEntity>

  suspend fun fetchCourseDetails(): Result<*>

  suspend fun getStandAloneCourseConsumptionFromAPI(courseId: String): Flow<StandAloneCourseConsumptionModel.Resource?>

  suspend fun getStandAloneCourseConsumptionByQuestIdFromAPI(
    questId: String,
    resourceId: String
  ): Flow<StandAloneCourseConsumptionModel.Resource?>

  suspend fun getStandAloneCourseConsumptionFromDb(courseId: String): Flow<StandAloneCourseConsumptionModel.Resource?>

  suspend fun getStandAloneCourseFromDb(catId: Int): StandAloneCourseViewObject
}
