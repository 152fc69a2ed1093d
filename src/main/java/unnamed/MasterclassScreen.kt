/*
 * Renders the masterclass detail screen in Jetpack Compose. When isExpandedWidth() holds it shows
 * a video panel beside a content column; otherwise it stacks a toolbar, a 16:9 player and a
 * content column. MasterclassScreen builds the player once as movable content, hands it to
 * whichever layout is active, and stacks error, loading and exit-prompt overlays over it based on
 * MasterclassUiState. ContentPanel chooses between a sales view, where a scroll-tracking Column
 * drives the floating buttons, and a plain self-scrolling Description. Description picks a tablet
 * or phone body through isMediumWidth() and fills it with quest sections and author cards,
 * skipping most quest blocks when their data is null, blank or empty.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obdavex.mva.core.R
import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState
import com.obdavex.mva.core.bitmovinplayer.presentation.view.BitmovinPlayerView
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.ErrorView
import com.obdavex.mva.masterclass.domain.model.Masterclass

import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Emits its parts straight into the caller's Column without a container of its own, so they stack
 * with the rest of PhoneBody. The image uses imageUrl when present and fallbackImageUrl otherwise.
 * When both are null, no image slot is laid out and the name follows directly.
 */
@Composable
private fun AboutTheTrainerCard(
    author: Masterclass.Author,
) {
    val imageUrl = author.imageUrl ?: author.fallbackImageUrl

    if (imageUrl != null) {
        urlImage(
            imageUrl,
            Modifier
                .padding(top = SpacingTokens.contentPadding)
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clipRounded(12),
            Modifier.fillMaxSize(),
            ContentScale.Crop,
        )
    }

    // Name and headline are emitted even when null, as empty texts, so they still take their line
    // height. Only the bio is skipped when null or blank.
    Text(
        modifier = Modifier.padding(top = SpacingTokens.blockGap),
        text = author.name.orEmpty(),
        style = MaterialTheme.typography.headline2,
        color = MaterialTheme.colorScheme.potent,
    )

    Text(
        text = author.headline.orEmpty(),
        style = MaterialTheme.typography.headline4,
        color = MaterialTheme.colorScheme.modest,
        overflow = TextOverflow.Ellipsis,
    )

    if (!author.bio.isNullOrBlank()) {
        Text(
            modifier = Modifier.padding(top = SpacingTokens.bioGap),
            text = author.bio.orEmpty(),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colorScheme.modest,
        )
    }
}

/**
 * Chooses between two shapes through state.showSalesSection. In the sales shape, the outer Box
 * holds a scrolling Column of PathwaysSalesScreen plus Description and overlays FloatingButtons at
 * its bottom. The two layout callbacks feed isAtBottom, which decides which floating control
 * shows. Otherwise only Description is shown, and it scrolls by itself because showAuthorBox keeps
 * its default of true.
 */
@Composable
internal fun ContentPanel(
    modifier: Modifier,
    state: MasterclassUiState,
    viewModel: MasterclassViewModel,
) {
    if (state.showSalesSection) {
        // The same holder is attached to the scrolling Column through withHazeState and is also
        // passed to FloatingButtons, so both refer to one object remembered for this branch.
        val hazeState = rememberModifierHolder(6)
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()

        // Shared layout metrics updated from layout callbacks.
        var contentHeightPx by remember { mutableFloatStateOf(0f) }
        var viewportHeightPx by remember { mutableFloatStateOf(Float.MAX_VALUE) }
        // isAtBottom compares the bottom edge of Description in the scrolling Column with the
        // height of the outer Box plus the current scroll offset. Before Description reports, this
        // is true because viewportHeightPx starts at Float.MAX_VALUE. After that it is true once
        // the visible area reaches the end of the content, for example 2400 px of content in an
        // 1800 px Box scrolled by 600 px.
        val isAtBottom by remember {
            derivedStateOf {
                scrollState.value + viewportHeightPx >= contentHeightPx
            }
        }

        // The Box's measured height is the viewport used by isAtBottom. It is re-read on every
        // layout pass, so a resize or rotation updates the check without extra code.
        Box(
            modifier = modifier.onGloballyPositioned { coords ->
                viewportHeightPx = coords.size.height.toFloat()
            },
        ) {
            // Description is given showAuthorBox = false, so it adds no verticalScroll of its own.
            // A second vertical scroll nested inside this one would be measured with an unbounded
            // height, which Compose rejects at measure time.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .withHazeState(hazeState)
            ) {
                // Sits above Description in the same scrolling Column. Its height is therefore
                // included in the bottom edge that Description reports through boundsInParent.
                PathwaysSalesScreen(true, viewModel)

                // Scrollable info content above floating buttons
                Description(
                    masterclass = state.masterclass,
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            contentHeightPx = coordinates.boundsInParent().bottom
                        },
                    showAuthorBox = false,
                    showLearnSection = state.showQuestOverview,
                )
            }

            // Floating CTA and actions aligned to the bottom of the ContentPanel
            FloatingButtons(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                hazeState = hazeState,
                onWatchFreeLessonClick = {
                    coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
                },
                viewModel = viewModel,
                isAtBottom = isAtBottom,
            )
        }
    } else {
        // Non-sales: scrollable description content only
        Description(
            masterclass = state.masterclass,
            modifier = Modifier.fillMaxSize(),
            showLearnSection = state.showQuestOverview,
        )
    }
}

