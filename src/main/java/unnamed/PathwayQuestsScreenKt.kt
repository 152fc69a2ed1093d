/*
 * Builds the pathway quests screen, where a header collapses under a floating toolbar as the quest
 * grid scrolls, with an unlock button pinned to the bottom. PathwayQuestsScreen collects paging
 * data and UI state from the view model, picks a column count, and hands everything to
 * ScreenContent. ScreenContent keeps one QuestsScrollData state holding measured heights, the
 * header offset and the divider alpha. Size callbacks write the heights into it, and the nested
 * scroll connection writes the offset and divider alpha. dragScrollBy clamps the header offset
 * between the fully collapsed and fully expanded positions and reports how much of each drag the
 * header consumed.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import kotlin.math.roundToInt

/**
 * Stacks a toolbar that only has a back action over an error view. The error view fills the height
 * on compact widths and wraps its content height otherwise.
 */
@Composable
fun ErrorContent(
    modifier: Modifier,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With the default null pathway and zero alpha, Toolbar shows no title and a transparent
        // container.
        Toolbar(modifier = Modifier.fillMaxWidth(), onBack = onBack)
        // weight(1f) gives the error area all the height left below the toolbar.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            QuestsErrorView(
                isWideLayout = !isCompactWidth(),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .thenIf(
                            isCompactWidth(),
                            ifTrue = { fillMaxHeight() },
                            ifFalse = { wrapContentHeight() },
                        )
                        .align(Alignment.Center)
                        .navigationBarsPadding(),
                onRetry = onRetry,
            )
        }
    }
}

@Composable
fun PathwayQuestsScreen(vm: PathwayViewModel) {
    val screenSize =
        getScreenSizeDp()

    // The same LazyPagingItems feeds the grid and the retry callback, so a retry reloads the list
    // that is on screen.
    val questsData: LazyPagingItems<PathwayQuest> =
        vm.pagingData.collectAsLazyPagingItems()
    val state = vm.state.collectAsStateWithLifecycle()

    // The checks run in order, so a compact width always gets 1 column, a medium width gets 2, and
    // anything else gets 3.
    val cols =
        when {
            isCompactWidth() -> 1
            isMediumWidth() -> 2
            else -> 3
        }

    // System bars are removed from the Scaffold's content insets, so the padding passed down does
    // not include them.
    Scaffold(
        modifier = Modifier.Companion.fillMaxSize(),
        contentWindowInsets =
            ScaffoldDefaults.contentWindowInsets.exclude(
                WindowInsets.systemBars,
            ),
    ) { padding ->
        ScreenContent(
            columns = cols,
            modifier = Modifier.padding(padding),
            onRetry = { questsData.retry() },
            state = state.value,
            questsData = questsData,
            onEvent = vm::onEvent,
        )
    }

    // Re-evaluate the layout whenever the window size changes
    LaunchedEffect(screenSize) {
        // The effect is keyed only on screenSize, so it re-runs only when the size changes and
        // sends the column count that was current at that moment.
        vm.onScreenSizeChanged(screenSize, cols)
    }
}

