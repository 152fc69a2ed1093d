/*
 * Models a paged list of people as nested Parcelable data classes: a response holds optional data,
 * whose primary page has edges that each wrap a person node, plus a total count and optional page
 * info. Every class extends the sealed base, so any level can be handled as one response type.
 */
package com.obdavex.mva.message.createchannel.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MessageAPIResponse {

  @Parcelize
  data class MessageAPIDataResponse(val data: FriendData?) : MessageAPIResponse(), Parcelable

  @Parcelize
  data class FriendData(val primary: Primary) : MessageAPIResponse(), Parcelable {


  }

  @Parcelize
  data class Primary(
    val edges: List<Edges>,
    var totalCount: Int,
    var pageInfo: PageInfoModel?
  ) : MessageAPIResponse(), Parcelable

  @Parcelize
  data class PageInfoModel(
    var hasNextPage: Boolean,
    var hasPreviousPage: Boolean,
    var endCursor: String,
    var startCursor: String

  ) : MessageAPIResponse(), Parcelable

  @Parcelize
  data class Edges(val node: Node) : MessageAPIResponse(), Parcelable

  /**
   * Only auth0UserId is required; every other person field may be null.
   */
  @Parcelize
  data class Node(
    val auth0UserId: String,
    val avatar: String?,
    val firstName: String?,
    val id: String?,
    val lastName: String?
  ) : MessageAPIResponse(), Parcelable
}
