/*
 * Builds the quest details screen in Compose. QuestDetailsWidget wraps the page in a Scaffold with
 * pull-to-refresh and renders Content only when the ui state has both a quest and a quest state;
 * it then layers the leave dialog, any popup and the disclaimer dialog on top. Content owns a
 * nested scroll connection whose ScrollData drives three layers: the header is shifted by the
 * scroll offset, the tab column is placed between the header bottom and the collapsed position,
 * and the toolbar's two fractions rise as the header collapses. TabsContent reports where its
 * header and tab row are placed back into that shared scroll state. User actions leave as
 * QuestDetailsEvent values through onEvent or as direct view model calls.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState
import kotlinx.coroutines.flow.getAndUpdate
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Draws up to three overlapping round avatars, then every author's name joined on one ellipsized
 * line; a tap anywhere in the row calls onClick without a ripple.
 */
@Composable
internal fun AuthorRow(
    authors: List<Author>,
    onClick: () -> Unit,
) {
    val size = 24.dp
    // Each avatar starts 18dp to the right of the previous one, so neighbouring 24dp avatars share
    // 6dp.
    val overlap = size * 0.75f

    // Only the avatars are capped at three; the name text below still uses the full list.
    val shownAuthors = authors.take(3)

    // Header width depends on the window size class
    val widthFraction = when {
        isCompactWidth() -> 1f
        isMediumWidth() -> 0.35f
        else -> 0.2f
    }

    Row(
        modifier = Modifier
            .fillMaxWidth(widthFraction)
            .padding(top = Spacing.authorRowTop)
            .noRippleClickable({ onClick() }, true),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box is exactly as wide as the stacked avatars: 24 + 18 × (n − 1). Three authors give
        // 60dp and one gives 24dp; with no authors the formula leaves 6dp.
        Box(Modifier.width(size + overlap * (shownAuthors.size - 1))) {
            // zIndex runs 3, 2, 1 for indices 0, 1, 2, so the first avatar covers the edge of the
            // second.
            shownAuthors.forEachIndexed { index, author ->
                MVCoilImage(
                    imageUrl = author.avatarAsset?.url.orEmpty(),
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .offset(x = overlap * index)
                        // Earlier avatars are drawn above the later ones
                        .zIndex(3f - index)
                        .clip(CircleShape)
                        .size(size)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.avatarBorder,
                            shape = CircleShape,
                        ),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Spacer(Modifier.width(Spacing.authorNamesGap))
        val style = MaterialTheme.typography.caption
        // Only compact widths take the author text colour from the theme; wider layouts use the
        // fixed LightText colour.
        val textColor = if (isCompactWidth()) MaterialTheme.colorScheme.authorText else LightText
        Text(
            joinedNames(authors) { it.name },
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }
}

/**
 * Lays out the header, the tab column and the toolbar in one Box. All three read the same
 * ScrollData, which the nested scroll connection updates as child content scrolls.
 */
@Composable
private fun Content(
    quest: Quest,
    modifier: Modifier,
    uiState: QuestUiState,
    questState: QuestState,
    onAction: () -> Unit,
    storiesViewState: QuestStoriesViewState,
    viewModel: QuestDetailsViewModel,
    showCover: Boolean,
    showReferralProgram: Boolean,
    showDelphiPopup: Boolean,
    showLeaveDialog: Boolean,
    isPlaying: Boolean,
    onEvent: (QuestDetailsEvent) -> Unit,
    onBack: (Int?) -> Unit,
    errorState: ErrorState?,
    onLearnWithEveClick: (Quest?, EveChatPopup, String) -> Unit,
    onTabChanged: (String) -> Unit,
) {
    // Nested scroll state shared by the header, the tabs and the toolbar
    val scrollDataState = remember { mutableStateOf(ScrollData(0f, 0f, 0f, 0f, 0f)) }
    // The connection is remembered, so it keeps the same scroll state across recompositions.
    // NestedScrollState is rebuilt each time but wraps that same connection and state.
    val connection = remember { QuestNestedScrollConnection(scrollDataState) }
    val nestedScrollState = NestedScrollState(connection, scrollDataState)
    val scrollData = nestedScrollState.scrollData

    // Resolve the tab to open first: the remembered one, otherwise lessons for ongoing quests
    val previousState = remember {
        // getAndUpdate returns the value from before the change, so previousState still holds the
        // earlier selectedTab while loading and the live call tooltip flag are cleared in the view
        // model. Because of remember this runs only on first composition.
        viewModel.mutableUiState.getAndUpdate {
            it.copy(loading = false, showLiveCallTooltip = false)
        }
    }
    // The remembered tab wins. Without one, a QuestOnGoingNotStarted or QuestOnGoing quest opens
    // on LESSONS and any other state opens on OVERVIEW.
    val selectedTab = previousState.selectedTab
        ?: if (listOf(QuestState.QuestOnGoingNotStarted, QuestState.QuestOnGoing).contains(questState)) {
            QuestDetailsTab.LESSONS
        } else {
            QuestDetailsTab.OVERVIEW
        }
    // This reads tabs from the view model's current state, not from uiState. When the chosen tab
    // is not in the list, indexOf gives −1 and coerceAtLeast turns it into page 0.
    val initialPage = viewModel.mutableUiState.value.tabs.indexOf(selectedTab).coerceAtLeast(0)

    // Pager state
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { uiState.tabs.size },
    )

    // Track current tab name
    val selectedTabName = remember { mutableStateOf("overview") }
    // Runs again on every page change. getOrNull falls back to "overview" if the page index is
    // past the tab list. The name is then passed to onTabChanged, which QuestDetailsWidget keeps
    // for the Eve chat popup.
    LaunchedEffect(pagerState.currentPage) {
        selectedTabName.value =
            uiState.tabs.getOrNull(pagerState.currentPage)?.name ?: "overview"
        onTabChanged(selectedTabName.value)
    }

    // Scroll deltas from the tabs and pages pass through the connection first, which is how the
    // header, tabs and toolbar positions get updated.
    Box(modifier.nestedScroll(connection)) {
        val offset = scrollData.scrollOffset
        val headerHeight = scrollData.headerHeight
        // A non-negative offset counts as expanded. The collapse fraction is the offset's size
        // over the header height, clamped: an offset of −150 with a 300px header gives 0.5.
        val isHeaderExpanded = offset >= 0f
        val headerCollapseFraction = (abs(offset) / headerHeight).coerceIn(0f, 1f)

        // The header is shifted vertically by the rounded scroll offset. onPlaced gives its
        // coordinates to the nested scroll state so it can measure the header.
        QuestDetailsHeader(
            quest,
            Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .onPlaced { nestedScrollState.onHeaderPlaced(it) }
                .offset { IntOffset(0, scrollData.scrollOffset.roundToInt()) }
                .adaptiveWidth(),
            isHeaderExpanded,
            headerCollapseFraction,
            uiState,
            questState,
            onAction,
            viewModel,
            showCover,
            showReferralProgram,
            showDelphiPopup,
            selectedTabName.value,
            onEvent,
            onLearnWithEveClick,
        )

        // Tabs move from below the header up to the collapsed toolbar
        val tabsTop = lerp(
            headerHeight,
            -scrollData.maxScroll,
            (abs(offset) / scrollData.maxScroll).coerceIn(0f, 1f),
        ).toInt()

        // tabsTop, passed as the index parameter, goes straight from headerHeight down to
        // −maxScroll as the offset grows. For example, header 300, maxScroll 200 and offset −100
        // give fraction 0.5 and lerp(300, −200, 0.5) = 50px. TabsContent reports where its
        // sections are placed back into the scroll state.
        TabsContent(
            Modifier.fillMaxHeight(),
            quest,
            tabsTop,
            uiState,
            questState,
            onAction,
            showCover,
            showDelphiPopup,
            showReferralProgram,
            showLeaveDialog,
            isPlaying,
            viewModel,
            pagerState,
            selectedTabName.value,
            onEvent,
            storiesViewState,
            { isHeader, coordinates -> nestedScrollState.onSectionPlaced(isHeader, coordinates) },
            errorState,
            onLearnWithEveClick,
        )

        // Both fractions wait for deep collapse. The first maps collapse 0.8–1 onto 0–1, so 0.9
        // gives 0.5. The second maps 0.4–1 onto 0–1, so 0.7 gives 0.5. Below each threshold the
        // value stays at 0.
        QuestDetailsToolbar(
            quest,
            ((headerCollapseFraction - 0.8f) / (1f - 0.8f)).coerceIn(0f, 1f),
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .onPlaced { nestedScrollState.onToolbarPlaced(it) },
            ((headerCollapseFraction - 0.4f) / 0.6f).coerceIn(0f, 1f),
            questState,
            showCover,
            viewModel,
            onEvent,
            { onBack(it) },
        )
    }

    // Composed after the Box, so it draws above the content whenever uiState.loading is true.
    RedesignProgressIndicator(visible = uiState.loading)
}

/**
 * Entry screen: it hosts Content inside a pull-to-refresh Scaffold and adds the overlays driven by
 * uiState, which are the leave dialog, popups and the Delphi disclaimer. Refresh sends
 * QuestDetailsEvent.Refresh and does nothing else.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QuestDetailsWidget(
    viewModel: QuestDetailsViewModel = hiltViewModel(),
    uiState: QuestUiState,
    storiesUIState: QuestStoriesViewState,
    showCover: Boolean,
    showReferralProgram: Boolean,
    showDelphiPopup: Boolean,
    isRefreshEnabled: Boolean,
    showLeaveDialog: Boolean,
    isPlaying: Boolean,
    onEvent: (QuestDetailsEvent) -> Unit,
    errorState: ErrorState?,
    onLearnWithEveClick: (Quest?, EveChatPopup, String) -> Unit,
) {
    val context = LocalContext.current
    val quest = uiState.quest
    val questState = quest?.questState

    val isRefreshing = remember(false) { mutableStateOf(false) }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = { onEvent(QuestDetailsEvent.Refresh) },
    )
    val pendingSection = remember { mutableStateOf<Int?>(null) }
    // Holds the latest tab name that Content reports, so the Eve chat popup can send it along when
    // chatting starts.
    val selectedTabName = remember { mutableStateOf("overview") }

    // Removing systemBars from the content insets keeps the Scaffold padding from adding system
    // bar space around the page.
    Scaffold(
        snackbarHost = { QuestSnackbarHost(questState, uiState, context) },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.systemBars),
    ) { padding ->
        Box(
            Modifier
                .padding(padding)
                .pullRefresh(pullRefreshState, enabled = isRefreshEnabled),
        ) {
            // Without a quest or its state, the Box holds only the refresh indicator, and the
            // overlays below still compose.
            if (quest != null && questState != null) {
                Content(
                    quest,
                    Modifier.fillMaxSize(),
                    uiState,
                    questState,
                    { onEvent(QuestDetailsEvent.PrimaryAction) },
                    storiesUIState,
                    viewModel,
                    showCover,
                    showReferralProgram,
                    showDelphiPopup,
                    showLeaveDialog,
                    isPlaying,
                    onEvent,
                    { pendingSection.value = it },
                    errorState,
                    onLearnWithEveClick,
                    { selectedTabName.value = it },
                )
            }
            // Placed after Content so the indicator draws above it.
            PullRefreshIndicator(isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }

    // Composed outside the Scaffold; it renders only while showLeaveQuestConfirmDialog is true.
    HandleLeaveQuestDialog(
        showDialog = uiState.showLeaveQuestConfirmDialog,
        onConfirm = onEvent,
        onDismiss = { viewModel.dismissLeaveQuestDialog() },
    )

    // The handled flag is keyed on the popup, so every new popup starts as not handled.
    uiState.popup?.let { popup ->
        val isPopupHandled = remember(popup) { mutableStateOf(false) }
        // Only an EveChatPopup that comes with a quest gets a new start-chatting callback. That
        // callback marks the popup handled, tells the view model, then forwards the quest, the
        // popup and the current tab name. Every other popup is shown unchanged.
        val shownPopup = if (popup is EveChatPopup && quest != null) {
            val currentQuest = uiState.quest
            popup.copy(
                onStartChattingClick = {
                    isPopupHandled.value = true
                    viewModel.onStartChattingClick(popup)
                    onLearnWithEveClick(currentQuest, popup, selectedTabName.value)
                },
            )
        } else {
            popup
        }
        val onAuthorClick = viewModel::trackAuthorClick
        // An empty Quest stands in when none is loaded, so the button label choice below still has
        // flags to read.
        val popupQuest = quest ?: Quest()
        // resourceProvider must be an AndroidResourceProvider here; any other implementation makes
        // this cast throw.
        val resourcesContext = (viewModel.resourceProvider as AndroidResourceProvider).context
        // owned is checked before membership, so an owned membership quest gets the first label.
        val primaryButtonText = when {
            popupQuest.owned -> resourcesContext.getString(2132019851)
            popupQuest.membership -> resourcesContext.getString(2132020157)
            else -> resourcesContext.getString(2132018676)
        }
        QuestPopupContent(
            shownPopup,
            primaryButtonText,
            onAuthorClick,
            {
                // Marks the popup handled before the view model hears about the dismissal. The
                // view model receives the shown popup, which for Eve chat popups is the copy with
                // the wrapped callback.
                isPopupHandled.value = true
                viewModel.onPopupDismissed(shownPopup)
            },
        )
    }

    // Dismiss and accept each go to the view model. Accept also sends DelphiDisclaimerAccepted
    // afterwards.
    if (uiState.showDelphiDisclaimerPopup) {
        LegalDisclaimerDialog(
            stringResource(R.string.onboarding_disclaimer_title),
            stringResource(R.string.delphi_legal_message),
            stringResource(R.string.delphi_legal_cta),
            stringResource(R.string.delphi_legal_subnote),
            { viewModel.dismissDelphiDisclaimer() },
            {
                // The view model receives the current uiState before the event is sent.
                viewModel.acceptDelphiDisclaimer(uiState)
                onEvent(QuestDetailsEvent.DelphiDisclaimerAccepted)
            },
        )
    }
}

/**
 * Stacks the optional compact header, the tab row and the pager in one column, shifted vertically
 * by index pixels. It also decides when the live call tooltip is anchored and shown.
 */
@Composable
private fun TabsContent(
    modifier: Modifier,
    quest: Quest,
    index: Int,
    uiState: QuestUiState,
    questState: QuestState,
    onAction: () -> Unit,
    showCover: Boolean,
    showDelphiPopup: Boolean,
    showReferralProgram: Boolean,
    showLeaveDialog: Boolean,
    isPlaying: Boolean,
    viewModel: QuestDetailsViewModel,
    pagerState: PagerState,
    tabTitle: String,
    onEvent: (QuestDetailsEvent) -> Unit,
    storiesViewState: QuestStoriesViewState,
    onSectionPlaced: (Boolean, LayoutCoordinates) -> Unit,
    errorState: ErrorState?,
    onLearnWithEveClick: (Quest?, EveChatPopup, String) -> Unit,
) {
    // Holds the bounds last reported by the tab row; each report replaces the previous one.
    val tooltipCoords = remember { mutableStateOf<Rect?>(null) }
    val showHelpTooltip = remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            // Places the tabs at the vertical position driven by the nested scroll
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    // Placing at (0, index) moves the column by index pixels without changing its
                    // measured size. A negative index moves it above the top of the Box.
                    placeable.place(0, index)
                }
            }
            .background(MaterialTheme.colorScheme.surface),
    ) {
        // On compact widths the header scrolls with the tabs. Its placement is reported with
        // isHeader set to true, while the tab row reports false.
        if (isCompactWidth()) {
            QuestDetailsCompactHeader(
                Modifier
                    .onPlaced { onSectionPlaced(true, it) }
                    .adaptiveWidth(),
                quest,
                uiState,
                questState,
                onAction,
                showCover,
                showReferralProgram,
                showDelphiPopup,
                tabTitle,
                onLearnWithEveClick,
                onEvent,
            )
        }

        // More than two tabs make the row scrollable; two or fewer stay fixed.
        MVTabLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.tabLayoutTop)
                .onPlaced { onSectionPlaced(false, it) }
                .adaptiveWidth(),
            pagerState = pagerState,
            isScrollable = uiState.tabs.size > 2,
            style = TabLayoutStyle.Primary,
            tabLabel = { uiState.tabs[it].name },
            onTabPositioned = { _, bounds -> tooltipCoords.value = bounds },
        )

        // Swiping is turned off, so pages change only through the pager state. Keys are the tab
        // names, so each name must be unique.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxHeight(),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false,
            key = { uiState.tabs[it].name },
        ) { page ->
            QuestTabPage(
                uiState.tabs[page],
                quest,
                showCover,
                onEvent,
                questState,
                errorState,
                storiesViewState,
            )
        }
    }

    // The view model is told about every page change, including the initial page.
    LaunchedEffect(pagerState.currentPage) {
        viewModel.onTabPageChanged(pagerState.currentPage)
    }

    // Runs when the anchor bounds change. The showHelpTooltip flag makes the anchored callback
    // fire at most once while this composable stays in the composition, and only when the leave
    // dialog flag is set and nothing is playing.
    LaunchedEffect(tooltipCoords.value) {
        if (tooltipCoords.value != null && showLeaveDialog && !isPlaying && !showHelpTooltip.value) {
            showHelpTooltip.value = true
            viewModel.onLiveCallTooltipAnchored()
        }
    }

    // The tooltip needs both the view model's showLiveCallTooltip flag and known bounds; the !!
    // below follows the non-null check here.
    if (uiState.showLiveCallTooltip && tooltipCoords.value != null) {
        MVTooltip(
            anchorBounds = tooltipCoords.value!!,
            title = stringResource(R.string.live_call_tool_tip_title),
            message = stringResource(R.string.live_call_tool_tip_message),
            position = TooltipPosition.ANYWHERE,
            type = TooltipType.RICH_INFO_TOOLTIP,
            buttonText = stringResource(R.string.bottom_sheet_got_it),
            imageRes = R.drawable.live_call_tooltip_image,
            onDismiss = { onEvent(QuestDetailsEvent.LiveCallTooltipDismissed) },
            onButtonClick = { onEvent(QuestDetailsEvent.LiveCallTooltipConfirmed) },
        )
    }
}

/**
 * Composes nothing while showDialog is false. Confirming sends LeaveQuest and then also runs the
 * dismiss callback, so the dialog closes either way.
 */
@Composable
private fun HandleLeaveQuestDialog(
    showDialog: Boolean,
    onConfirm: (QuestDetailsEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    if (!showDialog) return

    DelphiDialog(
        title = stringResource(R.string.leave_quest_title),
        description = stringResource(R.string.leave_quest_message),
        positiveButtonText = stringResource(R.string.leave_quest_confirm),
        negativeButtonText = stringResource(R.string.leave_quest_dismiss).uppercase(),
        onNegativeButtonClick = onDismiss,
        onPositiveButtonClick = {
            onConfirm(QuestDetailsEvent.LeaveQuest)
            onDismiss()
        },
    )
}
