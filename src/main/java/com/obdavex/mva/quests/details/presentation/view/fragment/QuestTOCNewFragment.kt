/*
 * Hosts a Compose table of contents for a quest and forwards page taps and bottom-sheet requests
 * to the host activity's QuestSalesCallbacks. A successful quest result is stored in the shared
 * quest field, and other results are ignored. The fragment registers with BusEventManager in
 * onCreate and unregisters in onDestroy, and both of its bus handlers are empty.
 */
package com.obdavex.mva.quests.details.presentation.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf

import sales.SalesViewModel

import pages.PageClickCallbacks

import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState

import unnamed.QuestDetailsBottomSheet

class QuestTOCNewFragment : BaseQuestDetailsFragment(), PageClickCallbacks, SalesViewModel,
  BusEventCallBacks {
  companion object {
    private const val KEY_PAGE_ID = "PAGE_ID"

    @JvmStatic
    fun newInstance(lessonId: Int?) = QuestTOCNewFragment().apply {
      arguments = bundleOf(KEY_PAGE_ID to lessonId)
    }
  }

  private var tocCallbacks: QuestSalesCallbacks? = null
  private var lessonId = -1

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        QuestTOCComposable(this@QuestTOCNewFragment)
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    tocCallbacks = context as? QuestSalesCallbacks
    if (tocCallbacks == null) {
      CrashLogger.logAndPrintException(
        ClassCastException("$context must implement QuestTOCCallbacks")
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // `?: -1` applies only when arguments is null. Bundle.getInt returns 0 for a missing or null
    // entry, so newInstance(null) yields lessonId 0.
    lessonId = arguments?.getInt(KEY_PAGE_ID) ?: -1
    // This registration is paired with removeCallback in onDestroy, so it stays active for the
    // fragment's whole lifetime and not just while its view exists.
    BusEventManager.addCallback(this)
  }

  private fun handleCTAButtonClick() {
    if (questState == QuestState.Subscribe) {
      tocCallbacks?.navigateToLessonOrSubscribe()
    } else {
      tocCallbacks?.navigateToLessonOrEnroll()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    BusEventManager.removeCallback(this)
    // The reference is cleared in onDestroy rather than onDetach, so it lasts until the fragment
    // is destroyed.
    tocCallbacks = null
  }

  /**
   * Page taps from the composable are forwarded unchanged and are dropped when no host callbacks
   * are attached.
   */
  override fun pageClicked(page: Page, isPreviewPage: Boolean) {
    tocCallbacks?.pageClicked(page, isPreviewPage)
  }

  override fun showBottomSheet(questDetailsBottomSheets: QuestDetailsBottomSheet) {
    tocCallbacks?.showBottomSheet(questDetailsBottomSheets)
  }

  override fun onQuestResultChange(result: MVResult<Quest>) {
    if (result is MVResult.Success) quest = result.data!!
  }

  override fun eventStarted(requestType: Int, data: Any?) {
  }

  /**
   * The start-program action picks subscribe or enroll through handleCTAButtonClick.
   */
  override fun onStartProgram() {
    handleCTAButtonClick()
  }

  override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
  }

  /**
   * handleCTAButtonClick calls the host's navigation methods, not this one or
   * navigateToLessonOrSubscribe below.
   */
  fun navigateToLessonOrEnroll() {
    // Intentionally empty.
  }

  fun navigateToLessonOrSubscribe() {
    // Intentionally empty.
  }
}
