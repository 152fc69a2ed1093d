/*
 * Base for the quest details fragments. onCreate reads the product and webinar ids from the
 * arguments, and questState comes from the hosting quest details activity. showCta and
 * ctaButtonText derive from that state and the current quest, and subclasses must implement
 * onQuestResultChange.
 */
package com.obdavex.mva.quests.details.presentation.view.fragment

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.activityViewModels

import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AnalyticsHelper
import unnamed.QuestDetailsHelper
import unnamed.QuestDetailsViewModel
import unnamed.QuestCtaUtils

@AndroidEntryPoint
abstract class BaseQuestDetailsFragment : Hilt_BaseQuestDetailsFragment() {

  /**
   * Scoped to the host activity, so the fragments inside it share one instance.
   */
  val viewModel: QuestDetailsViewModel by activityViewModels()

  var quest: Quest = Quest()
  var productId = 0

  private var webinarId = 0
  lateinit var mContext: Context

  lateinit var amplitudeHelper: AmplitudeHelper

  // Falls back to BeginQuest when the fragment is not alive or not hosted by the quest details screen.
  open val questState: QuestState
    get() {
      if (checkIfAlive()) {
        val activity = activity
        // A null activity also takes this branch and falls back through the elvis. Any other
        // activity type returns BeginQuest below.
        if (activity == null || activity is QuestDetailsComposeActivity) return activity?.questState
          ?: QuestState.BeginQuest
        return QuestState.BeginQuest
      }
      return QuestState.BeginQuest
    }

  lateinit var questDetailsHelper: QuestDetailsHelper

  lateinit var mvAnalyticsHelper: AnalyticsHelper

  abstract fun onQuestResultChange(result: MVResult<Quest>)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Bundle.getInt gives 0 for an absent key, so missing arguments leave both ids at 0.
    webinarId = arguments?.getInt("WEBINAR_ID") ?: 0
    productId = arguments?.getInt("PRODUCT_ID") ?: 0
  }

  /**
   * True for BeginQuest, or for Subscribe when the quest has membership or a non-blank home sales
   * page URL. For example, Subscribe with no membership and a null URL hides the CTA.
   */
  fun showCta(): Boolean =
    if (questState == QuestState.BeginQuest || questState == QuestState.Subscribe && quest.membership || questState == QuestState.Subscribe && !quest.membership && !quest.settings.homeSalesPageUrl.isNullOrBlank()) true
    else false


  /**
   * The first value of the label pair is used as a string resource id.
   */
  fun ctaButtonText(): String = getString(QuestCtaUtils.getCtaLabel(quest).first)

}
