/*
 * Room entity holding the previous and next keys for each item of a paged list, keyed by list type
 * and item id. Objects in the sealed Type name fixed lists. Data classes add a subtype string so
 * that several lists of one kind keep separate keys.
 */
package com.obdavex.mva.database.entities.remotekeys

import androidx.room.Entity

/**
 * The composite key lets one dataId have a separate row under each Type.
 */
@Entity(
  primaryKeys = ["type", "dataId"]
)
data class RemoteKeys(
  val type: Type,
  val dataId: String,
  val prevKey: String?,
  val nextKey: String?
) {

  sealed class Type(
    open val subtype: String? = null
  ) {
    object QuestMeditation : Type()
    object CompletedQuests : Type()
    object CategoryQuests : Type()

    /**
     * Data class equality includes subtype, so Coach("a") and Coach("b") are distinct types.
     */
    data class Coach(
      override val subtype: String
    ) : Type(subtype)

    object PeopleNearby : Type()

    object PeopleSearchResult : Type()

    object FriendRequest : Type()
    object Friends : Type()

    object BlockedUser : Type()

    object Notification : Type()

    data class Chat(
      override val subtype: String
    ) : Type(subtype)

    data class Favourites(
      override val subtype: String
    ) : Type(subtype)

    object Authors : Type()

    data class AuthorsDetailsItem(
      override val subtype: String
    ) : Type(subtype)

    object StandAloneCourse : Type()

    data class ModalityMeditations(
      override val subtype: String
    ) : Type(subtype)

    data class PathwayQuests(
      override val subtype: String
    ) : Type(subtype)

    object EnrolledQuests: Type()
  }

  companion object {
    const val TYPE_SUBTYPE_SEPARATOR = "/"
  }
}
