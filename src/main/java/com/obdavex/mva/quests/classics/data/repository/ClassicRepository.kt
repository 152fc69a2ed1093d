/*
 * Declares the repository that fetches paged courses and academies, stores them with their metas,
 * and reads the stored lists back.
 */
package com.obdavex.mva.quests.classics.data.repository

import com.obdavex.mva.database.entities.APIMeta
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.database.entities.academy.Academy

interface ClassicRepository {

  /**
   * The nullable list returns here are narrowed to non-null lists by ClassicsRepositoryImpl, which
   * Kotlin allows for overriding return types.
   */
  suspend fun getCourses(pageNumber: Int, perPage: Int): List<CourseMeta>?

  suspend fun addCoursesToDB(list: List<CourseMeta>)

  suspend fun getCourses(): List<CourseMeta>?

  suspend fun getAcademies(
    type: String,
    pageNumber: Int,
    perPage: Int
  ): List<Academy>?

  suspend fun getAcademies(): List<Academy>?

  suspend fun addAcademiesToDB(list: List<Academy>)

  suspend fun addMetasToDB(meta: APIMeta)
}
