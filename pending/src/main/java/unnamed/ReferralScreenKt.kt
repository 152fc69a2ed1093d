/*
 * Builds the Compose UI for a referral screen: ReferralScreen wraps everything in a Scaffold with
 * a top bar and chooses between a loading spinner, an empty state with retry, or the details
 * content, based on the view state. The details content stacks several sections: a banner header
 * with an invite button, a tappable share-link row that copies to the clipboard, a credit total,
 * two tabs over a pager of lazy lists (pending and completed referees), and a share button. All
 * actions (copy, share, invite, page change, retry, navigate up) go to the caller as callbacks.
 * The only local remembered state is two UI flags, one for the copied snackbar and one for the
 * instruction bottom sheet. Widths and heights scale with the width class reported by
 * isCompactWidth and isMediumWidth.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

/**
 * Emits three sibling nodes into the caller's layout rather than one wrapper: the credits column,
 * the tab row and the pager. They therefore stack inside the enclosing Column of
 * ReferralDetailsContent. Page 0 of the pager always shows referredUsers and page 1 shows
 * rewardedUsers, and the tab badges count those same two lists.
 */
@Composable
fun ReferralDetailWidget(
        totalCredits: Int,
        referredUsers: List<ReferredRewardItem>,
        rewardedUsers: List<ReferredRewardItem>,
        onPageChanged: (Int) -> Unit,
) {
    Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Column(
                modifier =
                        Modifier.fillMaxWidth()
                                .padding(
                                        top = SpacingTokens.space40,
                                        bottom = SpacingTokens.space12
                                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Text(
                    text = stringResource(R.string.available_credits),
                    color = MaterialTheme.colorScheme.potent,
                    style = MaterialTheme.typography.headline4,
            )
            // The credit total is formatted through StringUtils with "$" as the symbol argument.
            // When the view state has no data, the caller passes 0 here.
            Text(
                    text = StringUtils.formatCredits(totalCredits, "$"),
                    color = MaterialTheme.colorScheme.potent,
                    style = MaterialTheme.typography.headline1,
            )
        }
    }
    // Each tab is a pair of a title and a count. The tab layout reads first as the title and
    // second as the badge text. For example, 3 pending referees shows a badge of "3" on the first
    // tab.
    val tabs =
            listOf(
                    stringResource(R.string.referred) to referredUsers.size,
                    stringResource(R.string.rewarded) to rewardedUsers.size
            )
    // The page count lambda reads tabs.size, which is always 2 here. Pager pages and tab indices
    // therefore line up one to one.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    MVTabLayout(
            modifier = Modifier.fillMaxWidth().padding(top = SpacingTokens.space12),
            pagerState = pagerState,
            tabTitle = { index -> tabs[index].first },
            tabBadge = { index -> Text(text = tabs[index].second.toString()) },
            tabsBackgroundColor = MaterialTheme.colorScheme.panda
    )

    // Notify the caller whenever the visible page changes
    LaunchedEffect(pagerState.currentPage) { onPageChanged(pagerState.currentPage) }
    // beyondViewportPageCount of 2 keeps the off-screen page composed, so with only two pages both
    // lists stay alive while the user swipes.
    HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            beyondViewportPageCount = 2,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = true,
    ) { page ->
        val userList = if (page == 0) referredUsers else rewardedUsers
        // isRewarded is true only on page 1, so every cell on that page gets the check icon and
        // the membership subtitle.
        ReferralUserList(
                userList = userList,
                isRewarded = page == 1
        )
    }
}

