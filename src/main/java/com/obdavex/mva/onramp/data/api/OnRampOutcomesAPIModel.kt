/*
 * Gson response shape for quest recommendations: OnRampOutcomes wraps Data, whose list pairs each
 * recommended quest with the outcomes it matched.
 */
package com.obdavex.mva.onramp.data.api

import com.google.gson.annotations.SerializedName

sealed class OnRampOutcomesAPIModel {

  data class OnRampOutcomes(
    val data: Data?
  ) : OnRampOutcomesAPIModel()

  data class Data(
    @SerializedName("recommendedQuestsBasedOnMatchingOutcomes")
    val recommendedQuests: List<RecommendedQuests> = listOf()
  ) : OnRampOutcomesAPIModel()

  data class RecommendedQuests(
    val matchingOutcomes: List<Outcome> = listOf(),
    val quest: OnRampQuest?
  ) : OnRampOutcomesAPIModel()

  /**
   * Defaults cover Kotlin construction; Gson can skip the constructor, so absent JSON fields may
   * still arrive as null.
   */
  data class OnRampQuest(
    val id: String = "",
    val authors: List<Author> = listOf(),
    val coverAsset: CoverAsset = CoverAsset(),
    val enrollmentsCount: Long = 0,
    val name: String = "",
    val owned: Boolean = false,
    val language: String = "",
  ) : OnRampOutcomesAPIModel()

  data class Outcome(
    val id: String = "",
    val name: String = ""
  ) : OnRampOutcomesAPIModel()

  /**
   * Author and CoverAsset sit outside the sealed hierarchy.
   */
  data class Author(
    val name: String = ""
  )

  data class CoverAsset(
    val url: String = ""
  )
}
