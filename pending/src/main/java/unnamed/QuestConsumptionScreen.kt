/*
 * Builds the Compose screen for working through one lesson of a quest, with QuestConsumptionScreen
 * as the root. The root holds the shared state: tab pager, drawer, lesson sheet, autoplay flags,
 * scroll offsets and tooltip anchor. It passes that state to a scaffold, whose content shows
 * lesson info, a two-tab pager of sections and tasks, and a bottom row with previous, main and
 * next actions. Lesson navigation first cancels any running autoplay and then calls the host's
 * optional callbacks. The plain functions at the end open a resource or choose a video URL
 * depending on offline mode and player choice.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.DismissibleDrawerSheet
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity
import com.obdavex.mva.core.compose.view.QuestResourceCard
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.quests.details.data.mapper.mapRenditions
import com.obdavex.mva.quests.details.data.mapper.mapSectionsToQuestResourceData
import com.obdavex.mva.quests.details.data.mapper.toQuestResourceMediaAsset
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonTab
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonTabType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Composes the modal lesson sheet only while showSheet is true, so the caller must set showSheet
 * to false itself, typically from onDismiss. Otherwise the sheet is composed again on the next
 * recomposition.
 */
@Composable
fun BindBottomSheet(
    showSheet: Boolean,
    sheetState: SheetState,
    quest: Quest?,
    isNetworkActive: Boolean,
    showLessonSheet: MutableState<Boolean>,
    onLessonSelected: (Page, Int) -> Unit,
    onLockedLessonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (showSheet) {
        AppModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = Modifier.conditional(!isNetworkActive) {
                semantics {
                    contentDescription = ""
                }
            },
            sheetState = sheetState,
            showDragHandle = false,
            isFullScreen = false,
        ) {
            // BottomSheetContent gets the same lesson-selection and locked-lesson callbacks that
            // BindNavDrawer passes to NavDrawerContent, so picking a lesson reaches the host the
            // same way from either container.
            BottomSheetContent(quest, showLessonSheet, onLessonSelected, isNetworkActive, onLockedLessonClick)
        }
    }
}

/**
 * Composes the drawer sheet only while drawerState reports open. Opening and closing is driven
 * entirely by drawerState, which is passed on with the coroutine scope to NavDrawerContent.
 */
@Composable
fun BindNavDrawer(
    drawerState: DrawerState,
    scope: CoroutineScope,
    contentPadding: PaddingValues,
    quest: Quest?,
    isNetworkActive: Boolean,
    showLessonSheet: MutableState<Boolean>,
    onLessonSelected: (Page, Int) -> Unit,
    onLockedLessonClick: () -> Unit,
) {
    if (drawerState.isOpen) {
        // Color.Transparent is zero black with zero alpha, so copying it with alpha 0.7 gives a
        // 70% black background that dims whatever is behind the full-size sheet.
        DismissibleDrawerSheet(
            drawerState = drawerState,
            modifier = Modifier.fillMaxSize(),
            drawerContainerColor = Color.Transparent.copy(alpha = 0.7f),
            drawerContentColor = Color.Transparent,
        ) {
            NavDrawerContent(
                scope,
                drawerState,
                contentPadding,
                quest,
                showLessonSheet,
                onLessonSelected,
                isNetworkActive,
                onLockedLessonClick,
            )
        }
    }
}

/**
 * Lays out a divider, then a row with a previous arrow, a weighted main button and a next arrow,
 * then an offline note when needed. The main button's label is derived from enrolment, page type,
 * preview and ownership.
 */