/**
 * Lays out the main referral content inside a vertically scrolling Box. The inner column is
 * centred and narrowed on wider screens. The invite action both calls the caller's onInvite and
 * opens the instruction bottom sheet, which stays open until its onDismiss clears the flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReferralDetailsContent(
        uiState: ReferralViewState,
        onCopy: () -> Unit,
        onShare: (String) -> Unit,
        onInvite: () -> Unit,
        onPageChanged: (Int) -> Unit,
) {
    // Remembered across recompositions only. It is set true by the invite button and reset by the
    // sheet's dismiss callback.
    val remotePopupEnabled = remember { mutableStateOf(false) }

    // The nested scroll interop connection lets this Compose scroll cooperate with an enclosing
    // View-based nested scrolling parent. verticalScroll makes the whole stack scrollable when it
    // is taller than the screen.
    Box(
            modifier =
                    Modifier.fillMaxWidth().fillMaxHeight().nestedScroll(rememberNestedScrollInteropConnection())
                            .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter
    ) {
        // Compact is checked before medium, so a compact screen always gets full width. For
        // example, a medium screen gets 0.75 of the width, centred by the Box's TopCenter
        // alignment.
        val widthRatio =
                when {
                    isCompactWidth() -> 1f
                    isMediumWidth() -> 0.75f
                    else -> 0.5f
                }

        Column(
                modifier =
                        Modifier.fillMaxWidth(widthRatio)
                                .wrapContentHeight()
                                .padding(
                                        horizontal = SpacingTokens.space20,
                                        vertical = SpacingTokens.space16
                                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            ReferralHeaderSection(
                    onInvite = {
                        onInvite()
                        remotePopupEnabled.value = true
                    }
            )

            // This branch is also reached with null data when there is no error flag. Each value
            // therefore falls back to an empty link, zero credits or empty lists instead of
            // failing.
            val shareLink = uiState.data?.referralLink ?: ""
            val availableCredits = uiState.data?.totalCredits ?: 0
            val referredUsers = uiState.data?.pendingReferees ?: emptyList()
            val rewardedUsers = uiState.data?.completedReferees ?: emptyList()

            ReferralShareLinkSection(shareLink = shareLink, onCopy = onCopy)

            ReferralDetailWidget(
                    totalCredits = availableCredits,
                    referredUsers = referredUsers,
                    rewardedUsers = rewardedUsers,
                    onPageChanged = onPageChanged
            )

            // Trailing lambda is the button action. It passes the referral link read again from
            // uiState, which is the same value as shareLink, so it is empty when there is no data.
            button(
                    label = stringResource(R.string.share_with_your_friends),
                    style = ButtonStyle.PRIMARY,
                    size = ButtonSize.LARGE,
                    modifier =
                            Modifier.fillMaxWidth()
                                    .padding(
                                            top = SpacingTokens.space24,
                                            bottom = SpacingTokens.space28
                                    ),
            ) {
                onShare(uiState.data?.referralLink ?: "")
            }
        }

        if (remotePopupEnabled.value) {
            // skipPartiallyExpanded opens the sheet straight to full height. The state is created
            // only while the flag is true, so each opening starts from a fresh sheet state.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

            ReferralInstructionComposables.ReferralInstructionBottomSheet(
                    sheetState = sheetState,
                    onDismiss = { remotePopupEnabled.value = false }
            )
        }
    }
}

/**
 * Full-screen fallback shown when loading failed and no data exists. The empty state takes
 * weight(1f) of the column, which pushes the retry button to the bottom edge.
 */
@Composable
fun ReferralEmptyScreen(onRetry: () -> Unit) {
    Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = SpacingTokens.space20),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyStateComposables.EmptyStateScreen(
                modifier = Modifier.weight(1f),
                emptyImageResource = R.drawable.ic_link_off,
                emptyScreenTitle = stringResource(id = R.string.oops),
                emptyScreenDescription = stringResource(id = R.string.referral_empty_description),
                isFullScreen = true,
                imageSize = 50.dp,
                backgroundColor = MaterialTheme.colorScheme.panda,
        )
        button(
                style = ButtonStyle.PRIMARY,
                size = ButtonSize.LARGE,
                label = stringResource(id = R.string.try_again),
                modifier = Modifier.fillMaxWidth().padding(vertical = SpacingTokens.space24),
                action = onRetry
        )
    }
}

/**
 * Declared on ColumnScope so it can only be placed in a Column, where its items stack vertically.
 * It emits the banner, the two headline texts, the invite button and the "share your link" label
 * as separate children of that column.
 */
