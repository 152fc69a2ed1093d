/*
 * Renders the "all" tab of a meditations home screen as a vertical lazy list of content sections,
 * driven by a view model's UI state flow. AllTabScreen collects that state, passes it and the view
 * model's callbacks to ScreenContent, and sends a section-load action when it enters composition.
 * ScreenContent adds one list item per visible section and picks the composable to draw by section
 * kind. Padding and spacing depend on the window width class. TargetsUpsellSection lays out target
 * cards in a flow row with width-dependent weights, and two composable getters share the
 * horizontal spacing values.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R

@Composable
fun AllTabScreen(
    vm: MeditationsHomeViewModel,
    onChangeTab: (ContentSection) -> Unit,
    targetsViewModel: TargetsViewModel,
    contentStyle: ContentStyle?
) {
    // Collection pauses while the lifecycle is below STARTED. Each new emission recomposes the
    // screen with the latest state.
    val uiState by vm.uiStateFlow.collectAsStateWithLifecycle()
    // showRecommendations is read from the current state's feature flags, so a flag change in the
    // flow shows or hides the recommended section on the next recomposition.
    ScreenContent(
        uiState = uiState,
        onTrackUpsell = vm::trackUpsell,
        onRefreshRandomSound = vm::refreshRandomSound,
        onChangeTab = onChangeTab,
        targetsViewModel = targetsViewModel,
        onAction = { action, section, position -> vm.onAction(action, section, position) },
        contentStyle = contentStyle,
        showRecommendations = uiState.featureFlags.recommendedContentFeature
    )
    // Keyed on Unit, so recomposition does not relaunch it. It runs again only if AllTabScreen
    // leaves and re-enters composition, and the first frame uses whatever state the flow already
    // holds.
    LaunchedEffect(Unit) {
        vm.onAction(AllScreenAction.SectionLoadAction)
    }
}

@Composable
private fun ScreenContent(
    uiState: AllTabUiState,
    onTrackUpsell: () -> Unit,
    onRefreshRandomSound: () -> Unit,
    onChangeTab: (ContentSection) -> Unit,
    targetsViewModel: TargetsViewModel,
    onAction: (AllScreenAction, ContentSection, Int) -> Unit,
    contentStyle: ContentStyle?,
    showRecommendations: Boolean,
) {
    // The predicate accepts everything, so the sections and their order are exactly what
    // visibleSections returns.
    val allSectionsOrdered = uiState.visibleSections { true }
    // The player only counts on compact widths with non-empty random-sound data. In that case the
    // bottom padding is the nav bar estimate minus space20; otherwise it is the estimate minus
    // space0.
    val playerVisible = isCompactWidth() &&
        uiState.getData(ContentSection.RANDOM_SOUND).isNotEmpty()
    LazyColumn(
        modifier = Modifier
            .contentDescription(R.string.cd_collection_meditations_all)
            .testTag(R.string.cd_collection_meditations_all),
        contentPadding = PaddingValues(
            top = if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space40,
            bottom = estimatedHomeScreenBottomNavBarHeight() -
                    if (playerVisible) SpacingTokens.space20 else SpacingTokens.space0
        ),
        verticalArrangement = Arrangement.spacedBy(
            if (isCompactWidth()) SpacingTokens.space40 else SpacingTokens.space56,
        )
    ) {
        // Each section is a separate lazy item, so sections are composed only as they scroll into
        // view.
        allSectionsOrdered.forEach { section ->
            item {
                // Any section kind without a branch here falls to the empty else branch and draws
                // nothing.
                when (section) {
                    ContentSection.RANDOM_SOUND -> {
                        RandomSoundSection(
                            uiState = uiState,
                            onTrackUpsell = onTrackUpsell,
                            onChangeTab = onChangeTab,
                            onAction = onAction,
                            onRefreshRandomSound = onRefreshRandomSound
                        )
                    }

                    ContentSection.TODAY -> {
                        TodaySection(
                            uiState = uiState,
                            onChangeTab = onChangeTab,
                            onAction = onAction,
                            contentStyle = contentStyle
                        )
                    }

                    ContentSection.TARGETS -> {
                        TargetsSection(
                            uiState = uiState,
                            onTrackUpsell = onTrackUpsell,
                            onChangeTab = onChangeTab,
                            onAction = onAction,
                            targetsViewModel = targetsViewModel
                        )
                    }

                    ContentSection.PROGRAMS -> {
                        ProgramsSection(
                            uiState = uiState,
                            onChangeTab = onChangeTab,
                            onAction = onAction,
                            contentStyle = contentStyle
                        )
                    }

                    ContentSection.TOPIC -> {
                        TopicsSection(
                            uiState = uiState,
                            onChangeTab = onChangeTab,
                            onAction = onAction
                        )
                    }

                    ContentSection.PEOPLE -> {
                        PeopleSection(
                            uiState = uiState,
                            onChangeTab = onChangeTab,
                            onAction = onAction
                        )
                    }

                    ContentSection.RECOMMENDED_FOR_YOU -> {
                        // When the flag is off, the item is still added but draws nothing.
                        if (showRecommendations) {
                            RecommendedTabsSection(
                                uiState = uiState,
                                onAction = onAction,
                                contentStyle = contentStyle
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}

@Composable
private fun TargetsUpsellSection(
    modifier: Modifier,
    targets: List<TargetData>,
    contentStyle: ContentStyle?,
    targetsViewModel: TargetsViewModel,
    uiState: AllTabUiState,
    onTrackUpsell: () -> Unit
) {
    val context = LocalContext.current
    // Weights of the first and second card in a row for the current window width
    val adaptiveTuples = when {
        // On expanded widths a row pair splits 0.37/0.63 and on medium widths it splits evenly.
        // The compact 1f/1f pair works because compact rows hold one card, so each card fills its
        // row.
        isExpandedWidth() -> 0.37f to 0.63f
        isMediumWidth() -> 0.5f to 0.5f
        else -> 1f to 1f
    }
    // Despite its name, this sets the number of cards per row: one on compact widths, two
    // otherwise.
    val maxLines = if (isCompactWidth()) 1 else 2
    FlowRow(
        modifier
            .padding(horizontal = tabSectionHSpacing),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space8),
        maxItemsInEachRow = maxLines,
    ) {
        // Even indices take the first weight and odd indices the second. With two cards per row,
        // index 0 gets 0.37, index 1 gets 0.63, and index 2 starts a new row at 0.37 again.
        targets.forEachIndexed { index, targetData ->
            TargetCard(
                modifier = Modifier
                    .weight(if (index % 2 == 0) adaptiveTuples.first else adaptiveTuples.second),
                data = targetData,
                uiState = uiState,
                contentStyle = contentStyle,
                targetsViewModel = targetsViewModel,
                context = context,
                onTrackUpsell = onTrackUpsell
            )
        }
    }
}

/**
 * The value is computed again on every read inside composition, so it follows width changes: 16 on
 * compact widths, 20 otherwise.
 */
val tabSectionCardHSpacing: Dp
    @Composable get() = if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space20

/**
 * This is the outer horizontal padding for sections, used by the flow row above: 20 on compact
 * widths, 36 otherwise.
 */
val tabSectionHSpacing: Dp
    @Composable get() = if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space36