@Composable
fun LessonBottomCTA(
    page: Page,
    quest: Quest,
    isNetworkActive: Boolean,
    canStartQuest: Boolean,
    onPreviousLesson: () -> Unit,
    onNextLesson: () -> Unit,
    onClick: () -> Unit,
) {
    // An arrow is enabled only when the neighbouring page exists and is not locked. For example,
    // on the first lesson previousPage is null, so the left arrow shows its disabled icon and
    // ignores taps.
    val previousPage = page.previousPage
    val isPreviousEnabled = previousPage != null && !previousPage.locked
    val nextPage = page.nextPage
    val isNextEnabled = nextPage != null && !nextPage.locked
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.ctaHorizontalPadding, vertical = Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        ) {
            LessonNavArrowButton(
                modifier = withContentDescription(R.string.cd_cta_previous_lesson, Modifier),
                enabledIconRes = R.drawable.ic_chevron_left,
                disabledIconRes = 2131231946,
                isEnabled = isPreviousEnabled,
                onClick = onPreviousLesson,
            )
            // A completed page gets a check-marked quaternary button with an empty click handler,
            // so on completed pages only the two arrows lead anywhere.
            if (page.completed) {
                AppButton(
                    text = stringResource(2132019524),
                    size = ButtonSize.LARGE,
                    type = ButtonType.QUATERNARY,
                    iconColor = MaterialTheme.colorScheme.textPrimary,
                    modifier = withContentDescription(R.string.cd_cta_complete_lesson, Modifier).weight(1f),
                    icon = R.drawable.media3_icon_check_circle_filled,
                    enabled = isNetworkActive,
                    onClick = {},
                )
            } else {
                val owned = quest.owned
                val isIntro = page.type == "intro"
                val preview = page.preview
                val enrolledAt = quest.userProgress.enrolledAt
                // The branches are checked in order and the third condition groups as (!isIntro &&
                // !preview) || owned. Any enrolledAt wins first. An owned intro with canStartQuest
                // true gets the second label, while an owned intro with canStartQuest false falls
                // through to the third branch and, as a non-preview, shows complete_lesson. An
                // unowned preview lands in the last branch.
                val buttonText = if (!enrolledAt.isNullOrEmpty()) {
                    stringResource(R.string.complete_lesson)
                } else if (isIntro && owned && canStartQuest) {
                    stringResource(2132018735)
                } else if (!isIntro && !preview || owned) {
                    if (preview) stringResource(2132019851) else stringResource(R.string.complete_lesson)
                } else {
                    stringResource(2132018379)
                }
                // The main button is disabled offline whatever its label; its tap is forwarded to
                // the caller's onClick.
                AppButton(
                    text = buttonText,
                    size = ButtonSize.LARGE,
                    type = ButtonType.PRIMARY,
                    textColor = MaterialTheme.colorScheme.textPrimary,
                    backgroundColor = MaterialTheme.colorScheme.containerSecondary,
                    modifier = withContentDescription(R.string.cd_cta_complete_lesson, Modifier).weight(1f),
                    enabled = isNetworkActive,
                    onClick = { onClick() },
                )
            }
            LessonNavArrowButton(
                modifier = withContentDescription(R.string.cd_cta_next_lesson, Modifier),
                enabledIconRes = R.drawable.ic_chevron_right,
                disabledIconRes = 2131231904,
                isEnabled = isNextEnabled,
                onClick = onNextLesson,
            )
        }
        // The offline hint only appears for pages not yet completed, matching the case where the
        // main button is both disabled and still actionable.
        if (!isNetworkActive && !page.completed) {
            Text(
                modifier = withContentDescription(R.string.cd_text_lesson_offline_message, Modifier)
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.mediumSpacing)
                    .padding(top = Dimens.smallSpacing)
                    .padding(bottom = Dimens.largeSpacing),
                text = stringResource(R.string.lesson_offline_message),
                style = MaterialTheme.typography.captionText,
                color = MaterialTheme.colorScheme.textTertiary,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Chooses between two layouts. The side-panel layout is a column capped at 420dp with LessonInfo
 * on top. The inline layout pads horizontally by useWidePadding and shows no LessonInfo. Both can
 * show the EveAiCtaRow and always end with the tabbed LessonTabs.
 */
@Composable
fun LessonContentHolder(
    useWidePadding: Boolean,
    quest: Quest,
    page: Page,
    sections: List<Section>,
    lessonTabs: List<LessonTab>,
    pagerState: PagerState,
    context: Context,
    skipFirstSection: Boolean,
    isSidePanel: Boolean,
    favoriteMap: Map<Int, Boolean>,
    toggleFavourite: (Int, String?) -> Unit,
    taskCompletionMap: MutableState<Map<String, Boolean>>,
    toggleTaskCompletion: (Tasks) -> Unit,
    onCompleteLessonClick: () -> Unit,
    handleDownload: (DownloadState) -> Unit,
    downloadState: StateFlow<DownloadState>,
    navigationFrom: String,
    isOfflineMode: Boolean,
    useFullscreenPlayer: Boolean,
    isOfflineAudio: Boolean,
    isNetworkActive: Boolean,
    canStartQuest: Boolean,
    onTrackMediaCardClick: (QuestResourceData) -> Unit,
    onAudioSectionOpen: (Section) -> Unit,
    onBookmarkPositioned: (Rect) -> Unit,
    pageState: LessonPageState,
    onTrackEveAiCtaClicked: (Int, Quest, Page, LessonTab?, Context, Int) -> Unit,
    onPreviousLesson: () -> Unit,
    onNextLesson: () -> Unit,
    onTabsPlaced: (LayoutCoordinates) -> Unit = {},
) {
    // Each CTA in the row reports a fixed index, 0, 1 or 2, which trackEveAiCta receives together
    // with the tabs, pager state, quest, page and context.
    val onEveAiCtaClick: (Int) -> Unit = { cta ->
        trackEveAiCta(cta, lessonTabs, pagerState, onTrackEveAiCtaClicked, quest, page, context)
    }
    // Only the inline branch forwards onTabsPlaced. In the side panel, LessonTabs falls back to
    // its default no-op, so tab placement is never reported there.
    if (isSidePanel) {
        Column(
            modifier = Modifier
                .widthIn(max = 420.dp)
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundPrimary),
        ) {
            LessonInfo(
                page = page,
                favoriteMap = favoriteMap,
                downloadState = downloadState,
                onDownloadClick = handleDownload,
                onBookmarkClick = { toggleFavourite(page.id, page.type) },
                onBookmarkPositioned = { onBookmarkPositioned(it) },
            )
            // The CTA row depends solely on pageState.showEveAiCta; in the inline branch a spacer
            // follows it, so no gap remains when it is hidden.
            if (pageState.showEveAiCta) {
                EveAiCtaRow(
                    { onEveAiCtaClick(0) },
                    { onEveAiCtaClick(1) },
                    { onEveAiCtaClick(2) },
                    modifier = Modifier.padding(vertical = Dimens.spacing),
                )
            }
            LessonTabs(
                quest,
                page,
                sections,
                lessonTabs,
                pagerState,
                context,
                skipFirstSection,
                taskCompletionMap,
                toggleTaskCompletion,
                onCompleteLessonClick,
                navigationFrom,
                isOfflineMode,
                useFullscreenPlayer,
                isOfflineAudio,
                isNetworkActive,
                canStartQuest,
                onTrackMediaCardClick,
                onAudioSectionOpen,
                onPreviousLesson,
                onNextLesson,
            )
        }
    } else {
        Column(
            modifier = Modifier.padding(
                horizontal = if (useWidePadding) Dimens.contentPaddingWide else Dimens.contentPadding,
            ),
        ) {
            if (pageState.showEveAiCta) {
                EveAiCtaRow(
                    { onEveAiCtaClick(0) },
                    { onEveAiCtaClick(1) },
                    { onEveAiCtaClick(2) },
                )
                Spacer(Modifier.height(Dimens.spacing))
            }
            LessonTabs(
                quest,
                page,
                sections,
                lessonTabs,
                pagerState,
                context,
                skipFirstSection,
                taskCompletionMap,
                toggleTaskCompletion,
                onCompleteLessonClick,
                navigationFrom,
                isOfflineMode,
                useFullscreenPlayer,
                isOfflineAudio,
                isNetworkActive,
                canStartQuest,
                onTrackMediaCardClick,
                onAudioSectionOpen,
                onPreviousLesson,
                onNextLesson,
                onTabsPlaced = onTabsPlaced,
            )
        }
    }
}