/**
 * Returns without emitting anything while masterclass is null. showAuthorBox only decides whether
 * this Column scrolls by itself; it does not hide the author cards, which the body composables
 * render on their own terms. Padding comes after the scroll modifier, so it scrolls with the
 * content instead of framing the viewport.
 */
@Composable
internal fun Description(
    masterclass: Masterclass?,
    modifier: Modifier,
    showAuthorBox: Boolean = true,
    showLearnSection: Boolean,
) {
    if (masterclass == null) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (showAuthorBox) {
                    Modifier.verticalScroll(rememberScrollState())
                } else {
                    Modifier
                }
            )
            .padding(SpacingTokens.contentPadding),
    ) {
        Text(
            text = masterclass.title,
            style = MaterialTheme.typography.headline1,
            color = MaterialTheme.colorScheme.zebra,
        )

        // A true result picks the tablet body, where each section is a row with a fixed-width
        // title column. False falls back to the single-column phone body.
        when (isMediumWidth()) {
            true -> TabletPortraitBody(
                masterclass = masterclass,
                showQuestOverview = showLearnSection,
            )

            false -> PhoneBody(
                masterclass = masterclass,
                showQuestOverview = showLearnSection,
            )
        }
    }
}

/**
 * Fills the whole area with the panda colour so the layout underneath is covered while ErrorView
 * offers the retry action.
 */
@Composable
internal fun ErrorOverlay(onRetry: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.panda),
        contentAlignment = Alignment.Center,
    ) {
        ErrorView(onClick = onRetry)
    }
}

/**
 * Splits the row width 7 to 3 between the video panel and the content panel; for example, 1000 px
 * gives 700 px and 300 px. The panel title falls back to an empty string while the masterclass is
 * null.
 */
@Composable
internal fun ExpandedLayout(
    uiState: MasterclassUiState,
    viewModel: MasterclassViewModel,
    playerContent: @Composable () -> Unit,
    onBack: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.box),
    ) {
        VideoPanel(
            modifier = Modifier.weight(0.7f),
            title = uiState.masterclass?.title.orEmpty(),
            onBack = onBack,
            playerContent = playerContent,
        )
        ContentPanel(
            modifier = Modifier
                .weight(0.3f)
                .fillMaxHeight(),
            state = uiState,
            viewModel = viewModel,
        )
    }
}

/**
 * Shows one of two bottom controls. When isAtBottom is true, WatchFreeLessonButton fades in. While
 * it is false, the blurred CTA is composed, but only after updateOffset turns true. topOffset
 * stores the CTA's height the first time it is laid out with a positive size, and
 * isHideFloatingButton stays true until that height exists or while the banner flag is true. The
 * CTA's click calls the view model directly, whereas the faded-in button runs the caller's
 * callback, which in ContentPanel animates the scroll to its end and so keeps isAtBottom true.
 */
