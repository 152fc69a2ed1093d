/*
 * Builds a quest's table of contents. QuestTOCScreen groups the quest's pages into week groups
 * held in the view model's domain, then crossfades in LessonsWidget once at least one group
 * exists. LessonsWidget pairs each group with page rows that carry a chosen icon, scrolls to the
 * active group when the quest has started, and lists an optional masterclass card above the week
 * cards. Page and masterclass taps go back out as QuestEvents through onEvent.
 */
package unnamed

import android.os.Build
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.extensions.getSystemNavigationBarHeight
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.model.quests.QuestGroupData

@Composable
internal fun LessonsWidget(uiState: QuestUiState, isExpanded: Boolean, groups: List<QuestGroupData>, onItemClick: (TocPageUiData) -> Unit, onMasterclassClick: (Quest.Masterclass) -> Unit, viewModel: QuestDetailsViewModel) {
    // Falls back to an empty Quest when uiState has none, so the groups can still be listed.
    val quest = uiState.quest ?: Quest()
    // This snapshot-state copy is keyed on quest and groups; the scroll effect and weekPairs below
    // are keyed on the copy, so they rerun when either input changes.
    val weeksToShow = remember(quest, groups) { groups.toMutableStateList() }

    val isTabletPortrait = isCompactWidth()
    val isTabletLandscape = isMediumWidth()
    val listState = rememberLazyListState()
    val screenWidth = currentWindowSize().width
    // Horizontal content padding is applied only on compact widths.
    val contentHorizontalPadding = if (isCompactWidth()) space8 else space0
    // This plain local is reset to -1 on each recomposition, and the effect compares against it,
    // so it scrolls whenever an active group is found.
    var activeWeek = -1

    LaunchedEffect(weeksToShow) {
        if (quest.hasStarted()) {
            // This is the index of the first active group, or -1 when none is active, in which
            // case no scroll happens.
            val activeWeekIndex = groups.indexOfFirst { it.isActive }
            if (activeWeekIndex != activeWeek) {
                activeWeek = activeWeekIndex
                if (activeWeekIndex >= 0) {
                    listState.animateScrollToItem(activeWeekIndex)
                }
            }
        }
    }

    // Pairs each group with its page rows; the title comes from the view model with onlyWeek set,
    // and the icon type comes from the page's sections.
    val weekPairs = remember(weeksToShow) {
        weeksToShow.map { group ->
            group to group.pageList.map { page ->
                val pageNameLabel = viewModel.getQuestTitle(pageType = page.type, onlyWeek = true)
                val sections = page.sections
                // The icon follows the first playable section of the page
                val iconType = if (!sections.isNullOrEmpty()) {
                    // Only the exact lowercase types video, audio or media match here. For
                    // example, sections text, audio, video give audio; a media section whose media
                    // type is meditation gives meditation; no match or no sections gives quest.
                    val mediaSection = sections.firstOrNull { it.type == "video" || it.type == "audio" || it.type == "media" }
                    val sectionType = mediaSection?.type
                    when {
                        "video".equals(sectionType, ignoreCase = true) -> "video"
                        "audio".equals(sectionType, ignoreCase = true) -> "audio"
                        "media".equals(sectionType, ignoreCase = true) ->
                            if ("meditation".equals(mediaSection?.media?.type, ignoreCase = true)) "meditation" else "quest"
                        else -> "quest"
                    }
                } else {
                    "quest"
                }
                TocPageUiData(
                    pageItem = page,
                    pageNameLabelCompat = pageNameLabel,
                    iconType = iconType,
                )
            }
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(
            start = contentHorizontalPadding,
            end = contentHorizontalPadding,
            bottom = getSystemNavigationBarHeight() + space20,
        ),
    ) {
        // The masterclass card is added as the first list item only when the quest has one.
        quest.masterclass?.let { masterclass ->
            item {
                MasterclassCard(
                    isFeatured = isTabletLandscape,
                    isCompact = isTabletPortrait,
                    modifier = Modifier,
                    onClick = { onMasterclassClick(masterclass) },
                    masterclass = masterclass,
                )
            }
        }

        // Each week card gets its group with its page rows, and the window width as itemWidth.
        items(items = weekPairs) { group ->
            WeekCard(
                isTabletPortrait = isTabletPortrait,
                isTabletLandscape = isTabletLandscape,
                quest = quest,
                weekPair = group,
                onItemClick = onItemClick,
                uiState = uiState,
                isExpanded = isExpanded,
                itemWidth = screenWidth,
            )
        }
    }
}
/**
 * Picks the padding and blur for the masterclass card and wraps its content in MVTheme with
 * dynamic theming allowed; compact layouts are drawn full bleed.
 */
@Composable
internal fun MasterclassCard(isFeatured: Boolean, isCompact: Boolean, modifier: Modifier, onClick: () -> Unit, masterclass: Quest.Masterclass) {
    val actionButton: @Composable () -> Unit = { MasterclassButton(onClick = onClick) }
    // Blur is enabled only on Android 12 (API 31) and higher.
    val isEligibleForBlur = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    // Compact is checked first, so it wins when both flags are true; the compact case is the only
    // one with no bottom padding.
    val cardPadding = when {
        isCompact -> PaddingValues(start = space8, top = space24, end = space8)
        isFeatured -> PaddingValues(start = space36, top = space40, end = space36, bottom = space16)
        else -> PaddingValues(start = space36, top = space16, end = space36, bottom = space20)
    }

    MVTheme(allowDynamicTheme = true) {
        MasterclassCardContent(
            modifier = modifier,
            cardPadding = cardPadding,
            masterclass = masterclass,
            isBlurVisible = isEligibleForBlur,
            isFullBleed = isCompact,
            actionButton = actionButton,
        )
    }
}
/**
 * Computes the week groups once per quest and shows the lessons list only when there is at least
 * one group.
 */
@Composable
internal fun QuestTOCScreen(viewModel: QuestDetailsViewModel = hiltViewModel(), uiState: QuestUiState, isExpanded: Boolean, onEvent: (QuestEvents) -> Unit) {
    val quest = uiState.quest ?: Quest()

    // Groups the quest pages into weeks; intro groups are kept ahead of the others
    val weeks = remember(quest) {
        val domain = viewModel.domain
        val pages = quest.pages
        val weekItems = domain.weekItems
        // weekItems belongs to the view model's domain; it is cleared and refilled here and then
        // returned as weeks, so the domain and this screen hold the same list.
        weekItems.clear()
        val groupsByKey = LinkedHashMap<String, QuestGroupData>()
        val groupKeys = ArrayList<String>()
        // This is the id of the page to resume from, or 0 when the quest has no resume page.
        val resumePageId = quest.userProgress.resumePage?.id ?: 0L
        if (pages != null) {
            for (page in pages) {
                val groupName = page.groupName
                // Pages with no group name, or of type info, are left out of every group.
                if (!groupName.isNullOrEmpty() && page.type != "info") {
                    // The type is part of the key, so pages that share a group name but differ in
                    // type form separate groups.
                    val key = page.type + page.groupName
                    val title = page.groupName ?: ""
                    var weekData = groupsByKey[key]
                    if (weekData == null) {
                        weekData = QuestGroupData(true, "", 0, false, 0, 0, 0L, ArrayList(), true)
                        weekData.groupName = title
                        weekData.markAsNew()
                        // Intro groups get groupType 0 and are inserted just after the last
                        // existing intro group, while other groups get 1 and are appended. For
                        // example, with intro A and week 1 already listed, a new intro B lands at
                        // index 1, giving intro A, intro B, week 1.
                        if ("intro" == page.type) {
                            weekData.groupType = 0
                            var insertAt = 0
                            for (index in 0 until weekItems.size) {
                                if (weekItems[index].groupType == 0) {
                                    insertAt = index + 1
                                }
                            }
                            weekItems.add(insertAt, weekData)
                        } else {
                            weekData.groupType = 1
                            weekItems.add(weekData)
                        }
                        groupKeys.add(key)
                        groupsByKey[key] = weekData
                    }
                    weekData.pageList.add(page)
                    // The group holding the resume page is marked active, and that page is stored
                    // as the domain's resume page.
                    if (resumePageId == page.id) {
                        weekData.markAsActive()
                        domain.resumePage = page
                    }
                }
            }
            // This second pass runs in first-seen order: each group records its page count and is
            // locked only when none of its pages is unlocked.
            for (key in groupKeys) {
                val weekData = groupsByKey[key]!!
                if (weekData.pageList.isNotEmpty()) {
                    weekData.pageCount = weekData.pageList.size
                    weekData.isLocked = !weekData.pageList.any { !it.locked }
                }
            }
        }
        // Before the quest has started, the first group, which is an intro group if one exists, is
        // also marked active.
        if (!quest.hasStarted() && weekItems.isNotEmpty()) {
            weekItems[0].markAsActive()
        }
        weekItems
    }

    // Crossfades between nothing and the lessons list, depending on whether any group was built.
    Crossfade(targetState = weeks.isNotEmpty()) {
        if (it) {
            LessonsWidget(
                uiState = uiState,
                isExpanded = isExpanded,
                groups = weeks,
                onItemClick = { page -> onEvent(QuestEvents.OnPageClick(page)) },
                onMasterclassClick = { masterclass -> onEvent(QuestEvents.OnMasterclassClick(masterclass)) },
                viewModel = viewModel,
            )
        }
    }
}
