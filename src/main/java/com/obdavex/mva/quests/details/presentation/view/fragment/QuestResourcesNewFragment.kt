/*
 * Hosts a Compose screen listing a quest's resources and reacts to taps on them. A successful
 * quest result stores the quest, its id and its name, then starts resource loading on the view
 * model. When a resource is tapped and the quest is owned and enrolled, the matching media player,
 * file viewer, course or meditation screen opens and an analytics event is sent. Otherwise a
 * start-program bottom sheet is shown. That sheet's action goes through onStartProgram to the host
 * activity's callbacks, which onAttach obtained.
 */
package com.obdavex.mva.quests.details.presentation.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope

import sales.SalesViewModel

import kotlinx.coroutines.launch

import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType

import java.util.HashMap

import unnamed.AnalyticsHelperImpl
import unnamed.MediaPlayerLauncher
import unnamed.MeditationLauncher
import unnamed.QuestDetailsLaunchers
import unnamed.StartProgramBottomSheet
import unnamed.buildMvMedia
import unnamed.toTrackFromResource

class QuestResourcesNewFragment : BaseQuestDetailsFragment(), SalesViewModel {
  companion object {
    const val TYPE_TITLE = 15
    const val TYPE_AUDIO = 79
    const val TYPE_VIDEO = 63
    const val TYPE_WORKBOOK = 47
    const val TYPE_MEDITATION = 31
    const val TYPE_COURSE = 95

    @JvmStatic
    fun newInstance(bundle: Bundle?) = QuestResourcesNewFragment().apply {
      arguments = bundle
    }
  }

  /**
   * This is set from the host context in onAttach. It stays null when the host does not implement
   * the interface, and then every `?.` call through it does nothing.
   */
  private var questResourcesDelegate: QuestResourcesCallbacks? = null
  /**
   * questId and questName keep 0 and "" until a Success result arrives, and
   * trackResourceMediaClicked treats those defaults as "quest not loaded".
   */
  private var questId = 0
  private var questName = ""

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
    return ComposeView(requireContext()).apply {
      // The composition is disposed with the view tree's lifecycle, so it follows the fragment's
      // view rather than the fragment instance.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        QuestResourcesComposable(this@QuestResourcesNewFragment)
      }
    }
  }

  private fun getMeditationOpenedProperties(): Bundle = Bundle().apply {
    putBoolean("isQuest", false)
    putString("sectionType", "QUEST_RESOURCES_SUB_TAB")
  }

  /**
   * Both ids are sent as strings. emptyIfNull is applied to the title and the quest name before
   * they go into the map.
   */
  private fun getResourceMediaProperties(questResourceData: QuestResourceData): HashMap<String, Any> {
    return hashMapOf<String, Any>().apply {
      put("media_id", questResourceData.id)
      put("media_type", questResourceData.type.toString())
      put("media_name", questResourceData.title.emptyIfNull())
      put("quest_id", questId.toString())
      put("quest_name", questName.emptyIfNull())
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A safe cast is used, so a host of the wrong type only causes a logged exception rather than
    // a crash.
    questResourcesDelegate = context as? QuestResourcesCallbacks
    if (questResourcesDelegate == null) {
      CrashLogger.logAndPrintException(
        ClassCastException("$context must implement QuestTOCCallbacks")
      )
    }
  }

  /**
   * Only the Subscribe state takes the subscribe route, and every other state takes the enroll
   * route.
   */
  private fun handleCTAButtonClick() {
    if (questState == QuestState.Subscribe) {
      questResourcesDelegate?.navigateToLessonOrSubscribe()
    } else {
      questResourcesDelegate?.navigateToLessonOrEnroll()
    }
  }

  fun handleQuestResourceClicked(resource: QuestResourceData) {
    // Both conditions must hold. For example, an owned quest whose enrolledAt is "" still gets the
    // bottom sheet instead of opening the resource.
    if (quest.owned && !quest.userProgress.enrolledAt.isNullOrEmpty()) {
      // Inside this block `this` is the media asset. Video uses the asset's id, while course and
      // meditation use resourceId, which is the resource's own id.
      with(resource.mediaAsset) {
        val resourceId = resource.id
        when (resource.type) {
          QuestResourceDataType.VIDEO -> {
            toTrackFromResource(this, false).buildMvMedia(
              this.id.toString()
            ).run {
              MediaPlayerLauncher.playVideo(this, requireActivity())
            }
          }
          QuestResourceDataType.AUDIO -> {
            val audio = toTrackFromResource(this, false)
            // The feature flag decides which audio player implementation plays the track.
            MediaPlayerLauncher.playAudio(audio, requireActivity(), amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player"))
          }
          QuestResourceDataType.WORKBOOK -> {
            FileUtils.openFile(requireActivity(), this.url, this.contentType)
          }
          QuestResourceDataType.COURSE -> {
            QuestDetailsLaunchers.openStandAloneCourse(requireContext(), resourceId, questId)
          }
          QuestResourceDataType.MEDITATION -> {
            // This `return` leaves the whole method, so a meditation tap on a fragment that is not
            // alive also skips the tracking call below.
            if (!checkIfAlive()) return
            MeditationLauncher.openMeditation(
              requireActivity(), resourceId, null, false, getMeditationOpenedProperties(), null,
              amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")
            )
          }
          else -> {
          }
        }
        // Tracking runs for every resource type that reaches here, including types that match no
        // branch and open nothing.
        trackResourceMediaClicked(resource)
      }
    } else {
      // The sheet's action calls onStartProgram, which routes to subscribe or enroll through
      // handleCTAButtonClick.
      questResourcesDelegate?.showBottomSheet(StartProgramBottomSheet(quest) { onStartProgram() })
    }
  }

  override fun onQuestResultChange(result: MVResult<Quest>) {
    when (result) {
      is MVResult.Success -> {
        // This requires Success data to be non-null, because `!!` throws before questId and
        // questName are updated.
        quest = result.data!!
        questId = result.data?.id ?: 0
        questName = result.data?.name ?: ""

        val questIdInt = result.data?.id ?: 0
        // The load runs in viewModelScope on the view model's dispatcher, so it is tied to the
        // view model's lifetime rather than the view's.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
          viewModel.loadQuestResources(questIdInt)
        }
      }

      is MVResult.Loading -> {

      }

      is MVResult.Empty -> {

      }

      is MVResult.Error.GenericError -> {

      }

      is MVResult.Error.NetworkError -> {

      }
    }

  }

  override fun onStartProgram() {
    handleCTAButtonClick()
  }

  /**
   * The cast assumes mvAnalyticsHelper is an AnalyticsHelperImpl, and any other implementation
   * throws ClassCastException here.
   */
  private fun trackResourceMediaClicked(questResourceData: QuestResourceData) {
    // prevent track event when the fragment is not ready
    if (!checkIfAlive()) return

    // prevent track event when the quest data is not available
    if (questId == 0 || questName.isEmpty()) return

    (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker().track(
      "quest_resources_media_card_clicked",
      getResourceMediaProperties(questResourceData)
    )
  }
}
