/*
 * Renders an onboarding screen of recommendations grouped into tabs, with an optional upsell card
 * and a header that move with a shared scroll offset. The view-model overload collects UI state
 * and forwards events, and the stateless overload builds a Scaffold whose content column carries a
 * nested-scroll fling connection. Content stacks the upsell card, HeaderSection and a
 * HorizontalPager of GridSection pages. One remembered ScrollData value is shared by the fling
 * connection, the layout modifiers and SideEffects: placement callbacks write measured heights
 * into it, offset lambdas read it to shift content, and SideEffects resets it when recommendations
 * change.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.getSystemNavigationBarHeight
import com.obdavex.mva.core.compose.widgets.UpsellCardSmall
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Stateful entry point. Each callback forwards to the matching view-model method, and the state is
 * collected with lifecycle awareness, so updates are only collected while the lifecycle is at
 * least started.
 */
@Composable
fun EveOnboardingRecommendationsScreen(vm: EveOnboardingRecommendationsViewModel) {
    val state = vm.uiState.collectAsStateWithLifecycle()

    EveOnboardingRecommendationsScreen(
        onBack = { vm.onBack() },
        onSkip = { vm.onSkip() },
        onPageChanged = { vm.onPageChanged(it) },
        onRetry = { vm.onRetry() },
        uiState = state.value,
        onTabClick = { vm.onTabClick(it) },
        onItemClick = { vm.onItemClick(it) },
        onCategoryClick = { vm.onCategoryClick(it) },
    )

    // The dialog and the paywall sheet are driven purely by flags in the state. Each stays
    // composed until the view model clears its flag in the dismiss handler.
    if (state.value.showMessage) {
        MessageDialog(state.value.message, { vm.onMessageDismissed() }, null)
    }

    // The paywall always opens with the DO_MORE trigger. Upgrade and dismiss are both routed back
    // to the view model, which decides whether showPaywall turns off.
    if (state.value.showPaywall) {
        PaywallBottomSheet(
            trigger = PaywallTrigger.DO_MORE,
            onUpgradeClick = { vm.onPaywallUpgradeClick() },
            onDismiss = { vm.onPaywallDismissed() },
        )
    }
}

/**
 * Stateless overload that owns all scroll-related state. It builds the shared ScrollData, one grid
 * state per tab, the pager state and the fling connection, and passes the same provider and setter
 * lambdas to both Content and SideEffects.
 */