@Composable
fun ScreenContent(
    columns: Int,
    modifier: Modifier,
    onRetry: () -> Unit,
    state: PathwayQuestsUiState,
    questsData: LazyPagingItems<PathwayQuest>,
    onEvent: (PathwayQuestsEvent) -> Unit,
) {
    val gridState =
        rememberLazyGridState()
    val backdropState = rememberBackdropState()
    val overscrollEffect = rememberOverscrollEffect()

    // Measured sizes and the current header offset, shared by the scroll connection and the layout
    val scrollDataState =
        remember {
            // Every value starts at zero until the size callbacks report. While both heights are
            // 0, dragScrollBy's range is [0, 0] and the header cannot move.
            mutableStateOf(
                QuestsScrollData(0f, 0f, 0f, 0f, 0f),
            )
        }

    // Both a loaded pathway and at least one paged item are needed. Otherwise the header takes the
    // full height and the grid has nothing to show.
    val hasData = state.pathway != null && questsData.itemCount > 0

    // The header only collapses while the pathway is locked and there is content to scroll
    val isGated = state.isLocked() && hasData

    // This is a snapshot for this composition. The offset and alpha callbacks below copy from
    // scrollDataState.value instead, so several updates in one frame build on each other rather
    // than on a stale copy.
    val scrollData = scrollDataState.value

    // Nested Scroll Logic
    val nestedScrollConnection =
        rememberScrollConnection(
            scrollData = scrollData,
            gridState = gridState,
            isGated = isGated,
            overscrollEffect = overscrollEffect!!,
            onOffsetChange = { offset ->
                scrollDataState.value = scrollDataState.value.copy(offset = offset)
            },
            onDividerAlphaChange = { dividerAlpha ->
                scrollDataState.value = scrollDataState.value.copy(dividerAlpha = dividerAlpha)
            },
        )

    // Scroll deltas from the grid pass through this Box's nested scroll connection, which lets the
    // header absorb part of a drag before the grid scrolls.
    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.TopStart,
    ) {
        // Overscroll is applied to the header and the grid together. The toolbar and the upsell
        // sit outside this Box and do not stretch.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .overscroll(overscrollEffect),
            contentAlignment = Alignment.TopStart,
        ) {
            // The offset lambda moves the header up by the collapsed amount. onSizeChanged reports
            // the header height that sets how far it can collapse.
            PathwayHeader(
                pathway = state.pathway,
                isLocked = state.isLocked(),
                collapseFraction = scrollDataState.value.collapseFraction,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .thenIf(hasData, ifFalse = { fillMaxHeight() })
                        .offset { IntOffset(0, scrollDataState.value.offset.roundToInt()) }
                        .onSizeChanged { size ->
                            scrollDataState.value =
                                scrollDataState.value.copy(headerHeight = size.height.toFloat())
                        },
                onClick = { onEvent(PathwayQuestsEvent.HeaderClicked(state.pathway, questsData.itemCount)) },
            )

            // The grid starts below the header and follows its offset
            QuestsGrid(
                pathway = state.pathway,
                activeIndex = state.activeIndex,
                contentPadding = scrollDataState.value.toolbarHeight + scrollDataState.value.upsellHeight,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .offset {
                            // Example: with a 600px header and an offset of -500, the grid is
                            // placed at y=100, directly below a 100px toolbar when the header is
                            // fully collapsed.
                            IntOffset(
                                0,
                                (scrollDataState.value.headerHeight + scrollDataState.value.offset).roundToInt(),
                            )
                        }
                        .backdropSource(backdropState),
                onQuestClick = { quest -> onEvent(PathwayQuestsEvent.QuestClicked(quest)) },
                columns = columns,
                gridState = gridState,
                questsData = questsData,
                onRetry = onRetry,
                isGated = isGated,
            )
        }

        // Floating Toolbar
        Toolbar(
            pathway = state.pathway,
            alpha = scrollDataState.value.collapseFraction,
            modifier =
                Modifier.Companion
                    .fillMaxWidth()
                    .align(Alignment.Companion.TopCenter)
                    .onSizeChanged { size ->
                        scrollDataState.value =
                            scrollDataState.value.copy(toolbarHeight = size.height.toFloat())
                    },
            onBack = { onEvent(PathwayQuestsEvent.BackClicked) },
        )

        // Upsell - Aligned to bottom, overlaying everything
        UpsellButton(
            dividerAlpha = scrollDataState.value.dividerAlpha,
            isGated = isGated,
            modifier =
                Modifier.Companion
                    .fillMaxWidth()
                    .align(Alignment.Companion.BottomCenter)
                    .onSizeChanged { size ->
                        scrollDataState.value =
                            scrollDataState.value.copy(upsellHeight = size.height.toFloat())
                    },
            onUnlock = { onEvent(PathwayQuestsEvent.UpsellClicked(state.pathway, questsData.itemCount)) },
            backdropState = backdropState,
        )
    }
}

/**
 * Used both as the floating toolbar over the header and, with its defaults, in the error layout.
 */
