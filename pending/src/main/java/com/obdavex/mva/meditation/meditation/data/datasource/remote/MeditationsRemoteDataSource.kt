/*
 * Declares suspending remote calls that fetch meditations, series, quests, lessons and session
 * progress, plus one that updates progress. All of them return Any?, leaving the result's type to
 * the implementation.
 */
package com.obdavex.mva.meditation.meditation.data.datasource.remote

import model.MeditationSectionType

interface MeditationsRemoteDataSource {
  suspend fun fetchMeditationById(id: Long): Any?
  suspend fun fetchMeditationPage(page: Int, filter: String, query: String): Any?
  suspend fun fetchMeditationsByFilter(filter: String, sectionType: MeditationSectionType): Any?
  suspend fun fetchLessonsByTag(tag: String): Any?
  suspend fun fetchSessionProgress(questId: Long, sessionId: Long): Any?
  suspend fun fetchMeditationsByQuery(query: String): Any?
  suspend fun fetchSeriesById(id: Long): Any?
  suspend fun fetchFeaturedMeditations(): Any?
  suspend fun fetchMeditationDetails(id: Long): Any?
  suspend fun fetchMeditationsList(): Any?
  suspend fun fetchQuestById(id: Int): Any?
  suspend fun updateMeditationProgress(id: Long, progress: Float): Any?
}