@Composable
fun ColumnScope.ReferralHeaderSection(onInvite: () -> Unit) {
    // Wider screens give the banner a larger share of the screen height: a quarter when
    // compact, 0.4 when medium and half otherwise.
    val configuration = LocalConfiguration.current
    val heightRatio =
            when {
                isCompactWidth() -> 0.25f
                isMediumWidth() -> 0.4f
                else -> 0.5f
            }

    // Banner height is a fraction of the screen height from the current configuration. For
    // example, an 800dp-tall compact screen gives 800 × 0.25 = 200dp, clipped to rounded corners.
    mvImageBasic(
            modifier =
                    Modifier.fillMaxWidth()
                            .height((configuration.screenHeightDp * heightRatio).dp)
                            .clip(RoundedCornerShape(Spacing.Space16)),
            contentScale = ContentScale.Companion.FillWidth,
            painter = painterResource(R.drawable.referral_reward_banner),
    )
    // The value 100 is passed as the format argument of the string resource. The same argument is
    // used for the next text.
    Text(
            text = stringResource(R.string.reward_your_friend, 100),
            color = MaterialTheme.colorScheme.potent,
            style = MaterialTheme.typography.overlineLarge,
            modifier = Modifier.padding(top = SpacingTokens.space12),
    )
    Text(
            text = stringResource(R.string.invite_your_friend_to_join, 100),
            color = MaterialTheme.colorScheme.delicate,
            style = MaterialTheme.typography.body3,
            modifier = Modifier.padding(top = SpacingTokens.space12),
    )
    // Calls the onInvite passed in, which in ReferralDetailsContent also opens the instruction
    // sheet.
    button(
            label = stringResource(R.string.invite_now),
            style = ButtonStyle.TERTIARY,
            size = ButtonSize.EXTRA_SMALL,
            modifier = Modifier.padding(top = SpacingTokens.space12),
            action = onInvite
    )
    Text(
            text = stringResource(R.string.share_your_link),
            color = MaterialTheme.colorScheme.potent,
            style = MaterialTheme.typography.overlineLarge,
            modifier = Modifier.padding(top = SpacingTokens.space40),
    )
}

/**
 * Centres a progress indicator across the full available space, shown while uiState.isLoading is
 * true.
 */
@Composable
fun ReferralLoadingScreen() {
    Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
    ) { ProgressWidget(true) }
}

/**
 * Entry composable for the screen. It owns the snackbar flag and switches the body on the view
 * state. The copy callback is wrapped so that each copy also sets showLinkCopied, which shows the
 * snackbar until the delayed effect clears it.
 */
@Composable
fun ReferralScreen(
        uiState: ReferralViewState,
        onNavigateUp: () -> Unit,
        onShare: (String) -> Unit,
        onInvite: () -> Unit,
        onCopy: () -> Unit,
        onPageChanged: (Int) -> Unit,
        onRetry: () -> Unit,
) {
    // If the link is copied again while the flag is already true, the key does not change. The
    // running effect is not restarted, so the snackbar still hides when the first delay ends.
    var showLinkCopied by remember { mutableStateOf(false) }

    // Hide the copy confirmation again after a short delay
    LaunchedEffect(key1 = showLinkCopied) {
        if (showLinkCopied) {
            // The effect restarts whenever showLinkCopied changes. It waits only when the flag has
            // just become true, then clears it, and that change relaunches the effect as a no-op.
            kotlinx.coroutines.delay(GeneralConstants.APP_CONFIG_LOAD_DELAY_MILLIS)
            showLinkCopied = false
        }
    }
    Scaffold(
            topBar = {
                MVTopAppBar(
                        navArgs =
                                TopAppBarNavArgs(
                                        title =
                                                com.obdavex.mva.common.R.string
                                                        .referral_toolbar_title,
                                        menuItems = listOf(),
                                        showBackButton = true,
                                ),
                        onNavigateUp = onNavigateUp
                )
            },
            snackbarHost = {
                if (showLinkCopied) {
                    // The snackbar host emits a Snackbar only while the flag is true, so clearing
                    // the flag removes it without a SnackbarHostState.
                    Snackbar { Text(text = stringResource(R.string.link_copied)) }
                }
            },
            containerColor = MaterialTheme.colorScheme.panda,
            content = { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                    // Order matters: loading wins even when data is present. An error with
                    // existing data falls through to the main content, so stale data stays
                    // visible.
                    when {
                        uiState.isLoading -> {
                            ReferralLoadingScreen()
                        }
                        uiState.isError && uiState.data == null -> {
                            // Show empty state only if there's a critical error and no data
                            ReferralEmptyScreen(onRetry)
                        }
                        else -> {
                            // Show main content on success
                            ReferralDetailsContent(
                                    uiState = uiState,
                                    onInvite = onInvite,
                                    onShare = onShare,
                                    onCopy = {
                                        onCopy()
                                        showLinkCopied = true
                                    },
                                    onPageChanged = onPageChanged
                            )
                        }
                    }
                }
            }
    )
}

/**
 * Tapping anywhere on the row writes shareLink to the system clipboard first and then calls
 * onCopy. In ReferralScreen, that call also triggers the copied snackbar.
 */