@Composable
fun EveOnboardingRecommendationsScreen(
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onPageChanged: (EveOnboardingRecommendation.Tab) -> Unit,
    onRetry: () -> Unit,
    uiState: EveOnboardingRecommendationsUiState,
    onTabClick: (Boolean) -> Unit,
    onItemClick: (EveOnboardingRecommendation) -> Unit,
    onCategoryClick: (EveOnboardingRecommendation.Tab) -> Unit
) {
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    val isCompact = isCompactWidth()
    // Horizontal padding is chosen once here and then used by the upsell card, the header and
    // every grid page, so they all line up.
    val horizontalPaddingDp = if (isCompactWidth()) Spacing.step11 else Spacing.step15

    // The decay spec depends on the current density and is created only once per composition.
    val decaySpec = remember { SplineBasedFloatDecayAnimationSpec(density) }
    // Starts with both offsets and both measured heights at zero, which is the expanded layout.
    // The upsell flag comes from the state at first composition, and SideEffects keeps it in sync
    // afterwards.
    val scrollDataMutable = remember {
        mutableStateOf(ScrollData(0f, 0f, 0f, 0f, uiState.isRevampEligible))
    }

    // One grid state per tab, so every page keeps its own scroll position
    val gridStates = uiState.tabs.mapTo(ArrayList(uiState.tabs.size)) { rememberLazyGridState() }
    // Starts on the first tab. Because the page count is a lambda, it reads the current tab list
    // size, so the pager follows changes to the tab count.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { uiState.tabs.size })
    // Remembered without keys, so the connection keeps the compact flag and upsell flag it saw
    // first. It reads and writes ScrollData only through the lambdas passed here.
    val flingConnection = remember {
        NestedScrollFlingConnection(
            destinationsToFlingOnMain = isCompact,
            scrollDataProvider = { scrollDataMutable.value },
            hasUpsell = uiState.isRevampEligible,
            onScrollDataChange = { scrollDataMutable.value = it },
            coroutineScope = coroutineScope,
            decaySpec = decaySpec
        )
    }

    // Navigation-bar insets are excluded from the scaffold padding. GridSection adds the
    // navigation bar height to its own bottom padding instead, so items can scroll behind the bar.
    Scaffold(
        topBar = { Toolbar(onBack = { onTabClick(false) }) },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars)
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).nestedScroll(flingConnection)) {
            // headerHeight is the scaffold's top padding in dp, taken as a plain Float. Content
            // uses it to size the pager when the pager is enabled.
            Content(
                horizontalPadding = horizontalPaddingDp,
                tabs = uiState.tabs,
                headerHeight = paddingValues.calculateTopPadding().value,
                pagerState = pagerState,
                onUpsellClick = onSkip,
                onTabSelected = onPageChanged,
                scrollDataProvider = { scrollDataMutable.value },
                pagerEnabled = isCompact,
                gridStates = gridStates,
                onMoreClick = onRetry,
                onScrollDataChange = { scrollDataMutable.value = it },
                uiState = uiState,
                recommendationsByTab = uiState.recommendations,
                onTabClick = onCategoryClick,
                onRecommendationClick = onItemClick,
            )
        }
    }

    // Remembered lambdas keep the same instances across recompositions, so SideEffects always
    // receives stable callbacks that reach the same state holder.
    val scrollDataProvider = remember { { scrollDataMutable.value } }
    val onScrollDataChange = remember { { scrollData: ScrollData -> scrollDataMutable.value = scrollData } }

    SideEffects(
        onBack = onBack,
        pagerState = pagerState,
        scrollDataProvider = scrollDataProvider,
        gridStates = gridStates,
        onScrollDataChange = onScrollDataChange,
        uiState = uiState,
    )
}

/**
 * The close icon has no content description. The context is handed to ToolbarV2 through a lambda
 * rather than as a value.
 */
@Composable
fun Toolbar(onBack: () -> Unit) {
    val context: Context = LocalContext.current
    ToolbarV2(
        backStack = true,
        title = {},
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        contextToUnwrap = { context }
    )
}

/**
 * Shows only enough recommendations to fill about one screen. When the tab has more, a full-width
 * button labelled with the tab name follows the grid and reports the tab through onTabClick.
 */
@Composable
fun GridSection(
    tab: EveOnboardingRecommendation.Tab,
    horizontalPadding: Dp,
    label: String,
    userHasRemainingContent: String,
    state: LazyGridState,
    pagerEnabled: Boolean,
    recommendations: List<EveOnboardingRecommendation>,
    onTabClick: (EveOnboardingRecommendation.Tab) -> Unit,
    onItemClick: (EveOnboardingRecommendation) -> Unit
) {
    // One column on compact widths and three otherwise. The row estimate below depends on this
    // count.
    val gridColumns = if (isCompactWidth()) 1 else 3
    val screenHeight = getScreenSizeDp().height
    // Number of items that fill roughly one screen height
    val itemRows = (gridColumns * (screenHeight / 350.dp * (if (gridColumns == 1) 2 else 1))).toInt()
    val topPadding = if (isCompactWidth()) Spacing.step8 else Spacing.step14
    val contentPadding = when {
        isCompactWidth() -> Spacing.step15
        isMediumWidth() -> Spacing.step16
        else -> Spacing.step14
    }
    val columnSpacing = if (isCompactWidth()) Spacing.step10 else Spacing.step12
    val spacedBy = Arrangement.spacedBy(columnSpacing)

    // The bottom padding is the navigation bar height plus the same spacing used under each card.
    // This keeps the last row clear of the bar, which the scaffold no longer pads for.
    val paddingValues = PaddingValues(
        start = horizontalPadding,
        top = topPadding,
        end = horizontalPadding,
        bottom = getSystemNavigationBarHeight() + contentPadding
    )

    // Only horizontal spacing is arranged here. The vertical gap between rows comes from each
    // card's bottom padding.
    LazyVerticalGrid(
        columns = GridCells.Fixed(gridColumns),
        state = state,
        contentPadding = paddingValues,
        horizontalArrangement = spacedBy
    ) {
        // Example: on an 800dp compact screen, 800/350 ≈ 2.29, doubled for a single column gives ≈
        // 4.57, so 4 items are shown. With three columns on a 900dp screen, 900/350 ≈ 2.57, times
        // 3 ≈ 7.7, so 7 items are shown. Screens shorter than 175dp in one column show none.
        items(recommendations.take(itemRows)) { item ->
            ItemCard(
                scope = this,
                onClick = { onItemClick(item) },
                padding = contentPadding,
                userHasRemainingContent = userHasRemainingContent,
                item = item,
                pagerEnabled = pagerEnabled
            )
        }
        // The button spans every column, so it sits on its own row below the truncated list.
        if (recommendations.size > itemRows) {
            item(span = { GridItemSpan(gridColumns) }) {
                TextButton(onClick = { onTabClick(tab) }) {
                    Text(text = label)
                }
            }
        }
    }
}

