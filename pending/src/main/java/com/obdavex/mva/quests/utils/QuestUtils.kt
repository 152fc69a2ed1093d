/*
 * Helpers for quest cards: one opens the consumption screen at the quest's resume page, after
 * setting that page's completed flag and position, and the other sends a quest_card_clicked
 * analytics event built from the quest, its user progress and the caller's card context.
 */
package com.obdavex.mva.quests.utils

import android.content.Context

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.common.extensions.getCurrentReleaseFromUserProgress
import com.obdavex.mva.common.extensions.getQuestReleaseType
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionActivity

object QuestUtils {

  fun openQuestConsumption(
    context: Context?,
    quest: Quest
  ) {
    // Nothing happens when the quest has no resume page, so a quest without progress is neither
    // prepared nor opened.
    quest.userProgress.resumePage?.let {
      val page = quest.getPageById(it.id)
      // Entries in daysCompleted are matched against page ids, so a page listed there is marked
      // completed on the looked-up page object.
      if (quest.userProgress.daysCompleted.contains(page.id)) {
        page.completed = true
      }
      if (it.id == page.id) page.position = it.position
      // With a null context the page changes above still apply, but no screen is started.
      if (context != null) {
        QuestConsumptionActivity.startActivity(
          context,
          page.id,
          quest.id,
          quest.settings,
          quest.coverAsset?.url.orEmpty(),
          quest.name,
          quest.type,
          quest.getCurrentReleaseFromUserProgress(),
          quest.community,
          isQuestOwned = quest.owned,
          enrolledAt = quest.userProgress.enrolledAt,
          questLanguage = quest.settings.language?.toString().orEmpty(),
          communityTier = quest.membership
        )
      }
    }
  }

  fun trackQuestCardClicked(
    analyticsHelper: MVAnalyticsHelper,
    quest: Quest,
    position: Int,
    section: String,
    status: String,
    tab: String
  ) {
    // A missing release start time or language is sent as an empty string rather than left out.
    val params = getEmptyHashMap().apply {
      put("course_started_at", quest.userProgress.release?.courseStartedAt ?: "")
      put("quest_id", quest.id)
      put("quest_name", quest.name)
      put("quest_owned", quest.owned)
      put("quest_type", quest.type)
      put("release_id", quest.userProgress.release?.id.defaultIfNull())
      put("release_type", quest.settings.perpetual.getQuestReleaseType())
      put("tab", tab)
      put("quest_language", quest.settings.language ?: "")
      // The caller's position is shifted by one, so the first card, at position 0, is reported as
      // card_position 1.
      put("card_position", position + 1)
      put("lesson_duration", quest.duration.toInt())
      put("lesson_number", quest.userProgress.resumePage?.position.defaultIfNull())
      put("quest_card_status", status)
      put("card_section", section)
    }
    analyticsHelper.tracker.track("quest_card_clicked", params)
  }
}