@Composable
fun Toolbar(
    modifier: Modifier,
    onBack: () -> Unit,
    pathway: Pathway? = null,
    alpha: Float = 0f,
) {
    // Transparent unless the header is fully collapsed
    val containerColor =
        if (alpha >= 0.99f && pathway != null) {
            // At alpha 0.99 or above with a pathway loaded, the surface color hides grid content
            // scrolling underneath. Below that the header shows through.
            MaterialTheme.colorScheme.surface
        } else {
            Color.Companion.Transparent
        }

    ToolbarV2(
        modifier = modifier,
        title = {
            if (pathway != null) {
                // The title fades in with the collapse fraction, so it is invisible while the
                // header is expanded.
                Text(text = pathway.title, modifier = Modifier.alpha(alpha))
            }
        },
        containerColor = containerColor,
        onNavigationClick = { onBack() },
    )
}

/**
 * Shows the unlock button only while the screen is gated, sliding it in and out by its own full
 * height.
 */
@Composable
fun UpsellButton(
    dividerAlpha: Float,
    isGated: Boolean,
    modifier: Modifier,
    onUnlock: () -> Unit,
    backdropState: BackdropState,
) {
    // Gradient overlay behind the button
    val colors = listOf(Color.Transparent, MaterialTheme.colorScheme.background.copy(alpha = 1 - dividerAlpha))

    AnimatedVisibility(
        visible = isGated,
        modifier = modifier,
        enter =
            fadeIn() +
                slideInVertically(
                    initialOffsetY = { it },
                ),
        exit =
            fadeOut() +
                slideOutVertically(
                    targetOffsetY = { it },
                ),
    ) {
        // backdropEffect reads the same BackdropState that the grid registers with backdropSource,
        // so the effect is drawn from the grid's content.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .backdropEffect(backdropState, dividerAlpha)
                    .background(Brush.verticalGradient(colors)),
            contentAlignment = Alignment.Center,
        ) {
            // Clicks go to onUnlock, which ScreenContent maps to an UpsellClicked event with the
            // pathway and the item count.
            UnlockButton(onClick = onUnlock)
        }
    }
}

/**
 * Creates the scroll connection once and keeps it for later compositions. Inputs that change are
 * wrapped in rememberUpdatedState, so that single instance always reads the latest scroll data,
 * grid state, gating flag and callbacks. The overscroll effect, decay spec and animatable are
 * passed in as first remembered.
 */
@Composable
private fun rememberScrollConnection(
    scrollData: QuestsScrollData,
    gridState: LazyGridState,
    isGated: Boolean,
    overscrollEffect: OverscrollEffect,
    onOffsetChange: (Float) -> Unit,
    onDividerAlphaChange: (Float) -> Unit,
): QuestsScrollConnection {
    val currentScrollData = rememberUpdatedState(scrollData)
    // The animatable starts at 0 and is remembered separately, so its value survives
    // recompositions alongside the connection.
    val animatable = remember { Animatable(0f) }
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    val currentGridState = rememberUpdatedState(gridState)
    val currentIsGated = rememberUpdatedState(isGated)
    val currentOnOffsetChange = rememberUpdatedState(onOffsetChange)
    val currentOnDividerAlphaChange = rememberUpdatedState(onDividerAlphaChange)
    return remember {
        QuestsScrollConnection(
            currentIsGated,
            currentGridState,
            currentOnDividerAlphaChange,
            currentScrollData,
            currentOnOffsetChange,
            overscrollEffect,
            decayAnimationSpec,
            animatable,
        )
    }
}

// Helper for offset scrolling
fun dragScrollBy(
    state: QuestsScrollData,
    scrollDelta: State<(Float) -> Unit>,
    delta: Float,
    isGated: Boolean,
): Offset {
    // When the screen is not gated nothing is consumed, and the header offset is left unchanged.
    if (!isGated) return Offset.Zero

    // Example: with a 600px header and a 100px toolbar, the offset can go from -500 (collapsed) to
    // 0 (expanded).
    val maxScroll = -(state.headerHeight - state.toolbarHeight)
    val scrolled =
        (state.offset + delta)
            .coerceIn(minimumValue = maxScroll, maximumValue = 0f)

    // The callback receives the new clamped offset itself, not the change.
    scrollDelta.value.invoke(scrolled)

    // Consume only the part of the delta the header absorbed
    return Offset(0f, scrolled - state.offset)
}