/**
 * The title and info icon sit in one row. Under them is a chip row that fades in only when there
 * are at least two tabs; a chip is marked selected when it equals selectedTab, and none is marked
 * when selectedTab is null.
 */
@Composable
fun HeaderSection(
    horizontalPadding: Dp,
    tabs: List<EveOnboardingRecommendation.Tab>,
    selectedTab: EveOnboardingRecommendation.Tab?,
    userHasRemainingContent: String,
    modifier: Modifier,
    onTabClick: (EveOnboardingRecommendation.Tab) -> Unit,
    onMoreClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = horizontalPadding, top = Spacing.step12, end = horizontalPadding, bottom = Spacing.step3),
        verticalArrangement = Arrangement.spacedBy(Spacing.step11),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The weight lets the title take the space the icon leaves and wrap to at most two
            // lines, with an ellipsis after that. The string argument is the user name that
            // Content passes in.
            Text(
                text = stringResource(R.string.recommended_for_x, userHasRemainingContent),
                modifier = Modifier.weight(1f),
                color = getPotent(MaterialTheme.colorScheme),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = getHeadline3(MaterialTheme.typography)
            )
            // The clickable modifier is on the icon inside the extended area, and tapping it calls
            // onMoreClick.
            ExtendTouchArea(
                modifier = Modifier.padding(start = Spacing.step10),
                widthExtension = 2.5f,
                heightExtension = 2.5f
            ) {
                Icon(
                    Icons.Default.Info,
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = onMoreClick)
                )
            }
        }
        AnimatedVisibility(
            visible = tabs.size > 1,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Row {
                tabs.forEach { tab ->
                    FilterChip(
                        selected = tab == selectedTab,
                        onClick = { onTabClick(tab) },
                        label = { Text(text = tab.name) }
                    )
                }
            }
        }
    }
}

/**
 * Stacks the optional upsell card, the header and the pager, in that order. The header and pager
 * are both shifted by headerOffset plus upsellOffset, so collapsing the upsell moves everything
 * below it too.
 */
