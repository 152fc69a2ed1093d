/*
 * Builds the masteries screen. MasteriesScreen collects the view-model state and calls load
 * whenever quests are shown and the screen is resumed. It forwards the view model's one-off event
 * flows to caller callbacks or to the share sheet, and listens for ACTION_QUEST_UNENROLLED
 * broadcasts so that each one calls onQuestInteraction. The screen is a single LazyColumn item
 * holding ContentBody, which renders the visible sections in order, sends each one to its own
 * composable and routes every user action back to the view model. Spacing, padding and the bottom
 * banner image all depend on the window width class.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import kotlinx.coroutines.launch

@Composable
private fun ContentBody(
    state: MasteriesUiState,
    onBottomBannerClick: () -> Unit,
    onDiscoveryClick: () -> Unit,
    onTopBannerClick: () -> Unit,
    onDiscoveryAction: (DiscoverMasteryItem, QuestCtaAction.Action) -> Unit,
    onEnrolledQuestAction: (EnrolledQuestItem, QuestCtaAction.Action) -> Unit,
    onEnrolledQuestClick: (EnrolledQuestItem) -> Unit,
    onPremiumProgramClick: (ProgramItem) -> Unit,
    onPremiumProgramAction: (ProgramItem, QuestCtaAction.Action) -> Unit,
    onPremiumProgramSeeAll: (String) -> Unit,
    onPremiumProgramInteraction: (ProgramCarouselInteraction) -> Unit,
    onRevisitAction: (RevisitMasteryItem, QuestCtaAction.Action) -> Unit,
    onRevisitClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The predicate passed here accepts every section, so only the other rules inside
    // visibleSections can hide one.
    val visibleSections = state.visibleSections(enabled = { true })

    // Section gap: compact width uses space40 and wider layouts use space48.
    val verticalArrangement = if (isCompactWidth()) {
        SpacingTokens.space40
    } else {
        SpacingTokens.space48
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = verticalArrangement),
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is used only by DISCOVERY, to learn whether it is the first rendered section.
        visibleSections.forEachIndexed { index, masterySection ->
            when (masterySection) {
                MasterySection.TOP_BANNER -> {}

                // This section draws nothing when its data is absent or empty; see the early
                // return in PremiumProgramsSection.
                MasterySection.PREMIUM_PROGRAMS -> PremiumProgramsSection(
                    data = state.getData(MasterySection.PREMIUM_PROGRAMS),
                    onProgramClick = onPremiumProgramClick,
                    onProgramAction = onPremiumProgramAction,
                    onSeeAll = onPremiumProgramSeeAll,
                    onInteraction = onPremiumProgramInteraction,
                )

                MasterySection.CONTINUE_LEARNING -> {
                    // Compact width gives a space16 gap and space16 padding; wider layouts give a
                    // space36 gap and space20 padding.
                    val horizontalArrangement = if (isCompactWidth()) {
                        SpacingTokens.space16
                    } else {
                        SpacingTokens.space36
                    }

                    val horizontalPadding = if (isCompactWidth()) {
                        SpacingTokens.space16
                    } else {
                        SpacingTokens.space20
                    }
                    EnrolledQuestsRow(
                        modifier = Modifier,
                        masteryKeyword = "masteries",
                        addTestTag = "programs",
                        enabled = state.featureFlags.enableActions,
                        data = state.getData(MasterySection.CONTINUE_LEARNING),
                        horizontalArrangement = horizontalArrangement,
                        horizontalPadding = horizontalPadding,
                        onAction = onEnrolledQuestAction,
                        onAddQuestClick = onEnrolledQuestClick,
                    )
                }

                MasterySection.REVISIT -> {
                    RevisitMasteriesRow(
                        modifier = Modifier,
                        data = state.getData(MasterySection.REVISIT),
                        onAction = onRevisitAction,
                        onAddQuestClick = onRevisitClick,
                    )
                }

                // isFirstSection is true only when Discovery sits at index 0 of the visible list,
                // for example when every section before it is hidden.
                MasterySection.DISCOVERY -> {
                    MasteriesDiscoveryRow(
                        modifier = Modifier,
                        data = state.getData(MasterySection.DISCOVERY),
                        isFirstSection = index == 0,
                        onAddQuestClick = onDiscoveryClick,
                        onAction = onDiscoveryAction,
                    )
                }

                // The image is picked in three steps: compact width first, then medium, and
                // everything else falls through to expanded.
                MasterySection.BOTTOM_BANNER -> {
                    val imageUrl = if (isCompactWidth()) {
                        "https://assets.example/api/v1/assets/banner-compact.jpg"
                    } else if (isMediumWidth()) {
                        "https://assets.example/api/v1/assets/banner-medium.jpg"
                    } else {
                        "https://assets.example/api/v1/assets/banner-expanded.jpg"
                    }
                    // Only the type of this data is read: FavouriteGroupData gives the favourite
                    // banner, and any other value gives the plain one.
                    val data = state.getData(MasterySection.BOTTOM_BANNER)
                    MasteriesBottomBanner(
                        imageUrl = imageUrl,
                        onClick = onBottomBannerClick,
                        isFavourite = data is DiscoverMasteriesUiState.FavouriteGroupData,
                    )
                }
            }
        }
    }
}

@Composable
fun MasteriesScreen(
    viewModel: MasteriesViewModel,
    showQuests: Boolean,
    modifier: Modifier = Modifier,
    onQuestAction: (String, DiscoverMasteryItem.Type) -> Unit,
    onQuestClick: (String) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates made in the
    // background are picked up on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val lifecycleState by lifecycle.currentStateAsState()
    // Keyed on both values, the effect reruns on every lifecycle change, so load is called again
    // each time the screen comes back to RESUMED while showQuests is true. Nothing needs
    // releasing, so onDispose is empty.
    DisposableEffect(key1 = showQuests, key2 = lifecycleState) {
        if (showQuests && lifecycleState == Lifecycle.State.RESUMED) {
            viewModel.load()
        }
        onDispose { }
    }
    // The Unit key starts these collectors once per entry into composition, and they are cancelled
    // when the screen leaves. Each collect suspends until its flow ends, so the first two run in
    // child coroutines; otherwise the later collectors would never start.
    LaunchedEffect(key1 = Unit) {
        launch {
            viewModel.openQuest.collect { onQuestClick(it) }
        }
        launch {
            viewModel.questAction.collect { (questId, type) -> onQuestAction(questId, type) }
        }
        viewModel.shareMasteries.collect {
            // The inner `it` shadows the share event and is whatever toFormatted hands over for
            // lookup, resolved through the context's resources.
            val text = it.toFormatted { getString(context.resources, it) }
            shareMasteries(context, text)
        }
    }

    // Every unenrolment broadcast received while the screen is composed calls onQuestInteraction.
    LocalBroadcastHandler(viewModel::onQuestInteraction)

    // True for compact width, which removes the top padding; other widths get space24. The bottom
    // padding reserves room for the estimated nav bar height.
    val useLandscapePaddingValues = isCompactWidth()
    LazyColumn(
        modifier = modifier.testTag("masteries_screen"),
        contentPadding = PaddingValues(
            start = 0.dp,
            top = if (useLandscapePaddingValues) SpacingTokens.space0 else SpacingTokens.space24,
            end = 0.dp,
            bottom = estimatedHomeScreenBottomNavBarHeight(),
        ),
    ) {
        // The whole body is one lazy item, so all sections are composed together rather than
        // lazily one by one.
        item {
            // Locked enrolled quests and locked programs ignore clicks; only unlocked ones pass
            // their id to onQuestClick.
            ContentBody(
                state = state,
                onBottomBannerClick = { viewModel.onBottomBannerClick() },
                onDiscoveryClick = { viewModel.onAddQuestClick() },
                onTopBannerClick = { viewModel.onTopBannerClick() },
                onDiscoveryAction = { item, action -> viewModel.onAction(item, action) },
                onEnrolledQuestAction = { item, action -> viewModel.onAction(item, action) },
                onEnrolledQuestClick = { if (!it.isLocked) viewModel.onQuestClick(it.id) },
                onPremiumProgramClick = { if (!it.isLocked) viewModel.onQuestClick(it.id) },
                onPremiumProgramAction = { item, action -> viewModel.onAction(item, action) },
                onPremiumProgramSeeAll = { viewModel.onPremiumProgramSeeAll(it) },
                onPremiumProgramInteraction = { viewModel.onPremiumProgramInteraction(it) },
                onRevisitAction = { item, action -> viewModel.onAction(item, action) },
                onRevisitClick = { viewModel.onAddQuestClick() },
                modifier = Modifier,
            )
        }
    }
}

@Composable
private fun PremiumProgramsSection(
    data: DiscoverMasteriesUiState.SectionData<List<ProgramItem>>,
    onProgramClick: (ProgramItem) -> Unit,
    onProgramAction: (ProgramItem, QuestCtaAction.Action) -> Unit,
    onSeeAll: (moduleId: String) -> Unit,
    onInteraction: (ProgramCarouselInteraction) -> Unit,
) {
    // Returning early means an absent or empty list renders nothing at all. This also avoids
    // reading data.value when no value is present.
    if (!data.isPresent ||
        data.value.isEmpty()
    ) {
        return
    }

    val context = LocalContext.current
    // The conversion reruns only when data changes, not on every recomposition.
    val carouselItems = remember(data) {
        toProgramCarouselItems(context, data.value)
    }
    ProgramCarousel(
        modifier = Modifier.fillMaxWidth(),
        items = carouselItems,
        onItemClick = onProgramClick,
        itemActions = remember(carouselItems, onProgramAction) {
            { index: Int ->
                val carouselItem = carouselItems[index]
                // The index points into carouselItems, and an index outside the list throws. Each
                // item carries its own precomputed action alongside the program.
                onProgramAction(carouselItem.program, carouselItem.action)
            }
        },
        onSeeAll = onSeeAll,
        onInteraction = onInteraction,
    )
}

@Composable
private fun LocalBroadcastHandler(
    onPermissionGranted: () -> Unit,
) {
    val context = LocalContext.current
    // The Unit key registers the receiver once per entry into composition. The intent itself is
    // ignored: any matching broadcast triggers the callback.
    DisposableEffect(key1 = Unit) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onPermissionGranted()
            }
        }

        // From API 33, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. Older versions
        // lack the flag and register without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                receiver,
                IntentFilter(ACTION_QUEST_UNENROLLED),
                Context.RECEIVER_NOT_EXPORTED,
            )
        } else {
            context.registerReceiver(receiver, IntentFilter(ACTION_QUEST_UNENROLLED))
        }

        // Unregistering in onDispose pairs with the registration above, so the receiver does not
        // outlive the composable.
        onDispose { context.unregisterReceiver(receiver) }
    }
}