@Composable
private fun FloatingButtons(
    modifier: Modifier,
    hazeState: ModifierHolder,
    onWatchFreeLessonClick: () -> Unit,
    viewModel: MasterclassViewModel,
    isAtBottom: Boolean,
) {
    val configuration = LocalConfiguration.current

    var updateOffset by remember {
        mutableStateOf(false)
    }

    var topOffset by remember {
        mutableFloatStateOf(0f)
    }

    // Compared below with == true and == false. Only a true value counts as a visible banner, and
    // only false as a hidden one.
    val currentBannerVisible by viewModel.bannerVisible.collectAsStateWithLifecycle()

    // Reads both State objects, so it recomputes when either the banner flag or topOffset changes.
    // Because topOffset starts at 0, the value starts as true.
    val isHideFloatingButton by remember {
        derivedStateOf {
            currentBannerVisible == true || topOffset <= 0
        }
    }

    AnimatedVisibility(
        visible = isAtBottom,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        WatchFreeLessonButton(onClick = onWatchFreeLessonClick)
    }

    // On first composition topOffset is 0, so the effect keyed on isHideFloatingButton cannot
    // start the CTA. Only the configuration effect, when the banner flag is false, sets
    // updateOffset and lets the CTA be composed and measured.
    if (updateOffset && !isAtBottom) {
        MVTheme(false) {
            FloatingCtaWithBlurBackGround(
                modifier = modifier.onGloballyPositioned {
                    if (topOffset <= 0) {
                        topOffset = it.size.height.toFloat()
                    }
                },
                hazeState = hazeState,
                isVisible = !isHideFloatingButton && currentBannerVisible != true,
                onActionClick = viewModel::onWatchFreeLessonClicked,
            )
        }
    }

    // Restarts whenever either key changes, which cancels a pending delay. When the CTA may show
    // but updateOffset is false, it waits 100 ms, then sets updateOffset, which restarts the
    // effect. On every run it reports the current visibility to the view model; for example, after
    // the CTA first measures 160 px it sends isVisible = true.
    LaunchedEffect(
        key1 = isHideFloatingButton,
        key2 = updateOffset
    ) {
        if (!isHideFloatingButton && !updateOffset) {
            delay(100)
            updateOffset = true
        }
        viewModel.onEvent(
            MasterclassUiEvent.NotifyBannerVisibility(
                isVisible = !isHideFloatingButton
            )
        )
    }

    // Re-evaluates the banner and offsets when the configuration changes.
    LaunchedEffect(configuration) {
        // Runs on first composition and again after each configuration change. A banner flag of
        // exactly false turns the CTA on. Any other value removes it until the effect above sets
        // updateOffset again.
        updateOffset = currentBannerVisible == false
        viewModel.onEvent(MasterclassUiEvent.OnConfigurationChanged)
    }
}

/**
 * Centres ProgressOverlay over the full area without adding a background of its own.
 */
@Composable
private fun LoadingOverlay() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ProgressOverlay()
    }
}

/**
 * The viewModel defaults to the instance supplied by Hilt, so callers usually pass only state and
 * callbacks.
 */
@Composable
internal fun MasterclassScreen(
    uiState: MasterclassUiState,
    viewModel: MasterclassViewModel = hiltViewModel(),
    playerState: PlayerUiState,
    onRequestFullscreen: () -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    // These updated-state holders let the movable content below, remembered only once, read the
    // latest player state and callback without being rebuilt.
    val latestPlayerState by rememberUpdatedState(playerState)
    val latestOnRequestFullscreen by rememberUpdatedState(onRequestFullscreen)
    // Kept as a State object and read through .value inside the movable content. It holds the
    // masterclass cover image URL, or an empty string while the masterclass is null, and
    // PlayerContainer shows it as an image over the player.
    val videoTitle = rememberUpdatedState(uiState.masterclass?.coverImageUrl.orEmpty())

    // movableContentOf keeps the player's composition and remembered state when it moves between
    // ExpandedLayout's VideoPanel and PhoneLayout's 16:9 Box as isExpandedWidth() changes, instead
    // of creating it anew. Because it is remembered without keys, it depends on the holders above
    // for fresh values.
    val playerContent = remember {
        movableContentOf {
            // The retry callback given here forwards to onRequestFullscreen, and PlayerContainer
            // in turn hands it to the player view as onEnterFullscreen.
            PlayerContainer(
                state = latestPlayerState,
                title = videoTitle.value,
                onRetry = { latestOnRequestFullscreen() },
            )
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only one of the two layouts is composed at a time, so playerContent is placed in exactly
        // one spot.
        if (isExpandedWidth()) {
            ExpandedLayout(
                uiState = uiState,
                viewModel = viewModel,
                playerContent = playerContent,
                onBack = onBack,
            )
        } else {
            PhoneLayout(
                uiState = uiState,
                viewModel = viewModel,
                playerContent = playerContent,
                onBack = onBack,
            )
        }

        // Overlays are children of the same Box and are drawn in order after the layout. When both
        // flags are set, the loading overlay sits above the error overlay.
        if (uiState.errorMessage != null) {
            ErrorOverlay(onRetry = onRetry)
        }

        if (uiState.isLoading) {
            LoadingOverlay()
        }

        // The prompt needs a quest; if showExitPrompt is set but there is no quest, nothing is
        // shown. It receives the quest title, or an empty string, and the first author's name, or
        // null when the author list is empty.
        if (uiState.showExitPrompt) {
            val quest = uiState.masterclass?.quest
            if (quest != null) {
                MasterclassExitPromptBottomSheet(
                    quest.title.orEmpty(),
                    quest.authors.firstOrNull()?.name,
                    viewModel::onWatchFreeLessonClicked,
                    viewModel::onExitPromptDismissed,
                )
            }
        }
    }
}

/**
 * Wraps the outcomes into as many rows as the width needs, one chip per string in list order.
 * RoundedCornerShape(50) means a 50 percent corner radius, which gives each chip fully rounded
 * ends.
 */
@Composable
private fun OutcomesSection(
    outcomes: List<String>,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemGap),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.itemGap),
    ) {
        outcomes.forEach { outcome ->
            Row(
                modifier = Modifier
                    .border(
                        shape = RoundedCornerShape(50),
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.stroke,
                    )
                    .padding(SpacingTokens.itemGap),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemGap),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.zebra,
                )
                Text(
                    modifier = Modifier,
                    text = outcome,
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colorScheme.modest,
                    textAlign = TextAlign.Center,
                    softWrap = true,
                )
            }
        }
    }
}