@Composable
fun Content(
    horizontalPadding: Dp,
    tabs: List<EveOnboardingRecommendation.Tab>,
    headerHeight: Float,
    pagerState: PagerState,
    onUpsellClick: () -> Unit,
    onTabSelected: (EveOnboardingRecommendation.Tab) -> Unit,
    scrollDataProvider: () -> ScrollData,
    pagerEnabled: Boolean,
    gridStates: ArrayList<LazyGridState>,
    onMoreClick: () -> Unit,
    onScrollDataChange: (ScrollData) -> Unit,
    uiState: EveOnboardingRecommendationsUiState,
    recommendationsByTab: Map<EveOnboardingRecommendation.Tab, List<EveOnboardingRecommendation>>,
    onTabClick: (EveOnboardingRecommendation.Tab) -> Unit,
    onRecommendationClick: (EveOnboardingRecommendation) -> Unit
) {
    val density = LocalDensity.current
    val user = uiState.upsell

    // The upsell card is composed only for revamp-eligible users. When it is absent, its height
    // and offset are never written from here.
    if (uiState.isRevampEligible) {
        // onPlaced comes before padding in the chain, so the recorded upsellHeight includes the
        // top spacing. The offset lambda reads the scroll data during placement.
        val upsellModifier = Modifier
            .fillMaxWidth()
            .onPlaced { coordinates ->
                onScrollDataChange(scrollDataProvider().copy(upsellHeight = coordinates.size.height.toFloat()))
            }
            .padding(top = Spacing.step12)
            .offset { IntOffset(0, scrollDataProvider().upsellOffset.roundToInt()) }
        // Alpha fades with how far the card has moved. Example: with offset -60 and height 120,
        // the ratio is 0.5 and alpha is 0.5; once the offset reaches the full height, alpha clamps
        // to 0.
        val upsellScrollData = scrollDataProvider()
        UpsellCardSmall(
            upsellModifier
                .alpha(1f - (abs(upsellScrollData.upsellOffset) / upsellScrollData.upsellHeight).coerceIn(0f, 1f))
                .scrollAware(),
            horizontalPadding,
            user.remainingCount,
            "eve_recommendations",
            { onUpsellClick() },
            user.showBadge
        )
    }

    // Records the header's measured height for the scroll logic. Its offset adds the upsell
    // offset, so the header follows the card upward as it collapses.
    val headerModifier = Modifier
        .fillMaxWidth()
        .onPlaced { coordinates ->
            onScrollDataChange(scrollDataProvider().copy(headerHeight = coordinates.size.height.toFloat()))
        }
        .offset {
            val scrollData = scrollDataProvider()
            IntOffset(0, (scrollData.headerOffset + scrollData.upsellOffset).roundToInt())
        }
    // The header fades only by its own offset relative to its own height. The upsell offset moves
    // it but does not change its alpha.
    val headerScrollData = scrollDataProvider()
    HeaderSection(
        horizontalPadding = horizontalPadding,
        tabs = tabs,
        selectedTab = uiState.selectedTab,
        userHasRemainingContent = user.userName,
        modifier = headerModifier
            .alpha(1f - (abs(headerScrollData.headerOffset) / headerScrollData.headerHeight).coerceIn(0f, 1f))
            .scrollAware(),
        onTabClick = onTabSelected,
        onMoreClick = onMoreClick
    )

    // User swiping is disabled, so pages change only through animateScrollToPage in SideEffects.
    // Pages are keyed by tab. On compact widths the height is the toolbar height in pixels minus
    // both offsets; offsets at or below zero make the pager taller by exactly how far the content
    // above moved up.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .conditional(
                pagerEnabled,
                ifTrue = {
                    val scrollData = scrollDataProvider()
                    height(with(density) { (headerHeight.dp.toPx() - scrollData.headerOffset - scrollData.upsellOffset).toDp() })
                },
                ifFalse = { this }
            )
            .offset {
                val scrollData = scrollDataProvider()
                IntOffset(0, (scrollData.headerOffset + scrollData.upsellOffset).roundToInt())
            },
        userScrollEnabled = false,
        key = { page -> tabs[page] }
    ) { page ->
        val tab = tabs[page]
        GridSection(
            tab = tab,
            horizontalPadding = horizontalPadding,
            label = tab.name,
            userHasRemainingContent = uiState.upsell.userName,
            state = gridStates[page],
            pagerEnabled = pagerEnabled,
            recommendations = recommendationsByTab[tab].orEmpty(),
            onTabClick = onTabClick,
            onItemClick = onRecommendationClick
        )
    }
}