/**
 * Shows the page label, name, authors and duration on the left, with download and bookmark buttons
 * pinned to the top end of the same Box. Download state comes from a StateFlow collected with
 * lifecycle awareness, so updates pause while the lifecycle is stopped.
 */
@Composable
fun LessonInfo(
    page: Page,
    favoriteMap: Map<Int, Boolean>,
    downloadState: StateFlow<DownloadState>,
    onDownloadClick: (DownloadState) -> Unit,
    onBookmarkClick: () -> Unit,
    onBookmarkPositioned: (Rect) -> Unit,
    modifier: Modifier = Modifier,
) {
    val currentDownloadState by downloadState.collectAsStateWithLifecycle()
    Box(
        modifier = modifier
            .padding(horizontal = Dimens.mediumSpacing, vertical = Dimens.spacing)
            .fillMaxWidth(),
    ) {
        // The 90dp end padding keeps long titles from running under the button row aligned to
        // TopEnd, since both share the Box.
        Column(modifier = Modifier.padding(end = 90.dp)) {
            // Lesson and day pages show a formatted position, such as position 3 passed to
            // page_position. Any other type shows its raw type string, and a null type shows
            // nothing.
            val pageType = if (page.type == "lesson" || page.type == "day") {
                stringResource(R.string.page_position, page.position)
            } else {
                page.type ?: ""
            }
            Text(
                text = pageType,
                style = MaterialTheme.typography.overlineText,
                color = MaterialTheme.colorScheme.textLabel,
            )
            Text(
                text = page.name,
                modifier = Modifier.padding(top = Dimens.textSpacing),
                style = MaterialTheme.typography.headingText,
                color = MaterialTheme.colorScheme.textPrimary,
            )
            // The author line is omitted both when authorNames is null and when the formatted
            // result is blank.
            val authors = page.authorNames?.let { formatAuthorNames(it) }
            if (!authors.isNullOrBlank()) {
                Text(
                    text = authors,
                    modifier = Modifier.padding(top = Dimens.textSpacing),
                    style = MaterialTheme.typography.bodyText,
                    color = MaterialTheme.colorScheme.textSecondary,
                )
            }
            // The duration is widened to Long before formatting; no check is made here for zero or
            // negative values.
            Text(
                text = formatDuration(page.duration.toLong()),
                modifier = Modifier.padding(top = Dimens.textSpacing),
                style = MaterialTheme.typography.captionSmallText,
                color = MaterialTheme.colorScheme.textCaption,
            )
        }
        Row(
            modifier = Modifier.align(Alignment.TopEnd),
            horizontalArrangement = Arrangement.spacedBy(Dimens.mediumSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            DownloadButton(
                modifier = Modifier
                    .size(36.dp)
                    .background(MaterialTheme.colorScheme.containerSecondary, CircleShape),
                state = currentDownloadState,
                iconColor = MaterialTheme.colorScheme.textPrimary,
                progressColor = MaterialTheme.colorScheme.textPrimary.copy(alpha = 0.2f),
                iconSize = 20.dp,
                onClick = { onDownloadClick(it) },
            )
            // The bookmark reports its window bounds on every global layout pass, which is how
            // QuestConsumptionScreen learns where to anchor the favourite tooltip.
            Box(
                modifier = withContentDescription(R.string.cd_cta_questConsumption_bookmark, Modifier.size(36.dp))
                    .background(MaterialTheme.colorScheme.containerSecondary, CircleShape)
                    .onGloballyPositioned { onBookmarkPositioned(it.boundsInWindow()) }
                    .clickable { onBookmarkClick() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(
                        if (favoriteMap.getOrDefault(page.id, false)) R.drawable.media3_icon_bookmark_filled else 2131231449,
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.textPrimary,
                )
            }
        }
    }
}

/**
 * Draws a fixed 48dp image that swaps to the disabled icon and turns off clicks when isEnabled is
 * false. The image has no content description, so any accessible label has to come from the passed
 * modifier.
 */
@Composable
fun LessonNavArrowButton(
    enabledIconRes: Int,
    disabledIconRes: Int,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Image(
        painter = painterResource(if (isEnabled) enabledIconRes else disabledIconRes),
        contentDescription = null,
        modifier = modifier
            .size(48.dp)
            .clickable(enabled = isEnabled, onClick = onClick),
    )
}

/**
 * Stacks the tab row over a HorizontalPager that shares pagerState with it. Swiping is disabled,
 * so the visible tab only changes when something moves pagerState. Each pager page is built by
 * LessonTabPage from its tab index.
 */
@Composable
fun LessonTabs(
    quest: Quest,
    page: Page,
    sections: List<Section>,
    tabs: List<LessonTab>,
    pagerState: PagerState,
    context: Context,
    skipFirstSection: Boolean,
    taskCompletionMap: MutableState<Map<String, Boolean>>,
    toggleTaskCompletion: (Tasks) -> Unit,
    onCompleteLessonClick: () -> Unit,
    navigationFrom: String,
    isOfflineMode: Boolean,
    useFullscreenPlayer: Boolean,
    isOfflineAudio: Boolean,
    isNetworkActive: Boolean,
    canStartQuest: Boolean,
    onTrackMediaCardClick: (QuestResourceData) -> Unit,
    onAudioSectionOpen: (Section) -> Unit,
    onPreviousLesson: () -> Unit,
    onNextLesson: () -> Unit,
    onTabsPlaced: (LayoutCoordinates) -> Unit = {},
) {
    LessonTabs(tabs, pagerState, Modifier.padding(start = Dimens.mediumSpacing), onTabsPlaced)
    // With two tabs, beyondViewportPageCount of 2 keeps both the lesson and discussion pages
    // composed, so their state survives switching tabs.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = 2,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false,
    ) { tabIndex ->
        LessonTabPage(
            tabIndex,
            tabs,
            sections,
            skipFirstSection,
            quest,
            context,
            navigationFrom,
            isOfflineMode,
            useFullscreenPlayer,
            isOfflineAudio,
            onTrackMediaCardClick,
            onAudioSectionOpen,
            page,
            taskCompletionMap,
            toggleTaskCompletion,
            isNetworkActive,
            canStartQuest,
            onPreviousLesson,
            onNextLesson,
            onCompleteLessonClick,
        )
    }
}

/**
 * Draws the tab row for the given tabs, with tabAt looking each tab up by index in the list. It
 * reports its layout coordinates through onPlaced each time it is placed.
 */
@Composable
fun LessonTabs(
    tabs: List<LessonTab>,
    pagerState: PagerState,
    modifier: Modifier,
    onTabsPlaced: (LayoutCoordinates) -> Unit,
) {
    AppTabRow(
        modifier = modifier.onPlaced { onTabsPlaced(it) },
        pagerState = pagerState,
        tabAt = { index: Int -> tabs[index] },
        containerColor = MaterialTheme.colorScheme.backgroundPrimary,
    )
}

/**
 * Owners see the unlock action text, and non-owners see the disclaimer text instead.
 */
@Composable
fun LockedTaskCard(quest: Quest, modifier: Modifier) {
    val messageRes = if (quest.owned) R.string.unlock_quest_tasks_action else R.string.unlock_quest_tasks_disclaimer
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
    ) {
        Text(text = stringResource(messageRes))
    }
}