/**
 * Emits into Description's Column. The quest block and its 1 dp divider appear only when
 * showQuestOverview is set and the masterclass has a quest. The trainer heading always appears,
 * even with an empty author list, followed by one card per author.
 */
@Composable
private fun PhoneBody(
    masterclass: Masterclass,
    showQuestOverview: Boolean,
) {
    if (showQuestOverview) {
        val quest = masterclass.quest
        if (quest != null) {
            QuestOverviewSection(quest = quest)
            Spacer(modifier = Modifier.height(SpacingTokens.sectionGap))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.box),
            )
        }
    }

    Spacer(modifier = Modifier.height(SpacingTokens.sectionGap))
    Text(
        text = stringResource(R.string.masterclass_about_the_trainer),
        style = MaterialTheme.typography.headline3,
        color = MaterialTheme.colorScheme.zebra,
    )

    // Author cards (trainer bio/photo)
    masterclass.authors.forEach { author ->
        AboutTheTrainerCard(author = author)
    }
}

/**
 * Stacks toolbar, player and content vertically. The player box takes the full width at 16:9; for
 * example, 360 dp wide gives 202.5 dp tall. ContentPanel's weight(1f) gives it all the height left
 * below.
 */
@Composable
internal fun PhoneLayout(
    uiState: MasterclassUiState,
    viewModel: MasterclassViewModel,
    playerContent: @Composable () -> Unit,
    onBack: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.panda),
    ) {
        PhoneToolbar(
            title = uiState.masterclass?.title.orEmpty(),
            onBack = onBack,
        )

        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(Color.Black),
        ) {
            // Invokes the shared movable player here only while the phone layout is active, so the
            // player keeps its state across a switch to the expanded layout.
            playerContent()
        }

        ContentPanel(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = uiState,
            viewModel = viewModel,
        )
    }
}

/**
 * The trailing 48 dp spacer offsets the back button on the left, so the centred one-line title
 * sits near the middle of the full row.
 */
@Composable
private fun PhoneToolbar(
    title: String,
    onBack: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        IconButton(
            onClick = onBack,
            content = { backIcon() },
        )
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headline4,
            color = MaterialTheme.colorScheme.zebra,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.size(48.dp))
    }
}

/**
 * Renders nothing until both the player and its view config exist. titleVisible is keyed on the
 * player instance, so a new player starts again with the overlay shown whenever title is
 * non-empty; an empty title never shows it.
 */
