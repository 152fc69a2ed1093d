package com.obdavex.mva.sales.data.datasource

import java.io.Serializable

internal interface SalesRemoteDataSource {

  /**
   * The result is untyped and may be null, so callers must null-check and cast.
   */
  suspend fun loadQuestAuthors(): Any?

  suspend fun loadMeditation(): Any?

  suspend fun loadMeditationById(programId: Int): Serializable
}
