/*
 * Models one onboarding recommendation: its position, reason, row id, average rating and cover,
 * wrapped around a Content that is exactly one of a quest, a lesson or a meditation, plus a Tab
 * enum whose values each hold a title string resource.
 */
package com.obdavex.mva.onboarding.domain.model

import androidx.annotation.StringRes
import com.obdavex.mva.core.extensions.isSoundMeditation
import com.obdavex.mva.eve.data.model.Author

data class EveOnboardingRecommendation(
  val pos: Int,
  val reason: String,
  val content: Content,
  val rowId: String,
  val averageRating: Float,
  val coverAssetUrl: String
) {
  /**
   * Quest and Lesson always pass false for isLocked, and only Meditation forwards its own flag.
   * Quests use Int ids and the other kinds use Long ids, so the base id is typed as Number.
   */
  sealed class Content(open val id: Number, open val name: String, open val isLocked: Boolean) {
    /** A quest whose status is "completed"; lessons and meditations carry no status. */
    val isCompleted: Boolean
      get() = this is Quest && status.equals("completed", ignoreCase = true)

    data class Quest(
      val lessons: Int,
      val type: String,
      val status: String,
      val language: String,
      val authors: List<Author>,
      override val id: Int,
      override val name: String,
      val description: String?,
      val wordmarkUrl: String?
    ) : Content(id, name, false)

    data class Lesson(
      val type: String,
      val quest: Quest,
      val position: Int,
      val duration: Int,
      override val id: Long,
      override val name: String
    ) : Content(id, name, false)

    /**
     * Passes title as the base name, so Content.name gives the title for meditations.
     */
    data class Meditation(
      val title: String,
      val totalDuration: Int,
      override val id: Long,
      val subtype: String?,
      val author: Author,
      override val isLocked: Boolean
    ) : Content(id, title, isLocked) {

      val isSound: Boolean
        get() = subtype.isSoundMeditation()
    }
  }

  enum class Tab(@StringRes val titleRes: Int) {
    ALL(R.string.recommended_for_you_all),
    MEDITATION(R.string.recommended_for_you_tab_meditation),
    LESSON(R.string.recommended_for_you_tab_lesson),
    QUESTS(R.string.recommended_for_you_tab_quests)
  }
}
