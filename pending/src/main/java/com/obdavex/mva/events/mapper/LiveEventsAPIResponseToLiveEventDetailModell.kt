/*
 * Turns live event API sections into detail models. A missing title becomes an empty string, and
 * sections whose mapped event list is empty are dropped.
 */
package com.obdavex.mva.events.mapper

import com.obdavex.mva.events.data.api.LiveEventsAPIResponse
import com.obdavex.mva.events.domain.model.LiveEventDetailModel

fun List<LiveEventsAPIResponse.LiveEventDiscoverAPI>.toLiveEventDetailModel(): List<LiveEventDetailModel> =
  map {
    LiveEventDetailModel(
      id = it.id,
      title = it.title ?: "",
      events = it.events.edges.toPremiumEventModel()
    )
  }.filter {
    !it.events.isNullOrEmpty()
  }