@Composable
private fun PlayerContainer(
    state: PlayerUiState,
    title: String,
    onRetry: () -> Unit,
) {
    val player = state.player
    if (player == null || state.viewConfig == null) return

    var titleVisible by remember(player) { mutableStateOf(title.isNotEmpty()) }

    // Restarts each time isBuffering changes, and only an explicit false starts the 2000 ms timer
    // before the overlay is removed. If buffering resumes first, the restart cancels the wait.
    // Once hidden, the overlay does not return for the same player.
    LaunchedEffect(state.isBuffering) {
        if (state.isBuffering == false && titleVisible) {
            delay(2000)
            titleVisible = false
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // onRetry is passed as the fullscreen-enter callback, and onPlayerDestroy does nothing
        // here.
        BitmovinPlayerView(
            modifier = Modifier.fillMaxSize(),
            playerState = state,
            onPlayerDestroy = {},
            onEnterFullscreen = onRetry,
            onFullscreenChanged = null,
        )

        // Drawn after the player view in the same Box, so the image covers the whole video area
        // while visible; title is used as the image URL.
        if (titleVisible) {
            urlImageCompact(
                modifier = Modifier.fillMaxSize(),
                imageUrl = title,
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Emits into the caller's Column, and the program heading is always shown. Image, title and
 * description each appear only when non-blank, and stats only when hasAnyStats passes. Outcomes
 * and learn items appear only when their lists are not empty. Each block brings its own leading
 * spacer, so a skipped block leaves no gap.
 */
@Composable
private fun QuestOverviewSection(quest: Masterclass.Quest) {
     Spacer(modifier = Modifier.height(SpacingTokens.sectionGap))
     Text(
         text = stringResource(R.string.masterclass_about_the_program),
         style = MaterialTheme.typography.headline3,
         color = MaterialTheme.colorScheme.zebra,
     )

     // Quest image
     if (!quest.imageUrl.isNullOrBlank()) {
         Spacer(modifier = Modifier.height(SpacingTokens.contentPadding))
         urlImageCompact(
             imageUrl = quest.imageUrl,
             contentScale = ContentScale.Crop,
             modifier = Modifier
                 .fillMaxWidth()
                 .aspectRatio(16f / 9f)
                 .clipRounded(12),
         )
     }

     // Quest title
     if (!quest.title.isNullOrBlank()) {
         Spacer(modifier = Modifier.height(SpacingTokens.titleGap))
         Text(
             text = quest.title.orEmpty(),
             style = MaterialTheme.typography.headline2,
             color = MaterialTheme.colorScheme.potent,
         )
     }

     // Quest description paragraph
     if (!quest.description.isNullOrBlank()) {
         Spacer(modifier = Modifier.height(SpacingTokens.paragraphGap))
         Text(
             text = quest.description.orEmpty(),
             style = MaterialTheme.typography.body2,
             color = MaterialTheme.colorScheme.modest,
         )
     }

     // Quest statistics
     if (hasAnyStats(quest)) {
         Spacer(modifier = Modifier.height(SpacingTokens.sectionGap))
         Text(
             text = stringResource(R.string.masterclass_overview_stats),
             style = MaterialTheme.typography.headline3,
             color = MaterialTheme.colorScheme.zebra,
         )
         Spacer(modifier = Modifier.height(SpacingTokens.titleGap))
         // The heading above is guarded by the same filters this section applies, so it never
         // appears over an empty stats column.
         QuestStatsSection(quest = quest)
     }

     // Outcomes
     if (quest.outcomes.isNotEmpty()) {
         Spacer(modifier = Modifier.height(SpacingTokens.sectionGap))
         Text(
             text = stringResource(R.string.masterclass_overview_outcomes),
             style = MaterialTheme.typography.headline3,
             color = MaterialTheme.colorScheme.zebra,
         )
         Spacer(modifier = Modifier.height(SpacingTokens.titleGap))
         OutcomesSection(outcomes = quest.outcomes)
     }

     // What you'll learn
     if (quest.learnItems.isNotEmpty()) {
         Spacer(modifier = Modifier.height(SpacingTokens.sectionGap))
         Text(
             text = stringResource(R.string.masterclass_overview_what_you_learn),
             style = MaterialTheme.typography.headline3,
             color = MaterialTheme.colorScheme.zebra,
         )
         Spacer(modifier = Modifier.height(SpacingTokens.titleGap))
         WhatYouLearnSection(learnItems = quest.learnItems)
     }
 }

/**
 * The icon has a null content description and is treated as decorative, so only the value text
 * carries meaning for accessibility services.
 */
@Composable
private fun QuestStatItem(value: String, @DrawableRes iconRes: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.potent,
        )
        Text(
            text = value,
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colorScheme.modest,
        )
    }
}

/**
 * Each stat is shown only when positive. A null, zero or negative value skips that row, and the
 * Column spacing applies only between rows that are emitted.
 */
@Composable
private fun QuestStatsSection(quest: Masterclass.Quest) {
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.blockGap),
        horizontalAlignment = Alignment.Start,
    ) {
        // Prefers lessonCount and falls back to totalLessonCount when lessonCount is null or not
        // above 0; for example, 0 and 12 give 12. When both fail, the lessons row is skipped.
        val lessons = quest.lessonCount?.takeIf { it > 0 } ?: quest.totalLessonCount?.takeIf { it > 0 }
        if (lessons != null) {
            QuestStatItem(
                value = stringResource(R.string.x_lessons, lessons),
                iconRes = R.drawable.ic_book,
            )
        }

        val duration = quest.duration?.takeIf { it > 0.0 }
        if (duration != null) {
            // toInt() truncates toward zero before formatting, so 90.7 becomes 90. A value between
            // 0 and 1 passes the filter but is formatted as 0.
            QuestStatItem(
                value = formatHoursMinsShort(duration.toInt()),
                iconRes = R.drawable.ic_clock_black_24dp,
            )
        }

        val learners = quest.learnerCount?.takeIf { it > 0 }
        if (learners != null) {
            // The count is formatted with the current context before it is inserted into the
            // string resource.
            QuestStatItem(
                value = stringResource(
                    R.string.play_store_app_metrics_package_overview_active_learners,
                    formatNumber(learners, context),
                ),
                iconRes = R.drawable.people_fill_black,
            )
        }

        val rating = quest.rating?.takeIf { it > 0.0 }
        if (rating != null) {
            // Formatted with one decimal in Locale.ENGLISH, so it always uses a dot regardless of
            // the device locale. For example, 4.56 shows as 4.6 and 5.0 as 5.0.
            QuestStatItem(
                value = "%.1f".format(Locale.ENGLISH, rating),
                iconRes = R.drawable.ic_star_empty,
            )
        }
    }
}

/**
 * Places the image, 140 dp high at 16:9 and so about 249 dp wide, beside the name and headline,
 * with the bio below across the full width. Unlike the phone card, the headline is skipped when
 * blank.
 */
@Composable
private fun TabletAuthorCard(author: Masterclass.Author) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.bioGap),
        horizontalAlignment = Alignment.Start,
    ) {
        val imageUrl = author.imageUrl ?: author.fallbackImageUrl
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.blockGap),
        ) {
            if (imageUrl != null) {
                urlImageCompact(
                    imageUrl = imageUrl,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .height(140.dp)
                        .aspectRatio(16f / 9f)
                        .clipRounded(16),
                )
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.textGap),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = author.name.orEmpty(),
                    style = MaterialTheme.typography.headline2,
                    color = MaterialTheme.colorScheme.potent,
                )
                if (!author.headline.isNullOrBlank()) {
                    Text(
                        text = author.headline.orEmpty(),
                        style = MaterialTheme.typography.headline4,
                        color = MaterialTheme.colorScheme.modest,
                    )
                }
            }
        }

        if (!author.bio.isNullOrBlank()) {
            Text(
                text = author.bio.orEmpty(),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colorScheme.modest,
            )
        }
    }
}