/**
 * Root composable that owns the screen state and wires the host's callbacks to it. The quest
 * scaffold only appears when quest is non-null. The favourite tooltip, lesson prompt and loading
 * indicator are composed independently after it, so they can show even while quest is null.
 */
@Composable
fun QuestConsumptionScreen(
    isNetworkActive: Boolean,
    quest: Quest?,
    pageState: LessonPageState,
    downloadState: StateFlow<DownloadState>,
    favoriteMap: MutableState<Map<Int, Boolean>>,
    taskCompletionMap: MutableState<Map<String, Boolean>>,
    bottomCtaClick: () -> Unit,
    handleDownload: (DownloadState) -> Unit,
    closeActivity: () -> Unit,
    onToolbarActionClick: (() -> Unit)?,
    toggleFavourite: (Int, String?) -> Unit,
    toggleQuestTaskCompletion: (Tasks) -> Unit,
    navigationFrom: String,
    isOfflineMode: Boolean,
    useFullscreenPlayer: Boolean,
    isOfflineAudio: Boolean,
    onTrackMediaCardClick: (QuestResourceData) -> Unit,
    onAudioSectionOpen: ((Section) -> Unit)?,
    onUpdateFavouriteTooltipVisibility: (Boolean) -> Unit,
    videoFinishedEvent: VideoFinishedEventFlow,
    isAutoplayEnabled: Boolean,
    skipFirstSection: Boolean,
    isOfflineAutoplayEnabled: Boolean,
    showAutoplayCountdown: Boolean,
    autoplayNextLesson: (Int) -> Unit,
    onTrackAutoplayStart: () -> Unit,
    onTrackAutoplayCancelled: (Int) -> Unit,
    onTrackAutoplayCompleted: (Int) -> Unit,
    onTrackEveAiCtaClicked: (Int, Quest, Page, LessonTab?, Context, Int) -> Unit,
    onPreviousLessonClick: (() -> Unit)?,
    onNextLessonClick: (() -> Unit)?,
    discussionContent: (@Composable (Modifier) -> Unit)?,
    onLessonPromptDismiss: (() -> Unit)?,
    onLessonPromptConfirm: (() -> Unit)?,
) {
    val page = pageState.page
    val sections = page?.sections
    // Arriving from offline downloads switches autoplay to the offline setting; any other
    // navigationFrom value uses the regular one.
    val isFromOfflineDownloads = navigationFrom == "OFFLINE_DOWNLOADS"
    val autoplayEnabled = if (isFromOfflineDownloads) isOfflineAutoplayEnabled else isAutoplayEnabled
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // The tab list is rebuilt on every composition, but the pager only reads its size, which is
    // always 2.
    val lessonTabs = listOf(
        LessonTab(R.string.lesson, LessonTabType.LESSON),
        LessonTab(R.string.discussions, LessonTabType.DISCUSSION),
    )
    val pagerState = rememberPagerState(pageCount = { lessonTabs.size })
    // Saveable so the lesson sheet's visibility survives configuration changes such as rotation.
    val showLessonSheet = rememberSaveable { mutableStateOf(false) }
    // Skipping the partial state makes the sheet open straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val autoplayHandled = rememberSaveable { mutableStateOf(false) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val isTablet = context.resources.getBoolean(R.bool.isTablet)
    // Seeded from the current configuration and kept in sync by the LaunchedEffect keyed on
    // orientation, so children read a saved state object instead of the configuration directly.
    val orientation = rememberSaveable { mutableStateOf(configuration.orientation) }
    // autoplayIndex and isAutoplayRunning are saved together, so a countdown in progress is still
    // known to be running after recreation and can be cancelled with the right index.
    val autoplayIndex = rememberSaveable { mutableIntStateOf(0) }
    val isAutoplayRunning = rememberSaveable { mutableStateOf(false) }
    // Each wrapper updates isAutoplayRunning before forwarding to the host's tracking callback,
    // which keeps the flag and the analytics events in step.
    val onAutoplayStart = {
        isAutoplayRunning.value = true
        onTrackAutoplayStart()
    }
    val onAutoplayCancelled: (Int) -> Unit = { position ->
        isAutoplayRunning.value = false
        onTrackAutoplayCancelled(position)
    }
    val onAutoplayCompleted: (Int) -> Unit = { position ->
        isAutoplayRunning.value = false
        onTrackAutoplayCompleted(position)
    }
    // A running autoplay is cancelled with the current autoplayIndex before navigating, so the
    // host sees a cancel event rather than a silent switch. The trailing Unit makes the lambda a
    // () -> Unit despite the nullable invoke.
    val onPreviousLesson = {
        if (isAutoplayRunning.value) onAutoplayCancelled(autoplayIndex.intValue)
        onPreviousLessonClick?.invoke()
        Unit
    }
    val onNextLesson = {
        if (isAutoplayRunning.value) onAutoplayCancelled(autoplayIndex.intValue)
        onNextLessonClick?.invoke()
        Unit
    }
    LaunchedEffect(configuration.orientation) {
        orientation.value = configuration.orientation
    }
    // Autoplay state is reset whenever the page id changes, including the change to or from null.
    LaunchedEffect(page?.id) {
        resetAutoplayState(sections, autoplayIndex, isAutoplayRunning, autoplayHandled)
    }
    // Shared offsets between the collapsing header and the scrolling lesson content
    val scrollOffsetsState = remember { mutableStateOf(ScrollOffsets(0f, 0f, 0f, 0f, 0f)) }
    // The connection is remembered, while the holder is rebuilt each composition around the same
    // state object, so both read and write one set of offsets.
    val nestedScrollConnection = remember { LessonNestedScrollConnection(scrollOffsetsState) }
    val nestedScrollHolder = NestedScrollHolder(nestedScrollConnection, scrollOffsetsState)
    val scrollOffsets = nestedScrollHolder.currentOffsets()
    // The cast requires the composition's context to be an Activity; the picture-in-picture flag
    // read here goes to both the top bar and the content.
    val isInPipMode = (context as Activity).isInPictureInPictureMode
    val tooltipAnchor = remember { mutableStateOf<Rect?>(null) }
    // While quest is null, neither the top bar nor the content is composed.
    if (quest != null) {
        Scaffold(
            topBar = {
                QuestConsumptionTopBar(
                    isInPipMode,
                    drawerState,
                    quest,
                    onToolbarActionClick,
                    isTablet,
                    scope,
                    showLessonSheet,
                    nestedScrollHolder,
                )
            },
        ) { innerPadding ->
            QuestConsumptionContent(
                innerPadding,
                isInPipMode,
                sections,
                page,
                isTablet,
                orientation,
                nestedScrollConnection,
                drawerState,
                scope,
                quest,
                favoriteMap,
                toggleFavourite,
                closeActivity,
                sheetState,
                showLessonSheet,
                context,
                isFromOfflineDownloads,
                videoFinishedEvent,
                autoplayNextLesson,
                onAutoplayStart,
                onAutoplayCancelled,
                onAutoplayCompleted,
                autoplayEnabled,
                showAutoplayCountdown,
                discussionContent,
                autoplayIndex,
                nestedScrollHolder,
                scrollOffsets,
                autoplayHandled,
                skipFirstSection,
                downloadState,
                handleDownload,
                useFullscreenPlayer,
                lessonTabs,
                pagerState,
                isNetworkActive,
                taskCompletionMap,
                isAutoplayRunning,
                toggleQuestTaskCompletion,
                bottomCtaClick,
                navigationFrom,
                isOfflineMode,
                isOfflineAudio,
                onTrackMediaCardClick,
                onAudioSectionOpen,
                pageState,
                onTrackEveAiCtaClicked,
                onPreviousLesson,
                onNextLesson,
                tooltipAnchor,
            )
        }
    }
    // Keyed on the anchor rect, so the tooltip check re-runs each time the bookmark reports new
    // bounds.
    LaunchedEffect(tooltipAnchor.value) {
        showFavouriteTooltipIfNeeded(tooltipAnchor, page, onUpdateFavouriteTooltipVisibility)
    }
    if (pageState.showFavouriteTooltip) {
        // The anchor is force-unwrapped, so showFavouriteTooltip may only be true after the
        // bookmark has reported its bounds into tooltipAnchor.
        TooltipPopup(
            anchorBounds = tooltipAnchor.value!!,
            text = stringResource(R.string.favourite_later),
            dismissBehavior = TooltipDismissBehavior.ANYWHERE,
            onDismiss = { onUpdateFavouriteTooltipVisibility(false) },
        )
    }
    if (pageState.showLessonPrompt && quest != null) {
        // promptHandled is remembered only while the prompt is composed, so it starts again as
        // false each time the prompt reappears.
        val promptHandled = remember { mutableStateOf(false) }
        LessonPromptDialog(
            onDismiss = {
                promptHandled.value = true
                onLessonPromptDismiss?.invoke()
            },
            onConfirm = { confirmLessonPrompt(onLessonPromptConfirm, context, quest, page, promptHandled) },
        )
    }
    // Composed last, the loading indicator is drawn above the scaffold and any dialog.
    if (pageState.isLoading) {
        LoadingIndicator()
    }
}

