/*
 * A Room row for one onboarding recommendation, also serializable with kotlinx, whose content is a
 * quest, a lesson or a meditation.
 */
package com.obdavex.mva.database.entities.onboarding

import androidx.room.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only rowId is the key, so pos is just a sort value and two rows may share it.
 */
@Serializable
@Entity(primaryKeys = ["rowId"])
data class EveOnboardingRecommendationEntity(
  val pos: Int,
  val rowId: String,
  val reason: String,
  val content: Content,
  val averageRating: Float,
  val coverAssetUrl: String,
) {

  /**
   * Quest and Lesson write their type field as questType or pageType, leaving the JSON key type
   * free for the default class discriminator of sealed serialization.
   */
  @Serializable
  sealed class Content {

    @Serializable
    data class Quest(
      val id: Int,
      val name: String,
      val lessons: Int,
      val language: String,
      val completed: Boolean,
      val enrolledAt: String?,
      val description: String?,
      val wordmarkUrl: String?,
      val authors: List<Author>,
      @SerialName("questType")
      val type: String,
    ) : Content()

    /**
     * A lesson carries its whole quest nested, not just the quest id.
     */
    @Serializable
    data class Lesson(
      val id: Long,
      val quest: Quest,
      val name: String,
      val position: Int,
      val duration: Int,
      @SerialName("pageType")
      val type: String,
    ) : Content()

    @Serializable
    data class Meditation(
      val id: Long,
      val title: String,
      val author: Author,
      val subType: String,
      val typename: String,
      val totalDuration: Int,
    ) : Content()
  }

  /**
   * Input lacking avatarUrl or id still decodes, giving null and 0.
   */
  @Serializable
  data class Author(
    val name: String,
    val avatarUrl: String? = null,
    val id: Int = 0,
  )
}
