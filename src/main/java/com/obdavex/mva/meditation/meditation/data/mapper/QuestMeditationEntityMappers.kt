package com.obdavex.mva.meditation.meditation.data.mapper

import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity

/**
 * The entity's resources become the series' media, each carrying only id, title, duration, author,
 * subtype and cover.
 */
internal fun QuestMeditationsEntity.toOVSeries() = OVSeries(
  id = id.toLong(),
  title = name,
  coverUrl = coverUrl,
  resourceList = resources.map {
    OVMedia(it.id, title = it.title, totalDuration = it.totalDuration.toFloat(), author = it.author,
      subtype = it.subtype, coverAsset = ImageAsset(it.coverUrl))
  },
  description = description,
)