/**
 * Renders a page's sections in order, choosing a view per section type and ignoring unknown types.
 * Media, audio, video and file sections become resource cards whose taps are routed to the opening
 * helpers. An empty list renders an empty column.
 */
@Composable
fun Sections(
    sections: List<Section>,
    skipFirstSection: Boolean,
    pagePosition: Int,
    context: Context,
    navigationFrom: String,
    isOfflineMode: Boolean,
    useFullscreenPlayer: Boolean,
    isOfflineAudio: Boolean,
    onTrackMediaCardClick: (QuestResourceData) -> Unit,
    onAudioSectionOpen: (Section) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This return leaves Sections itself, since Column's content lambda is inline, so nothing
        // further is composed for an empty list.
        if (sections.isEmpty()) return
        // The leading section is shown elsewhere unless it is an audio section
        val visibleSections = if (skipFirstSection && sections[0].type != "audio") sections.drop(1) else sections
        for (section in visibleSections) {
            // Both sides are uppercased, so type matching ignores case; "Video" and "video" take
            // the same branch.
            when (section.type.uppercase()) {
                "text".uppercase() -> {
                    // Theme colours are turned into hex strings for the HTML renderer, and a null
                    // body renders as empty HTML.
                    val textColor = toHexColor(MaterialTheme.colorScheme.textSecondary.toArgb())
                    val linkColor = toHexColor(MaterialTheme.colorScheme.linkColor.toArgb())
                    val backgroundColor = MaterialTheme.colorScheme.backgroundPrimary
                    HtmlText(section.info.body ?: "", textColor, linkColor, backgroundColor)
                }
                "media".uppercase() -> {
                    Box(modifier = Modifier.padding(Dimens.spacing)) {
                        // Media cards go through openMediaSection, which also receives the page
                        // position and audio callback to decide how to open the section.
                        QuestResourceCard(toQuestResourceData(section)) { data ->
                            openMediaSection(
                                data,
                                section,
                                context,
                                isOfflineMode,
                                useFullscreenPlayer,
                                navigationFrom,
                                isOfflineAudio,
                                onAudioSectionOpen,
                                pagePosition,
                                onTrackMediaCardClick,
                            )
                        }
                    }
                    Spacer(Modifier.height(Dimens.mediumSpacing))
                }
                "audio".uppercase() -> {
                    Box(modifier = Modifier.padding(Dimens.spacing)) {
                        QuestResourceCard(toQuestResourceData(section)) { data ->
                            openAudioSection(data, context, isOfflineAudio, onAudioSectionOpen, section, onTrackMediaCardClick)
                        }
                    }
                    Spacer(Modifier.height(Dimens.mediumSpacing))
                }
                "video".uppercase() -> {
                    Box(modifier = Modifier.padding(Dimens.spacing)) {
                        QuestResourceCard(toQuestResourceData(section)) { data ->
                            onTrackMediaCardClick(data)
                            playSectionVideo(section, context, isOfflineMode, useFullscreenPlayer)
                        }
                    }
                    Spacer(Modifier.height(Dimens.mediumSpacing))
                }
                "file".uppercase() -> {
                    Box(modifier = Modifier.padding(Dimens.spacing)) {
                        QuestResourceCard(toQuestResourceData(section)) { data ->
                            onTrackMediaCardClick(data)
                            // File sections always open with offline mode false, whatever
                            // isOfflineMode is for the screen.
                            openResourceSection(section, context, false)
                        }
                    }
                    Spacer(Modifier.height(Dimens.mediumSpacing))
                }
                else -> {}
            }
        }
    }
}

