/*
 * Holds the models of one remotely fetched page of shorts.
 */
package com.obdavex.mva.shorts.data.repository

import com.obdavex.mva.shorts.domain.model.ShortsModel

data class ShortsPageResult(
  val shorts: List<ShortsModel>
)
