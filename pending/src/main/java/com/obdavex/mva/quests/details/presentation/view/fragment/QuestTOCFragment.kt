/*
 * Shows a quest's table of contents as a list of page groups, with an optional bottom
 * call-to-action bar. Quest results from onQuestResultChange fill the TOCAdapter through
 * showQuestInfo, and successful bus events of certain types refill it from the view model. Page
 * taps and CTA taps go to the host activity through QuestTOCCallbacks, which is captured in
 * onAttach. The adapter is built in onViewCreated, so any quest update that touches it relies on
 * the view already existing.
 */
package com.obdavex.mva.quests.details.presentation.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obdavex.core.busEvents.BusEventCallBacks
import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.core.util.NetworkUtil
import com.obdavex.mva.R
import com.obdavex.mva.core.amplitude.isPreviewLabelEnabled
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.databinding.FragmentQuestTocBinding
import com.obdavex.mva.model.quests.QuestGroupData
import com.obdavex.mva.quests.details.presentation.view.adapter.lesson.QuestCustomViewHolder
import com.obdavex.mva.quests.details.presentation.view.adapter.lesson.TOCAdapter

class QuestTOCFragment : BaseQuestDetailsFragment(), QuestCustomViewHolder.QuestPageDelegate,
  BusEventCallBacks {

  private var _binding: FragmentQuestTocBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws
   * because _binding is null.
   */
  private val binding
    get() = _binding!!

  /**
   * Host activity cast in onAttach; it stays null if the host does not implement the interface,
   * which turns every forwarded call into a no-op, and it is cleared in onDestroy.
   */
  private var tocCallbacks: QuestTOCCallbacks? = null
  private lateinit var tocAdapter: TOCAdapter
  /**
   * Page to scroll to once the groups load; -1 means none, and a null pageId passed to newInstance
   * also reads back as -1 from the bundle.
   */
  private var lessonId: Int = -1

  interface QuestTOCCallbacks {
    fun pageClicked(
      page: Page,
      isPreviewPage: Boolean
    )

    fun navigateToLessonOrSubscribe()
    fun navigateToLessonOrEnroll()
    fun handleAppBarState(expand: Boolean)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentQuestTocBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    val enablePreviewPage = remoteConfig.getBoolean("flag_enable_preview_page")
    val canShowPreviewLabel = canShowPreviewLabelAmplitude()
    lessonId = arguments?.getInt("PAGE_ID", -1) ?: -1

    // The adapter gets the same lessonId, the remote-config preview-page flag and the
    // experiment-driven preview-label flag.
    tocAdapter = TOCAdapter(this, questState, enablePreviewPage, lessonId, canShowPreviewLabel)
    binding.run {
      // Change animations are turned off so that rows rebound by updateItems are not cross-faded.
      tocList.run {
        adapter = tocAdapter
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
      }

      questTocBottomCta.setOnClickListener { handleCTAButtonClick() }
    }
    // Pairs with removeCallback in onDestroy; from here on, eventFinished may refill the adapter.
    BusEventManager.addCallback(this)
  }

  private fun canShowPreviewLabelAmplitude(): Boolean =
    amplitudeHelper.isPreviewLabelEnabled("preview-label", "variant-toc", "control-toc")

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // as? yields null for a host that does not implement the interface; the mismatch is logged as
    // a ClassCastException rather than thrown, so the fragment keeps running.
    tocCallbacks = context as? QuestTOCCallbacks
    if (tocCallbacks == null) {
      CrashLogger.logAndPrintException(
        ClassCastException("$context must implement QuestTOCCallbacks")
      )
    }
  }

  override fun onQuestResultChange(result: MVResult<Quest>) {
    // Any non-success result hides the list; a success stores the quest for later refreshes and
    // redraws.
    if (result is MVResult.Success) {
      quest = result.data!!
      showQuestInfo()
    } else {
      toggleContentVisibility(isVisible = false)
    }
  }

  /*Page lesson */

  override fun pageClicked(
    page: Page,
    isPreviewPage: Boolean
  ) {
    tocCallbacks?.pageClicked(page, isPreviewPage)
  }

  /**
   * Required by QuestPageDelegate but left empty; the CTA button reaches these actions through
   * tocCallbacks instead.
   */
  override fun navigateToLessonOrEnroll() {}

  override fun navigateToLessonOrSubscribe() {}

  override fun eventStarted(
    requestType: Int,
    obj: Any?
  ) {
    // no implementation needed
  }

  override fun eventFinished(
    requestType: Int,
    parentId: Long,
    status: Boolean,
    data: Any?
  ) {
    // Only request types 7 and 12 with a true status rebuild the rows, recomputing the groups from
    // the current quest and state.
    if (requestType == 7 ||
      requestType == 12
    ) {
      if (status) {
        tocAdapter.updateItems(quest, viewModel.getGroupList(quest), questState)
      }
    }
  }

  private fun handleCTAButtonClick() {
    // The Subscribe state routes to the subscribe path; every other state goes to enroll.
    if (questState == QuestState.Subscribe) {
      tocCallbacks?.navigateToLessonOrSubscribe()
    } else {
      tocCallbacks?.navigateToLessonOrEnroll()
    }
  }

  private fun showQuestInfo() {
    // Skipped when no activity is attached, because the activity serves as the Context for the
    // dimension and network lookups.
    activity?.run activity@{
      val groupList = viewModel.getGroupList(quest)
      val showContent = groupList.isNotEmpty()
      if (showContent) {
        toggleContentVisibility(isVisible = true)
        // The list's bottom padding is 80 when the CTA bar is shown and 20 otherwise, so the last
        // rows stay clear of the bar.
        val paddingBottom = if (showCta()) R.dimen.padding_80 else R.dimen.padding_20
        binding.run {
          layoutCta.visibility = if (showCta()) VISIBLE else GONE
          questTocBottomCta.text = ctaButtonText()
          tocList.setPadding(
            tocList.paddingLeft,
            tocList.paddingTop,
            tocList.paddingRight,
            DimensUtils.getDimensionPixelSize(this@activity, paddingBottom)
          )
        }
        tocAdapter.updateItems(quest, groupList, questState)
        scrollToFavouriteLesson(groupList)
      } else if (!NetworkUtil.isNetworkConnected(this)) {
        toggleContentVisibility(isVisible = false)
      }
    }
  }

  private fun toggleContentVisibility(isVisible: Boolean) {
    binding.run {
      tocList.visibility = if (isVisible) VISIBLE else GONE
    }
  }

  private fun scrollToFavouriteLesson(groupList: MutableList<QuestGroupData>) {
    // Scrolls to the index of each group that holds the page and collapses the app bar; for
    // example, lessonId 42 found in the third group scrolls to position 2.
    if (lessonId != -1) {
      groupList.forEach { data ->
        if (data.pageList.firstOrNull { page -> page.id == lessonId } != null) {
          binding.tocList.smoothScrollToPosition(groupList.indexOf(data))
          tocCallbacks?.handleAppBarState(expand = false)
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view hierarchy is not retained.
    _binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    BusEventManager.removeCallback(this)
    tocCallbacks = null
  }

  companion object {
    @JvmStatic
    fun newInstance(pageId: Int? = null): QuestTOCFragment {
      val args =
        bundleOf("PAGE_ID" to pageId)
      return QuestTOCFragment().apply {
        arguments = args
      }
    }
  }
}