/**
 * Lists the page's tasks with a progress header and a toggle per task, reading completion from
 * taskCompletionMap. For quests the user does not own, a LockedTaskCard is stacked over the list
 * in the same Box, sized to the list's measured height.
 */
@Composable
fun Tasks(
    quest: Quest,
    page: Page,
    context: Context,
    taskCompletionMap: MutableState<Map<String, Boolean>>,
    toggleTaskCompletion: (Tasks) -> Unit,
) {
    val tasksHeight = remember { mutableStateOf<Int?>(null) }
    val density = LocalDensity.current
    Box(modifier = Modifier.fillMaxWidth()) {
        page.tasks?.let { tasks ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.spacing)
                    .onGloballyPositioned { tasksHeight.value = it.size.height },
            ) {
                // Only entries explicitly true count. With map {a=true, b=false} and tasks a, b,
                // c, the string gets 1 completed out of 3.
                val completedCount = tasks.count { taskCompletionMap.value[it.id] == true }
                val progressText = context.getString(R.string.task_progress, completedCount, tasks.size)
                Text(
                    text = progressText,
                    style = MaterialTheme.typography.subtitleText,
                    color = MaterialTheme.colorScheme.textPrimary,
                )
                Spacer(Modifier.height(Dimens.titleSpacing))
                tasks.forEachIndexed { index, task ->
                    val iconRes = if (taskCompletionMap.value[task.id] == true) {
                        R.drawable.media3_icon_check_circle_filled
                    } else {
                        R.drawable.ic_circle
                    }
                    val iconColor = if (taskCompletionMap.value[task.id] == true) {
                        MaterialTheme.colorScheme.successColor
                    } else {
                        MaterialTheme.colorScheme.textTertiary
                    }
                    Box(
                        modifier = Modifier
                            .border(
                                Dimens.borderWidth,
                                MaterialTheme.colorScheme.dividerColor,
                                RoundedCornerShape(Dimens.mediumSpacing),
                            )
                            .clip(RoundedCornerShape(Dimens.mediumSpacing))
                            .fillMaxWidth(),
                    ) {
                        Row(
                            modifier = Modifier.padding(Dimens.mediumSpacing),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The toggle passes the task's list index along with quest and page to
                            // toggleTask, which calls toggleTaskCompletion.
                            IconButton(onClick = { toggleTask(toggleTaskCompletion, quest, page, task, index) }) {
                                Icon(
                                    painter = painterResource(iconRes),
                                    contentDescription = null,
                                    tint = iconColor,
                                )
                            }
                            Spacer(Modifier.width(Dimens.spacing))
                            Text(
                                text = task.name,
                                style = MaterialTheme.typography.bodyText,
                                color = MaterialTheme.colorScheme.textPrimary,
                            )
                        }
                    }
                    Spacer(Modifier.height(Dimens.spacing))
                }
            }
        }
        // The lock only appears for unowned quests that have at least one task, so pages without
        // tasks show nothing here.
        if (!quest.owned && !page.tasks.isNullOrEmpty()) {
            val cardModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacing)
                .padding(top = Dimens.largeSpacing)
            // The height is null until the task column has been laid out once. It is measured in
            // pixels and converted to dp with the current density before sizing the card.
            val height = tasksHeight.value
            // Cover the task list with the locked card once its height is known
            LockedTaskCard(
                quest = quest,
                modifier = height?.let { cardModifier.height(with(density) { it.toDp() }) }
                    ?: cardModifier.wrapContentHeight(),
            )
        }
    }
}

