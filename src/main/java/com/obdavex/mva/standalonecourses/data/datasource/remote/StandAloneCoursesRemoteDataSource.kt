/*
 * Declares the suspending remote calls for standalone courses: a paged course list with an
 * optional type filter, one course's consumption resource looked up either by course id or by
 * quest id plus id, and a total course count.
 */
package com.obdavex.mva.standalonecourses.data.datasource.remote

import com.obdavex.mva.standalonecourses.data.api.StandAloneCourseConsumptionAPIModel
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIModel

interface StandAloneCoursesRemoteDataSource {

  suspend fun getStandAloneCourses(
    page: Int,
    limit: String,
    type: String?
  ): StandAloneCoursesAPIModel.StandAloneCoursesDO

  suspend fun getStandAloneCourseConsumption(
    courseId: String
  ): StandAloneCourseConsumptionAPIModel.ResourceAPI

  suspend fun getCoursesCount(): Int

  suspend fun getStandAloneCourseConsumptionByQuestId(
    questId: String,
    id: String
  ): StandAloneCourseConsumptionAPIModel.ResourceAPI
}