/**
 * Puts every author card under one title row labelled by the trainer string resource, stacked with
 * contentPadding between cards.
 */
@Composable
private fun TabletPortraitAuthorSection(authors: List<Masterclass.Author>) {
    TabletSectionRow(
        title = stringResource(R.string.masterclass_about_the_trainer),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.contentPadding),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            authors.forEach { author ->
                TabletAuthorCard(author = author)
            }
        }
    }
}

/**
 * Unlike PhoneBody, the spacer before the quest sections is added whenever showQuestOverview is
 * set, even if quest is null. The author section is skipped entirely when there are no authors.
 */
@Composable
private fun TabletPortraitBody(
    masterclass: Masterclass,
    showQuestOverview: Boolean,
) {
    if (showQuestOverview) {
        Spacer(modifier = Modifier.height(SpacingTokens.tabletSectionGap))
        masterclass.quest?.let { quest ->
            TabletPortraitQuestSections(quest = quest)
        }
    }

    if (masterclass.authors.isNotEmpty()) {
        Spacer(modifier = Modifier.height(SpacingTokens.tabletSectionGap))
        TabletPortraitAuthorSection(authors = masterclass.authors)
    }
}

/**
 * Each section is a TabletSectionRow, and the Column spacing separates only the rows actually
 * emitted. The program row is always present and shows QuestMediaCard; the other three use the
 * same emptiness checks as the phone layout.
 */