/**
 * animateItem is available only inside a LazyGridItemScope, which is why the scope is passed in
 * and entered with run. Items then animate when their position in the grid changes.
 */
@Composable
fun ItemCard(
    scope: LazyGridItemScope,
    onClick: () -> Unit = {},
    padding: Dp,
    userHasRemainingContent: String,
    item: EveOnboardingRecommendation,
    pagerEnabled: Boolean
) {
    scope.run {
        EveOnboardingRecommendationWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = padding)
                .animateItem(),
            text = userHasRemainingContent,
            context = "onboarding",
            onClick = onClick,
            shouldOpenSharePlayer = true,
            shouldOpenSkillInfo = true,
            item = item,
            pagerEnabled = pagerEnabled
        )
    }
}

/**
 * Runs the non-visual work for the screen: it forwards system back broadcasts, keeps the pager on
 * the selected tab, and resets the scroll state when data changes.
 */
@Composable
fun SideEffects(
    onBack: () -> Unit,
    pagerState: PagerState,
    scrollDataProvider: () -> ScrollData,
    gridStates: ArrayList<LazyGridState>,
    onScrollDataChange: (ScrollData) -> Unit,
    uiState: EveOnboardingRecommendationsUiState,
) {
    val coroutineScope = rememberCoroutineScope()

    OnBackBroadcastHandler(onBack = { onBack() })

    // indexOf returns -1 when selectedTab is null or not in tabs, and in that case the pager stays
    // where it is. Example: with tabs [A, B, C] and B selected, page 1 is animated to.
    LaunchedEffect(uiState.selectedTab) {
        val page = uiState.tabs.indexOf(uiState.selectedTab)
        if (page >= 0) {
            pagerState.animateScrollToPage(page)
        }
    }

    // New recommendations bring the header and upsell back to fully expanded, then every grid
    // returns to its top. The grid scroll runs in the remembered scope, so a later restart of this
    // effect does not cancel it.
    LaunchedEffect(uiState.recommendations) {
        onScrollDataChange(scrollDataProvider().copy(headerOffset = 0f, upsellOffset = 0f))
        coroutineScope.launch { scrollGridsToStart(gridStates) }
    }

    // Keeps hasUpsell in ScrollData in line with the state, since the initial value was read only
    // once when ScrollData was created.
    LaunchedEffect(uiState.isRevampEligible) {
        onScrollDataChange(scrollDataProvider().copy(hasUpsell = uiState.isRevampEligible))
    }
}

/**
 * Scrolls each grid in list order. Each scrollToItem suspends until it is done, so the grids reset
 * one after another.
 */
suspend fun scrollGridsToStart(gridStates: ArrayList<LazyGridState>) {
    gridStates.forEach { it.scrollToItem(0) }
}

/**
 * Moves [offset] by [delta] within `-maxOffset..0` and reports the new offset together with
 * the part of [delta] that was not consumed.
 */
fun consumeOffsetDelta(
    delta: Float,
    offset: Float,
    maxOffset: Float,
    enabled: Boolean = true,
    canExpand: Boolean = offset < 0f,
    onChange: (Float, Float) -> Unit,
    canCollapse: Boolean = abs(offset) < maxOffset
) {
    // A positive delta expands toward 0 when canExpand holds, and a negative delta collapses
    // toward -maxOffset when canCollapse holds. A zero delta or a disabled call yields null.
    // Example: offset -30, delta 50 gives min(0, 20) = 0. Offset -80, delta -50, maxOffset 100
    // gives max(-100, -130) = -100.
    val newOffset: Float? = when {
        enabled && delta > 0f && canExpand -> min(0f, offset + delta)
        enabled && delta < 0f && canCollapse -> max(-maxOffset, offset + delta)
        else -> null
    }
    // onChange is called only when the offset actually moves. The second argument is the leftover
    // delta: in the examples, 50 - 30 = 20 and -50 - (-20) = -30.
    if (newOffset != null) {
        val consumed = newOffset - offset
        if (consumed != 0f) {
            onChange(newOffset, delta - consumed)
        }
    }
}
