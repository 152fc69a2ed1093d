/*
 * Shows a Compose shorts player backed by a fragment-scoped ShortsViewModel and turns that view
 * model's one-shot events into navigation, closing or an error toast. Fragment arguments choose
 * tab mode or standalone mode. The mode sets back-button visibility, muting and bottom padding.
 * onResume starts loading shorts from the initial page when nothing is loaded yet. onViewCreated
 * observes the event flow for the lifetime of the view and routes each unhandled event through
 * handleUiEvent.
 */
package com.obdavex.mva.shorts.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.HomeCallbacks
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.shorts.domain.model.ShortsCtaTarget
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.OpenCta
import unnamed.SeriesNavigator
import unnamed.ShortsCoroutineExceptionHandler
import unnamed.ShortsPlayerScreen
import unnamed.ShortsUiEvent
import unnamed.ShortsUiEventClose
import unnamed.ShortsUiEventError
import unnamed.ShortsUiEventOpenQuest
import unnamed.ShortsViewModel
import unnamed.estimatedHomeScreenBottomNavBarHeight
import unnamed.openUrl

@AndroidEntryPoint
class ShortsFragment : Hilt_ShortsFragment() {
    /**
     * Scoped to this fragment, so loaded shorts and loadJob survive configuration changes and
     * repeated resumes.
     */
    private val viewModel: ShortsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view is destroyed rather than when the
        // fragment itself is.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MVTheme(true, true) {
                // Tab mode hides the back button, starts muted and pads above the estimated bottom
                // nav bar. Standalone mode shows back, plays sound and pads by the system
                // navigation bar inset.
                ShortsPlayerScreen(
                    viewModel = viewModel,
                    showBackButton = !isTab(),
                    bottomContentPadding = bottomInset(),
                    isSoundMuted = isTab(),
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val initialPage = getInitialPage()
        // Load only when nothing is shown yet and no load is already running
        if (viewModel.uiState.value.shorts.isEmpty()) {
            // Copied to a local so the null check and the isActive check read the same job.
            val loadJob = viewModel.loadJob
            if (loadJob == null || !loadJob.isActive) {
                // Runs in the view model's scope, so the load is not cancelled by pausing the
                // fragment, and failures go to the handler built from the view model. If a
                // finished load left the list empty, the next resume retries.
                viewModel.loadJob = viewModel.viewModelScope.launch(
                    viewModel.dispatcher + ShortsCoroutineExceptionHandler(viewModel),
                ) {
                    viewModel.loadShorts(initialPage)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so no event reaches a destroyed view. A null from
        // ifNotHandled ends the callback without acting.
        viewModel.eventsFlow.observe(viewLifecycleOwner) { event ->
            val shortsEvent = event.ifNotHandled ?: return@observe
            handleUiEvent(shortsEvent)
        }
    }

    /**
     * Quest and page targets both open quest details on the "today" tab, with page targets also
     * passing page id and type. External and generic URLs are opened the same way.
     */
    private fun handleUiEvent(event: ShortsUiEvent) {
        val context = requireContext()
        when (event) {
            is ShortsUiEventClose -> closePage()
            is ShortsUiEventOpenQuest -> QuestDetailsComposeActivity.startQuestDetails(
                context = context,
                questId = event.questId,
                tab = "today",
            )
            is OpenCta -> when (val target = event.target) {
                is ShortsCtaTarget.Quest -> QuestDetailsComposeActivity.startQuestDetails(
                    context = context,
                    questId = target.id,
                    tab = "today",
                )
                is ShortsCtaTarget.Page -> QuestDetailsComposeActivity.startQuestDetails(
                    context = context,
                    questId = target.questId,
                    tab = "today",
                    pageId = target.pageId,
                    pageType = target.pageType,
                )
                is ShortsCtaTarget.Series -> SeriesNavigator.startSeriesDetails(
                    context = context,
                    channelId = target.channelId,
                    channelImage = target.cover,
                    channelTitle = target.title,
                    fromDeeplink = false,
                )
                is ShortsCtaTarget.ExternalUrl -> context.openUrl(target.url, null)
                is ShortsCtaTarget.GenericResource -> context.openUrl(target.url, null)
            }
            is ShortsUiEventError -> Toast.makeText(
                context,
                getString(R.string.something_went_wrong_try_again),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * A host implementing HomeCallbacks switches to the Today tab instead of finishing. Any other
     * activity, such as ShortsPlayerActivity, is finished.
     */
    private fun closePage() {
        val homeCallbacks = activity as? HomeCallbacks
        if (homeCallbacks != null) {
            homeCallbacks.selectTab(MVTopLevelRoute.Today)
        } else {
            activity?.finish()
        }
    }

    private fun getInitialPage(): Int {
        // A missing bundle gives 0, and so does a bundle without the key, since getInt defaults to
        // 0.
        return arguments?.getInt(ARG_INITIAL_PAGE) ?: 0
    }

    // Without arguments the fragment is treated as a home tab
    private fun isTab(): Boolean {
        // A bundle that lacks the key gives false, so only a null bundle yields true.
        return arguments?.getBoolean(ARG_IS_TAB) ?: true
    }

    @Composable
    private fun bottomInset(): Dp {
        return if (isTab()) {
            estimatedHomeScreenBottomNavBarHeight()
        } else {
            WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        }
    }

    companion object {
        private const val ARG_IS_TAB = "is_tab"
        private const val ARG_INITIAL_PAGE = "initial_page"

        /**
         * With the defaults this gives a tab fragment at page 0. ShortsPlayerActivity passes isTab
         * = false.
         */
        fun createShortsFragment(
            initialPageIndex: Int = 0,
            isTab: Boolean = true,
        ): ShortsFragment {
            return ShortsFragment().apply {
                arguments = bundleOf(
                    ARG_INITIAL_PAGE to initialPageIndex,
                    ARG_IS_TAB to isTab,
                )
            }
        }
    }
}
