package com.obdavex.mva.standalonecourses.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity

/**
 * Star projections leave element and return types unchecked, so callers must cast them to whatever
 * the implementation actually stores.
 */
interface StandAloneCoursesLocalDataSource {
    suspend fun saveCourses(courses: List<*>)
    suspend fun clearCourses()
    fun getPagingSource(): PagingSource<*, *>
    suspend fun insertCourses(courses: List<*>)
    suspend fun updateCourses(isRefresh: Boolean, data: ArrayList<*>)
    suspend fun getCoursesPage(isRefresh: Boolean, order: Int, query: String?): Any?
    suspend fun setCoursesSynced(status: Boolean)
    suspend fun getStandAloneCourse(courseId: Int): Any?
    suspend fun getCourseByProductId(productId: String): Any?
    fun deleteCourse(productId: String): Any?
    suspend fun saveConsumption(consumptionEntity: StandAloneCourseConsumptionEntity)
}
