package com.obdavex.mva.quests.details.presentation.view.activity

import analytics.AnalyticsHelper
import android.view.View
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.details.presentation.view.fragment.LearningModeListener
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestAppBarListener
import countrysearch.CountrySearchViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import databinding.QuestDetailsBinding
import helper.QuestDetailsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pager.QuestPagerAdapter
import pager.QuestTab
import product.ProductViewModelFactory
import questactions.QuestActionListener
import questdetails.LessonNavigationListener
import questdetails.QuestDetailsBottomSheetsData
import questdetails.QuestDetailsListener
import stories.StoriesInfoViewModelFactory
import subscription.ManageSubscriptionViewModelFactory
import viewmodel.AddQuestFavoriteTask
import viewmodel.QuestDetailsViewModel
import viewmodel.QuestDetailsViewModelFactory
import viewmodel.RemoveQuestFavoriteTask

@AndroidEntryPoint
class QuestDetailsNewActivity : Hilt_QuestDetailsNewActivity(), BusEventCallBacks, QuestAppBarListener,
    View.OnClickListener, QuestActionListener, LessonNavigationListener, QuestDetailsListener,
    LearningModeListener {
    
    lateinit var binding: QuestDetailsBinding

    lateinit var loginModule: LoginModule

    lateinit var profileViewModelFactory: ManageSubscriptionViewModelFactory

    lateinit var mViewModel: QuestDetailsViewModel

    lateinit var questDetailsHelper: QuestDetailsHelper

    lateinit var countrySearchViewModelFactory: CountrySearchViewModelFactory

    lateinit var storiesInfoViewModelFactory: StoriesInfoViewModelFactory

    lateinit var productViewModelFactory: ProductViewModelFactory

    lateinit var viewModelFactory: QuestDetailsViewModelFactory

    lateinit var mvAnalyticsHelper: AnalyticsHelper

    var questId: Int = 0

    private lateinit var pagerAdapter: QuestPagerAdapter

    private lateinit var quest: Quest

    private lateinit var mPageClicked: Page

    var isQuestFavorite: Boolean = false

    private var unEnrolling: Boolean = false

    /**
     * Only updateHeader sets this, so reading it before the first header update throws.
     */
    lateinit var questState: QuestState
        private set

    private fun updateHeader() {

        val questState = quest.questState
        // The state is cached before branching so other code can read it through the public
        // getter.
        this.questState = questState

        when (questState) {

            // The pre-enrolment states show the vital information and the trailer or header image.
            QuestState.BeginQuest -> {
                showLoopingTrailerOrHeaderImage()
                displayVitalInformation(true, false)
                showBeginQuestView()
            }

            QuestState.Subscribe -> {

                showLoopingTrailerOrHeaderImage()
                displayVitalInformation(isVisible = true, isPostEnroll = false)
                showSubscribeQuestView()

            }

            // This state and QuestOnGoing differ only in the flag passed to the progress view.
            QuestState.QuestOnGoingNotStarted -> {
                displayVitalInformation(isVisible = false, isPostEnroll = true)
                showQuestProgressView(false)
                showPostEnrollTrailerVideo()
            }

            QuestState.QuestOnGoing -> {
                displayVitalInformation(isVisible = false, isPostEnroll = true)
                showQuestProgressView(true)
                showPostEnrollTrailerVideo()
            }

            // A completed quest shows no trailer video.
            QuestState.QuestCompleted -> {
                displayVitalInformation(isVisible = false, isPostEnroll = true)
                showQuestCompletedView()
            }

        }

        // While unenrolling, the loading overlay and progress bar stay visible after the header
        // changes.
        if (!unEnrolling) {
            binding.loadingOverlay.visibility = View.GONE
            binding.progressBar.gone()
        }
    }

    private fun updatePageInTOCList(pageResponse: Page) {

        // Updating object in visible view
        with(mViewModel.pageListHolder) {
            if (currentPage.id == pageResponse.id) {
                currentPage = pageResponse
            }

            // Only the first group holding the page is updated
            groups@ for (data in questGroups) {
                // Only the first group holding the page is patched, because the loop stops at the
                // first id match.
                for ((pos, page) in data.pages.withIndex()) {
                    if (page.id == pageResponse.id) {
                        data.pages[pos] = pageResponse
                        // The group's count rises whenever the incoming page is completed,
                        // whatever the stored page's state was.
                        if (pageResponse.completed) {
                            data.completedCount = data.completedCount + 1
                        }
                        break@groups
                    }
                }
            }

            if (pageResponse.id == mViewModel.pageListHolder.currentPage.id) {
                mViewModel.pageListHolder.currentPage.tasks = pageResponse.tasks
            }

            // mPageClicked must already be set, or reading this lateinit property throws.
            if (pageResponse.id == mPageClicked.id) {
                mPageClicked = pageResponse
            }
        }

    }

    private fun updateTabs() {
        val hasResources = quest.hasResources
        // Tab order is Overview, Lessons, then Resources only when the quest has resources, and
        // Stories last.
        val tabList = mutableListOf(QuestTab.OVERVIEW, QuestTab.LESSONS)
        if (hasResources) {
            tabList.add(QuestTab.RESOURCES)
        } else {
            tabList.remove(QuestTab.RESOURCES)
        }
        tabList.add(QuestTab.STORIES)
        pagerAdapter.tabs = tabList
        // Titles are mapped from the adapter's own list, so title i always names tab i.
        val tabs = pagerAdapter.tabs.map {
            when (it) {
                QuestTab.OVERVIEW -> pagerAdapter.context.getString(R.string.overview_fragment_title)
                QuestTab.LESSONS -> pagerAdapter.context.getString(R.string.lessons_fragment_title)
                QuestTab.RESOURCES -> pagerAdapter.context.getString(R.string.resources)
                QuestTab.STORIES -> pagerAdapter.context.getString(R.string.stories)
            }
        }

        binding.tabLayout.setupWithViewPager2(binding.viewPager, tabs)
    }

    override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
        when (requestType) {
            12 -> {
                if (status) {
                    // A successful result for this request must carry a Page, or the cast throws.
                    // The table of contents is patched first, then the quest is reloaded.
                    updatePageInTOCList(data as Page)
                    getQuestFromViewModel(true)
                } else {
                    showSnackBar(SnackBarType.General, 0, getString(R.string.api_error_general))
                }
            }

            // Handled exactly like request type 12.
            7 -> {
                if (status) {
                    updatePageInTOCList(data as Page)
                    getQuestFromViewModel(true)
                } else {
                    showSnackBar(SnackBarType.General, 0, getString(R.string.api_error_general))
                }
            }
        }
    }

    override fun eventStarted(requestType: Int, data: Any?) {

    }

    override fun handleAppBarState(expand: Boolean) {
        binding.appBarLayout.setExpanded(expand)
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.ivInfo -> {
                showQuestDetailsBottomSheets(QuestDetailsBottomSheetsData(quest, this))
            }

            (binding.questInfo.description as MVTextViewB2C).id -> {
                (binding.questInfo.description as MVTextViewB2C).maxLines = 20
            }

            R.id.fabShare -> {
                // The favourite tasks are suspend blocks launched on the view model's scope
                if (isQuestFavorite) {
                    // Removing a favourite uses the loaded quest's id and globalId. Adding one
                    // uses questId.
                    val removeFavorite = RemoveQuestFavoriteTask(mViewModel, quest.id, quest.globalId, null)
                    // Each task must be a suspend lambda on CoroutineScope, or this cast throws.
                    // isQuestFavorite is not changed here.
                    mViewModel.viewModelScope.launch(
                        mViewModel.dispatcher,
                        block = removeFavorite as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    val addFavorite = AddQuestFavoriteTask(mViewModel, questId, null)
                    mViewModel.viewModelScope.launch(
                        mViewModel.dispatcher,
                        block = addFavorite as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }

    override fun onChangeLearningMode() {
        navigateToChooseLearningMode()
    }

    override fun onChangeClass() {
        navigateToChangeDateActivity(false)
    }

    override fun navigateToLessonOrEnroll() {
        navigateToLearningMode()
    }

    override fun navigateToLessonOrSubscribe() {
        navigateToSubscribe()
    }
}
