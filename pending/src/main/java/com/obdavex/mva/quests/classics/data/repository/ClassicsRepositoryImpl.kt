/*
 * Loads a page from the remote source, saves its meta and items to the local source, and then
 * answers from the local source. Both remote calls follow the same order: tag the meta, store the
 * meta, store the items, read everything back.
 */
package com.obdavex.mva.quests.classics.data.repository

import com.obdavex.mva.database.entities.APIMeta
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.quests.classics.data.datasource.local.ClassicsLocalDataSource
import com.obdavex.mva.quests.classics.data.datasource.remote.ClassicsRemoteDataSource

class ClassicsRepositoryImpl(
  private var classicsRemoteDataSource: ClassicsRemoteDataSource,
  private var classicsLocalDataSource: ClassicsLocalDataSource
) : ClassicRepository {
  override suspend fun getCourses(pageNumber: Int, perPage: Int): List<CourseMeta> {
    val response = classicsRemoteDataSource.getCourses(pageNumber, perPage)
    // The meta is tagged with a fixed type string before it is stored, so course and academy metas
    // can be told apart, for example by clearMeta(type).
    response.meta?.type = "course_type"
    response.meta?.let { addMetasToDB(it) }
    response.courses?.let { addCoursesToDB(it) }
    // The result comes from the local store, not from the response, so a response with null
    // courses still returns what was stored earlier.
    return getCourses()
  }

  override suspend fun addCoursesToDB(list: List<CourseMeta>) {
    classicsLocalDataSource.addCoursesToDB(list)
  }

  override suspend fun getCourses(): List<CourseMeta> = classicsLocalDataSource.getCourses()

  override suspend fun getAcademies(
    type: String,
    pageNumber: Int,
    perPage: Int
  ): List<Academy> {
    val response = classicsRemoteDataSource.getAcademies(type, pageNumber, perPage)
    response.meta?.type = "academy_type"
    response.meta?.let { addMetasToDB(it) }
    // Academies with number_of_courses of 0 or less are dropped, so counts [3, 0, 2] store two
    // academies. An all-zero page still calls addAcademiesToDB with an empty list, while null
    // academies skips the call.
    response.academies?.filter { it.number_of_courses > 0 }
      ?.let { addAcademiesToDB(it) }
    return getAcademies()
  }

  override suspend fun getAcademies(): List<Academy> = classicsLocalDataSource.getAcademies()

  override suspend fun addAcademiesToDB(list: List<Academy>) {
    classicsLocalDataSource.addAcademiesToDB(list)
  }

  override suspend fun addMetasToDB(meta: APIMeta) {
    classicsLocalDataSource.addMetasToDB(meta)
  }
}