@Composable
fun ReferralShareLinkSection(shareLink: String, onCopy: () -> Unit) {
    val clipboard = LocalClipboardManager.current
    // The clickable sits after clip and background but before the inner padding. The touch target
    // and ripple therefore cover the whole rounded card, padding included.
    Row(
            modifier =
                    Modifier.fillMaxWidth()
                            .padding(top = SpacingTokens.space12)
                            .clip(RoundedCornerShape(Spacing.Space12))
                            .background(MaterialTheme.colorScheme.card)
                            .clickable {
                                clipboard.setText(AnnotatedString(shareLink))
                                onCopy()
                            }
                            .padding(all = SpacingTokens.space20),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the link all space left after the 24dp icon. maxLines and Ellipsis keep
        // a long link to one truncated line.
        Text(
                text = shareLink,
                color = MaterialTheme.colorScheme.weak,
                style = MaterialTheme.typography.caption1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
        )
        Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_copy_outline),
                contentDescription = "Copy the link",
                tint = MaterialTheme.colorScheme.dim
        )
    }
}

/**
 * Declared on LazyItemScope because animateItem is only available there. It must be called from a
 * lazy list item such as the items block in ReferralUserList.
 */
@Composable
fun LazyItemScope.ReferralUserCell(
        name: String,
        avatarBg: String,
        isRewarded: Boolean,
        rewardAmount: Int
) {
    // animateItem animates this cell when items are added, removed or moved within the LazyColumn.
    Column(
            modifier =
                    Modifier.fillMaxWidth()
                            .wrapContentHeight()
                            .background(MaterialTheme.colorScheme.panda)
                            .animateItem(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Picks the painter and tint as a pair: a green check for rewarded cells, and the
            // spinner icon in the delicate colour otherwise.
            val (icon, iconColor) =
                    if (isRewarded) {
                        androidx.compose.ui.res.painterResource(R.drawable.ic_circle_check) to
                                MaterialTheme.colorScheme.greenSet
                    } else {
                        androidx.compose.ui.res.painterResource(R.drawable.ic_spinner_1_line) to
                                MaterialTheme.colorScheme.delicate
                    }
            Icon(
                    modifier = Modifier.size(20.dp),
                    painter = icon,
                    contentDescription = null,
                    tint = iconColor
            )
            // weight(1f) lets the name take the remaining width so the avatarBg text stays pinned
            // to the row's end.
            Text(
                    text = name,
                    color = MaterialTheme.colorScheme.potent,
                    style = MaterialTheme.typography.headline5,
                    modifier = Modifier.padding(start = SpacingTokens.space8).weight(1f)
            )
            Text(
                    text = avatarBg,
                    color = MaterialTheme.colorScheme.weak,
                    style = MaterialTheme.typography.caption3,
                    modifier = Modifier.padding(start = SpacingTokens.space16)
            )
        }
        // Rewarded cells format the item's rewardAmount into the membership string. Pending cells
        // use the fixed argument 15 regardless of the item.
        Text(
                text =
                        if (isRewarded) {
                            stringResource(R.string.joined_through_membership, rewardAmount)
                        } else {
                            stringResource(
                                    R.string.reward_will_be_added_in_n_days,
                                    15
                            )
                        },
                color = MaterialTheme.colorScheme.delicate,
                style = MaterialTheme.typography.body3,
                modifier = Modifier.padding(top = SpacingTokens.space6),
        )
    }
}

/**
 * Renders one ReferralUserCell per item in userList, with a 16-step spacing between cells. The
 * same isRewarded flag applies to the whole list.
 */
@Composable
fun ReferralUserList(
        modifier: Modifier = Modifier,
        userList: List<ReferredRewardItem>,
        isRewarded: Boolean
) {
    val configuration = LocalConfiguration.current
    // This LazyColumn sits inside a parent with verticalScroll, which measures children with
    // unbounded height. heightIn caps it at the screen height so the lazy list gets a finite
    // maximum and scrolls on its own once its content exceeds that.
    LazyColumn(
            modifier =
                    Modifier.fillMaxWidth()
                            .heightIn(max = configuration.screenHeightDp.dp)
                            .padding(top = SpacingTokens.space12),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
    ) {
        // An empty list renders no cells, leaving only the top padding.
        items(userList) {
            ReferralUserCell(
                    name = it.name,
                    avatarBg = it.avatarBg,
                    isRewarded = isRewarded,
                    rewardAmount = it.rewardAmount
            )
        }
    }
}