/**
 * Wraps AppToolbar with an up arrow and fixed primary text colour. isTransparent switches the
 * container between transparent and the primary background, and the menu action is built by
 * ToolbarActions.
 */
@Composable
fun Toolbar(
    drawerState: DrawerState,
    title: String,
    onBackClick: () -> Unit,
    onMenuClick: () -> Unit,
    isTransparent: Boolean,
    modifier: Modifier,
) {
    val contentColor = MaterialTheme.colorScheme.textPrimary
    val containerColor = if (isTransparent) {
        Color.Transparent
    } else {
        MaterialTheme.colorScheme.backgroundPrimary
    }
    AppToolbar(
        modifier = modifier.fillMaxWidth(),
        title = title,
        navigationIcon = NavigationIconType.UP,
        contentColor = contentColor,
        containerColor = containerColor,
        actions = { ToolbarActions(onMenuClick, drawerState, contentColor) },
        onNavigationClick = { onBackClick() },
    )
}

/**
 * Maps the single section with an empty first argument and opens the first result. If the mapper
 * yields nothing, the call does nothing.
 */
fun openResourceSection(section: Section, context: Context, isOfflineMode: Boolean) {
    val resourceData = mapSectionsToQuestResourceData("", listOf(section)).firstOrNull()
    if (resourceData != null) {
        openResource(toResourceItem(resourceData), context, isOfflineMode)
    }
}

