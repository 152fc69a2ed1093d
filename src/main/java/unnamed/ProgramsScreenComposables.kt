/*
 * Builds the programs screen from ProgramsViewModel's uiState: a pager with one page per tab, a
 * tab row when there are two or more tabs, and an optional nudge popup pinned to the bottom.
 * uiState is collected with lifecycle awareness, and each page reads its tab's data from
 * uiState.tabUiData. User actions go back to the view model: end of list, scroll position, nudge
 * dismissal and tab navigation consumed. A pending tab navigation is animated and then
 * acknowledged, and a broadcast receiver stays registered while the screen is composed.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.common.GreedyNestedScrollConnection
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.programs.domain.model.ProgramsTab

/**
 * Registers a receiver for "action_quest_interaction" when it enters composition and unregisters
 * it on dispose. Keying DisposableEffect on Unit means registration happens once per entry, not on
 * every recomposition.
 */
@Composable
fun LocalBroadcastHandler(onReceived: () -> Unit) {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = onReceived()
        }
        context.registerBroadcastReceiver(receiver, "action_quest_interaction")
        onDispose { context.unregisterBroadcastReceiver(receiver) }
    }
}

@Composable
fun ProgramsScreen(
    modifier: Modifier,
    viewModel: ProgramsViewModel,
    onEveNudgeClick: () -> Unit,
    onRsvpSheetRequested: (RsvpEventInfoModel, EventDecisionListener) -> Unit,
    onSnackBarRequested: (Int) -> Unit,
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // pageCount is a lambda, so the pager reads the current tab count each time and follows
    // changes to uiState.tabs.
    val pagerState = rememberPagerState(pageCount = { uiState.tabs.size })

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With only one tab, the row is hidden and the pager alone shows the page.
            if (uiState.tabs.size > 1) {
                // The tab row only scrolls once there are more than two tabs.
                ProgramsTabRow(
                    pagerState = pagerState,
                    isScrollable = uiState.tabs.size > 2,
                    style = TabRowStyle.Primary,
                    tabs = { uiState.tabs },
                )
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top,
                key = { page -> uiState.tabs[page].tag },
                pageNestedScrollConnection = GreedyNestedScrollConnection.scrollConnection(pagerState),
            ) { page ->
                val tab = uiState.tabs.getOrNull(page)
                // getOrNull protects against a page index the pager still holds after the tabs
                // list shrinks; such a page renders nothing.
                if (tab != null) {
                    // A tab with no entry yet gets a default ProgramsTabUiData, so it can render
                    // before its data arrives.
                    val tabUiData = uiState.tabUiData[tab] ?: ProgramsTabUiData()
                    ProgramsTabPage(
                        tab = tab,
                        uiData = tabUiData,
                        onProgramClick = { program, _ -> openQuestDetails(context, program.id) },
                        onEndOfListReached = { viewModel.onEndOfFeedReached(tab) },
                        isActive = pagerState.currentPage == page,
                        onScrollPositionChanged = { index, offset ->
                            viewModel.updateScrollState(tab, index, offset)
                        },
                    )
                }
            }
        }

        // The popup is shown only while nudgeDescription is non-null; onNudgeDismissed is passed
        // in as its dismiss handler.
        uiState.nudgeDescription?.let { description ->
            val eveNudgePrimaryCta =
                if (uiState.nudgeIsReturningUser) {
                    // Returning users get the returning-user text with a back-arrow icon, while
                    // new users get the new-user text and no icon; both run onEveNudgeClick.
                    EveNudgePrimaryCta(
                        text = stringResource(R.string.programs_nudge_returning_user_cta),
                        iconResId = R.drawable.ic_arrow_back_24,
                        onClick = onEveNudgeClick,
                    )
                } else {
                    EveNudgePrimaryCta(
                        text = stringResource(R.string.programs_nudge_new_user_cta),
                        onClick = onEveNudgeClick,
                    )
                }
            showEveNudgePopup(
                description = description,
                ctas = listOf(eveNudgePrimaryCta),
                onDismiss = viewModel::onNudgeDismissed,
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .then(
                            when {
                                // The popup takes the full width on compact screens, 60% on medium
                                // ones and 40% otherwise. Extra bottom padding keeps it above the
                                // estimated bottom navigation bar.
                                isCompactWidth() -> Modifier.fillMaxWidth()
                                isMediumWidth() -> Modifier.fillMaxWidth(0.6f)
                                else -> Modifier.fillMaxWidth(0.4f)
                            },
                        ).padding(
                            horizontal = if (isCompactWidth()) Dimens.space16 else Dimens.space36,
                            vertical = Dimens.space14,
                        ).padding(bottom = estimatedHomeScreenBottomNavBarHeight()),
            )
        }
    }

    // Keyed on pendingTabNavigation, so it reruns each time a new request arrives.
    LaunchedEffect(uiState.pendingTabNavigation) {
        uiState.pendingTabNavigation?.let { tab ->
            val index = uiState.tabs.indexOf(tab)
            // A tab missing from the list gives index -1, so no scroll happens, but the request is
            // still consumed.
            if (index >= 0) {
                pagerState.animateScrollToPage(index)
            }
            // This runs after the animation finishes. Clearing the request keeps it from replaying
            // when the same value is collected again.
            viewModel.onTabNavigationConsumed()
        }
    }

    // Each received broadcast is forwarded to the view model, which decides how to react.
    LocalBroadcastHandler(
        onReceived = { viewModel.onLocalBroadcastReceived() },
    )
}
