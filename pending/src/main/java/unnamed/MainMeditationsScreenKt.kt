/*
 * Renders a tabbed meditations screen made of a tab row and a horizontal pager that share one
 * pager state, with an optional nudge popup laid over the bottom of the screen. The pager's page
 * count follows the view model's current tab list. Two effects keep the selection in sync in both
 * directions: a change of the view model's selected tab scrolls the pager, and a change of the
 * pager's current page reports that tab back to the view model. Each page's content is delegated
 * to MeditationsPagerContent, which receives all the tab view models along with the shared scope,
 * state and pager state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.GreedyNestedScrollConnection

@Composable
fun MainMeditationsScreen(
    viewModel: MeditationViewModel,
    allTabViewModel: MeditationsHomeViewModel,
    soundsTabViewModel: SoundsTabViewModel,
    meditationsTabViewModel: MeditationTabViewModel,
    contentStyle: MeditationsHomeContentStyle?,
    targetsViewModel: TargetsViewModel,
    onNudgeCtaClick: () -> Unit
) {
    // The scope is remembered across recompositions and passed to each page, so coroutines
    // launched from page content are cancelled when this screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The state is collected only while the lifecycle is at least started, and it recomposes this
    // screen on every new value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The page count is a lambda that is read when needed, so the pager follows the tab list size
    // as the state changes.
    val pagerState = rememberPagerState(pageCount = { state.tabs.size })

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tab row only scrolls with three or more tabs, and its zIndex makes it draw above
            // its sibling pager.
            PagerTabLayout(
                modifier = Modifier.zIndex(10f),
                pagerState = pagerState,
                isScrollable = state.tabs.size > 2,
                type = TabLayoutType.Primary,
                tabs = { state.tabs }
            )

            // weight(1f) gives the pager all the height left below the tabs, and keying each page
            // by tab id keeps a page's state with its tab if the list is reordered.
            HorizontalPager(
                modifier = Modifier.weight(1f),
                state = pagerState,
                verticalAlignment = Alignment.Top,
                key = { page -> state.tabs[page].id },
                pageNestedScrollConnection = GreedyNestedScrollConnection.scrollConnection(pagerState)
            ) { page ->
                MeditationsPagerContent(
                    soundsTabViewModel = soundsTabViewModel,
                    meditationsTabViewModel = meditationsTabViewModel,
                    allTabViewModel = allTabViewModel,
                    viewModel = viewModel,
                    coroutineScope = coroutineScope,
                    pagerState = pagerState,
                    state = state,
                    targetsViewModel = targetsViewModel,
                    contentStyle = contentStyle,
                    page = page
                )
            }
        }

        // The popup appears only while a nudge description is present. Returning users get a chat
        // CTA with an icon and other users get a learn-more CTA, and both call onNudgeCtaClick.
        val nudgeMsg = state.nudgeDescription
        if (nudgeMsg != null) {
            val nudgeCta =
                if (state.nudgeIsReturningUser) {
                    NudgeCta(
                        text = stringResource(R.string.chat_with_eve),
                        icon = R.drawable.ic_eve_chat,
                        onClick = onNudgeCtaClick
                    )
                } else {
                    NudgeCta(
                        text = stringResource(R.string.learn_more),
                        onClick = onNudgeCtaClick
                    )
                }

            // The width depends on the window class: full width when compact, 60% when medium and
            // 40% otherwise. Extra bottom padding is added from
            // estimatedHomeScreenBottomNavBarHeight().
            NudgePopup(
                nudgeMsg,
                listOf(nudgeCta),
                viewModel::dismissNudge,
                Modifier
                    .align(Alignment.BottomCenter)
                    .then(
                        when {
                            isCompactWidth() -> Modifier.fillMaxWidth()

                            isMediumWidth() -> Modifier.fillMaxWidth(0.6f)

                            else -> Modifier.fillMaxWidth(0.4f)
                        }
                    )
                    .padding(
                        horizontal = if (isCompactWidth()) Dimens.space16 else Dimens.space36,
                        vertical = Dimens.space14
                    )
                    .padding(bottom = estimatedHomeScreenBottomNavBarHeight())
            )
        }
    }

    // This effect restarts each time the selected tab changes. indexOf returns -1 for a tab that
    // is not in the list, and that case is skipped. The scroll is also skipped when the pager is
    // already on that page.
    LaunchedEffect(state.selectedTab) {
        val index = state.tabs.indexOf(state.selectedTab)
        if (index >= 0 && index != pagerState.currentPage) {
            pagerState.animateScrollToPage(index)
        }
    }

    // getOrNull returns null when the current page is past the end of the tab list, for example
    // after the list shrinks, and the effect then reports nothing.
    LaunchedEffect(pagerState.currentPage) {
        val pageTab = state.tabs.getOrNull(pagerState.currentPage) ?: return@LaunchedEffect
        viewModel.onSelectedTabChanged(pageTab)
    }
}
