package com.obdavex.mva.meditation.meditation.data.mapper

import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity

/**
 * The entity's resources become totalCodes, and unreadCount is not carried over.
 */
internal fun QuestMeditationsEntity.toOVSeries() = OVSeries(
  id = id,
  name = name,
  coverUrl = coverUrl,
  totalCodes = resources,
  description = description,
)
