/*
 * Data classes that mirror the JSON of the meditation GraphQL responses, plus the one REST
 * migration reply. Each class ending in DO is a top-level envelope. It wraps a "data" object,
 * which holds the query's root field, which holds the entity. Property names are the JSON keys, so
 * renaming one breaks binding. List replies use the edges/node shape, with optional cursor paging.
 */
package com.obdavex.mva.meditation.meditation.data.api

import androidx.annotation.Keep
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.author.Author

import com.obdavex.mva.database.entities.meditation.entities.OVChannel
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import com.obdavex.mva.database.entities.meditation.entities.OVSeries

abstract class MeditationAPIModels {

  /**
   * edges holds this page's items, each wrapping one OVResource as node. pageInfo may be null, so
   * a reply without paging info still binds.
   */
  data class OVResourcesData(val edges: List<Edge>, val pageInfo: PageInfo?, val totalCount: Long)

  data class Resources(val resources: OVResourcesData)
  /**
   * Binds a reply shaped as data.resources.edges[].node.
   */
  data class OVResourcesDO(val data: Resources)

  data class Edge(val node: OVResource)

  /** A rated meditation as standaloneResources answers it: __typename tells a free Resource from a locked preview. */
  data class RatedResource(
    val __typename: String?,
    val id: Long,
    val title: String?,
    val averageRating: Float?,
    val totalDuration: Double?,
    val subtype: String?,
    val coverAsset: ImageAsset?,
    val author: Author?
  )
  data class RatedEdge(val node: RatedResource)
  data class RatedResources(val edges: List<RatedEdge>)
  /**
   * standaloneResources is nullable, so callers must handle its absence before reading edges.
   */
  data class RatedMeditationsData(val standaloneResources: RatedResources?)
  data class RatedMeditationsDO(val data: RatedMeditationsData)

  data class OVResourceDO(val data: OVResourceData)

  data class OVResourceData(val resource: OVMedia?)

  data class OVSeriesDO(val data: OVSeriesData)

  data class OVSeriesData(val series: OVSeries)

  /**
   * The quest field wraps OVResourceData, so the resource sits at data.quest.resource and may be
   * null.
   */
  data class OVQuest(val quest: OVResourceData)
  data class OVQuestResourceDO(val data: OVQuest)

  data class OVChannelDO(val data: OVChannelData)
  data class OVChannelData(val channel: OVChannel)

  data class RateResourceInput(val resourceId: Long, val rating: Float)

  @Keep data class RateMedia(val currentRating: Float = 0f, val id: String = "")
  @Keep data class Data(val rateMedia: RateMedia)
  @Keep data class RatingMediaResponse(val data: Data)

  /**
   * The cursors are non-null, so pageInfo is only usable when the server sends both.
   */
  data class PageInfo(
      val endCursor: String,
      val hasNextPage: Boolean,
      val hasPreviousPage: Boolean,
      val startCursor: String
  )

  data class MigrationResponseDO(val data: MigrationResponse)

  data class MigrationResponse(
      val messages: String?,
      val result: Int,
      val successful: Boolean,
  )
}
