/*
 * Nested data classes mirror the API's JSON shapes. A rating reply nests RatingMediaResponse, then
 * Data, then RateMedia. A resource list nests OVResourcesDO, then Resources, OVResourcesData and
 * Edge, down to each OVResource, with PageInfo holding the paging cursors.
 */
package com.obdavex.mva.meditation.common.data.api

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.obdavex.mva.database.entities.meditation.entities.OVResource

abstract class MeditationAPIModels {

  @Keep
  data class RatingMediaResponse(
      val data: Data
  )

  @Keep
  data class Data(
      val rateMedia: RateMedia
  )

  /**
   * The defaults let either field be left out when the class is built in code.
   */
  @Keep
  data class RateMedia(
      val currentRating: Float = 0F,
      val id: String = ""
  )

  @SuppressLint("ParcelCreator")
  data class Resources(
      private var resources: OVResourcesData
  )

  /**
   * All fields are private with no getters, so outside code sees them only through toString.
   */
  @SuppressLint("ParcelCreator")
  data class OVResourcesData(
      private var edges: List<Edge>,
      private var pageInfo: PageInfo?,
      private var totalCount: Long
  )

  @SuppressLint("ParcelCreator")
  data class OVResourcesDO(private var data: Resources)

  @SuppressLint("ParcelCreator")
  data class PageInfo(
      private var endCursor: String,
      private var hasNextPage: Boolean,
      private var hasPreviousPage: Boolean,
      private var startCursor: String
  )

  @SuppressLint("ParcelCreator")
  data class RateResourceInput(private val resourceId: Long, private val rating: Float)

  @SuppressLint("ParcelCreator")
  data class Edge(
      private var node: OVResource,
  )
}
