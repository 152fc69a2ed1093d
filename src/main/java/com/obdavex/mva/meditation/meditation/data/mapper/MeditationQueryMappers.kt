package com.obdavex.mva.meditation.meditation.data.mapper

import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import queries.ChannelByLanguageQuery

/** Series without a numeric id are dropped; each series keeps its media, tagged with the series id. */
fun List<ChannelByLanguageQuery.Series?>.toOVSeriesList(): List<OVSeries> = mapNotNull { series ->
  val id = series?.id?.toLongOrNull() ?: return@mapNotNull null
  OVSeries(id, series.title, "", series.media.toOVMediaList().onEach { it.seriesId = id }, series.description)
}

fun List<ChannelByLanguageQuery.Media?>?.toOVMediaList(): List<OVMedia> = orEmpty().mapNotNull { media ->
  media?.id?.toLongOrNull()?.let { id ->
    OVMedia().apply {
      this.id = id
      title = media.title
      description = media.description
      subtype = media.subtype
      totalDuration = media.totalDuration?.toFloat() ?: 0f
      coverAsset = ImageAsset(media.coverUrl)
      mediaAsset = MediaAsset(url = media.mediaUrl.orEmpty())
    }
  }
}