@Composable
private fun TabletPortraitQuestSections(quest: Masterclass.Quest) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.tabletSectionGap),
        horizontalAlignment = Alignment.Start,
    ) {
        TabletSectionRow(
            title = stringResource(R.string.masterclass_about_the_program),
        ) {
            QuestMediaCard(quest = quest)
        }

        if (hasAnyStats(quest)) {
            TabletSectionRow(
                title = stringResource(R.string.masterclass_overview_stats),
            ) {
                QuestStatsSection(quest = quest)
            }
        }

        if (quest.outcomes.isNotEmpty()) {
            TabletSectionRow(
                title = stringResource(R.string.masterclass_overview_outcomes),
            ) {
                OutcomesSection(outcomes = quest.outcomes)
            }
        }

        if (quest.learnItems.isNotEmpty()) {
            TabletSectionRow(
                title = stringResource(R.string.masterclass_overview_what_you_learn),
            ) {
                WhatYouLearnSection(learnItems = quest.learnItems)
            }
        }
    }
}

/**
 * The title takes a fixed 180 dp column and the content fills the rest through weight(1f), so
 * content in every section row starts on the same left edge.
 */
@Composable
private fun TabletSectionRow(
    title: String,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.columnGap),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier.width(180.dp),
            text = title,
            style = MaterialTheme.typography.headline3,
            color = MaterialTheme.colorScheme.zebra,
        )
        Box(modifier = Modifier.weight(1f)) {
            content()
        }
    }
}

/**
 * Draws solid black first and then the vertical gradient over it. The header row mirrors
 * PhoneToolbar but uses a close icon and light text, and the remaining height goes to the player
 * area.
 */
@Composable
private fun VideoPanel(
    modifier: Modifier,
    title: String,
    onBack: () -> Unit,
    playerContent: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.black)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        MaterialTheme.colorScheme.whiteOnDark.copy(alpha = 0.5f),
                        MaterialTheme.colorScheme.black.copy(alpha = 0.7f),
                    ),
                ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // App toolbar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            IconButton(
                onClick = onBack,
                content = { closeIcon() },
            )
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headline4,
                color = MaterialTheme.colorScheme.whiteOnDark,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.size(48.dp))
        }

        // Video container respects 16:9 within remaining height
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.panelPadding),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clipRounded(24)
                    .background(Color.Black),
            ) {
                // Invokes the shared movable player only while the expanded layout is active,
                // inside a rounded 16:9 frame.
                playerContent()
            }
        }
    }
}

/**
 * Shows one row per item, with the check icon aligned to the top of the text. Bullet text and long
 * description are each skipped when empty, so an item with both empty shows only the icon.
 */
@Composable
private fun WhatYouLearnSection(
    learnItems: List<Masterclass.Quest.QuestLearnItem>,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.contentPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        learnItems.forEach { learnItem ->
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemGap),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.zebra,
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.itemGap),
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (learnItem.bulletText.isNotEmpty()) {
                        Text(
                            text = learnItem.bulletText,
                            style = MaterialTheme.typography.headline4,
                            color = MaterialTheme.colorScheme.potent,
                        )
                    }
                    if (learnItem.longDescription.isNotEmpty()) {
                        Text(
                            text = learnItem.longDescription,
                            style = MaterialTheme.typography.body2,
                            color = MaterialTheme.colorScheme.modest,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns true when at least one stat passes the same positive-value filter that QuestStatsSection
 * applies; for example, a rating of 4.2 alone is enough. Both must change together, or a stats
 * heading could sit over no rows.
 */
private fun hasAnyStats(quest: Masterclass.Quest): Boolean {
    val hasLessons = quest.lessonCount?.takeIf { it > 0 } != null || quest.totalLessonCount?.takeIf { it > 0 } != null
    val hasDuration = quest.duration?.takeIf { it > 0.0 } != null
    val hasLearners = quest.learnerCount?.takeIf { it > 0 } != null
    val hasRating = quest.rating?.takeIf { it > 0.0 } != null
    return hasLessons || hasDuration || hasLearners || hasRating
}
