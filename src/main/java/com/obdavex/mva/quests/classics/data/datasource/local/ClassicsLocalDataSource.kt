/*
 * Declares the local store for courses, academies and API metas, with add, read and clear calls
 * for each, where metas are cleared by a type string.
 */
package com.obdavex.mva.quests.classics.data.datasource.local

import com.obdavex.mva.database.entities.APIMeta
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.database.entities.academy.Academy

interface ClassicsLocalDataSource {

  suspend fun addCoursesToDB(list: List<CourseMeta>)

  suspend fun clearCourses()

  suspend fun getCourses(): List<CourseMeta>

  suspend fun addAcademiesToDB(list: List<Academy>)

  suspend fun clearAcademies()

  suspend fun getAcademies(): List<Academy>

  suspend fun addMetasToDB(meta: APIMeta)

  suspend fun clearMeta(type: String)
}
