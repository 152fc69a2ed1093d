/*
 * Shows a guest list screen with two pages, attending and invited, in a pager under a top bar and
 * tabs. The title, the tabs and the pager share one pager state, so the title follows whichever
 * page is current. The pages draw nothing themselves. The lists come from fragments that the two
 * show callbacks display inside the FragmentContainerView created here, whenever the current page
 * changes. Hosts also get an invite button in the top bar that calls onInviteClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.obdavex.mva.core.compose.AppTypography as MVTypography

@Composable
fun EventGuestsContainerScreen(
    isHost: Boolean,
    onInviteClick: () -> Unit,
    onUpClick: () -> Unit,
    showAttendingGuestFragment: () -> Unit,
    showInvitedGuestFragment: () -> Unit,
    attendingTabTitle: String,
    invitedTabTitle: String
) {
    // The page count is fixed at 2: page 0 is attending and page 1 is invited, in the same order
    // as the tab titles below.
    val pagerState = rememberPagerState(pageCount = { 2 })
    Scaffold(
        topBar = {
            Column {
                // Reading currentPage here recomposes the top bar when the page changes; for
                // example, swiping to page 1 switches the title to invitedTabTitle.
                val titleText =
                    pagerState.currentPage.let { page -> if (page == 0) attendingTabTitle else invitedTabTitle }
                TopBar(
                    title = titleText,
                    onUpClick = onUpClick,
                    hostAction = if (isHost) {
                        {
                            // A pill sits behind the invite label: it uses onSurface at 5% alpha,
                            // and its 100dp corner radius gives it round ends.
                            Box(
                                modifier = Modifier
                                    .padding(end = 24.dp)
                                    .background(
                                        color = MaterialTheme.colorScheme.onSurface.copy(
                                            alpha = 0.05f
                                        ),
                                        shape = RoundedCornerShape(100.dp)
                                    )
                                    .padding(2.dp)
                            ) {
                                Text(
                                    modifier = Modifier.safeClickable(
                                        onClick = { onInviteClick() },
                                        rippleEnabled = true
                                    ).padding(vertical = 3.dp, horizontal = 10.dp),
                                    text = stringResource(R.string.event_guest_lists_invite),
                                    style = MVTypography.labelMedium,
                                    color = MaterialTheme.colorScheme.primary
                                )
                            }
                        }
                    } else {
                        // Non-hosts pass null, so TopBar gets no host action.
                        null
                    }
                )
                // The tabs are keyed by index 0 and 1 and take the same pagerState as the pager,
                // so both use the same page numbers.
                EventGuestListsTabs(
                    pagerState = pagerState,
                    tabItems = listOf(attendingTabTitle, invitedTabTitle).mapIndexed { index, tabTitle ->
                        TabItem(
                            key = index,
                            tabTitle = tabTitle
                        )
                    }
                )
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = paddingValues)
            ) {
                // A faint 1dp line runs under the tabs, drawn with onSurface at 7% alpha.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.07f)
                )
                // The shown fragment lies over the pager, in the container the activity adds it to.
                Box(modifier = Modifier.fillMaxSize()) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { index: Int ->
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // The Box draws nothing itself. The page content comes from whichever
                        // fragment the callback shows. Keyed on the current page, the effect runs
                        // whenever the current page changes, and only the page that is current
                        // shows its fragment.
                        LaunchedEffect(pagerState.currentPage) {
                            if (index == pagerState.currentPage) {
                                // Page 0 shows the attending fragment, and any other index shows
                                // the invited one. For example, after a swipe to page 1 the
                                // effects restart, the check above passes only for index 1, and
                                // showInvitedGuestFragment runs once.
                                if (index == 0) {
                                    showAttendingGuestFragment()
                                } else {
                                    showInvitedGuestFragment()
                                }
                            }
                        }
                    }
                }
                // The factory runs when the view is first created and gives the container the
                // fixed id fragment_container_view, so a fragment transaction can target it by
                // that id.
                AndroidView(
                    factory = { FragmentContainerView(it).apply { id = R.id.fragment_container_view } },
                    modifier = Modifier.fillMaxSize()
                )
                }
            }
        }
    )
}