/**
 * Plays a video section either in the in-app player or the fullscreen player activity. For the
 * fullscreen player, the URL depends on offline mode. If no asset or no URL can be found, the call
 * returns without showing anything.
 */
fun playSectionVideo(section: Section, context: Context, isOfflineMode: Boolean, useFullscreenPlayer: Boolean) {
    // The section's media asset is used only when its id is non-zero; an id of 0 falls back to
    // primaryAsset, and if both are missing the call returns.
    val mediaAsset = section.media?.mediaAsset?.takeIf { it.id != 0 } ?: section.primaryAsset ?: return
    if (!useFullscreenPlayer) {
        val asset = mediaAsset.toQuestResourceMediaAsset()
        // The in-app path sets mediaId to the asset's id as a string, whatever toPlayerMedia put
        // there.
        openMediaPlayer(toPlayerMedia(asset, isOfflineMode).copy(mediaId = asset.id.toString()), context)
        return
    }
    // Offline, the first value from selectRendition is used, and an empty result falls back to
    // fallbackRenditionUrl. Online, only a rendition whose id is hls and status is completed, both
    // ignoring case, is used; if none matches, the URL is empty.
    val url = if (isOfflineMode) {
        selectRendition(mapRenditions(mediaAsset.renditions)).first
            .ifEmpty { fallbackRenditionUrl(mediaAsset.renditions) }
    } else {
        mediaAsset.renditions
            ?.firstOrNull { rendition ->
                rendition.id.equals("hls", ignoreCase = true) &&
                    rendition.status.equals("completed", ignoreCase = true)
            }
            ?.url ?: ""
    }
    // An empty URL silently skips the launch, so a video without a usable rendition does nothing
    // on tap.
    if (url.isNotEmpty()) {
        val contentId = mediaAsset.id.toString()
        // The fullscreen activity always starts at position 0 in fullscreen, tagged with the
        // lesson-resource source and the current offline mode.
        context.startActivity(
            BitmovinFullscreenActivity.createIntent(
                context = context,
                url = url,
                contentId = contentId,
                startPosition = 0L,
                isFullscreen = true,
                source = "source_lesson_resource",
                isOfflineMode = isOfflineMode,
            ),
        )
    }
}
