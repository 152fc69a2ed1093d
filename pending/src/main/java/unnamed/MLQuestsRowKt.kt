/*
 * Renders a home-screen section of quests as a grid whose column count follows the window width,
 * and opens an actions sheet from the section header. MLQuestsRow passes the quest list and a
 * loading flag to HomeSectionRow and supplies MLQuestCard to draw each item. A single saveable
 * show-sheet flag is shared by the header gesture and the sheet's dismiss handler. Whether a lock
 * state was passed decides which card layout every item uses.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.compose.view.HomeSectionRow
import com.obdavex.mva.programs.domain.model.MLQuest

@Composable
fun MLQuestsRow(
    modifier: Modifier,
    tab: String,
    itemHeight: Dp,
    headerTextBottomPadding: Dp,
    outcomes: List<SheetItemUi>,
    isCollapsed: Boolean,
    lockState: String? = null,
    isActionsBottomSheetEnabled: Boolean,
    quests: ItemsUiState<MLQuest>,
    onItemClick: (MLQuest) -> Unit,
) {
    // rememberSaveable keeps the sheet's open state across configuration changes such as rotation.
    val showSheet = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    val contentItems = quests.items
    val isLoading = quests is ItemsUiState.Loading
    // Compact width gives 2 columns, medium width 3, and anything wider 5.
    val cols = when {
        isCompactWidth() -> 2
        isMediumWidth() -> 3
        else -> 5
    }
    val headerContentDescription = stringResource(R.string.mv_quests)
    // The row lambda receives a nullable quest, so the card reads each field null-safely and a
    // click on a null quest does nothing.
    HomeSectionRow(
        modifier = modifier,
        itemHeight = itemHeight,
        headerContentDescription = headerContentDescription,
        items = contentItems,
        headerTextBottomPadding = headerTextBottomPadding,
        gridSize = cols,
        isLoading = isLoading,
        actionIcon = com.obdavex.mva.core.R.drawable.mv_key_filled_24,
        onTabGesture = { showSheet.value = !showSheet.value },
        itemKey = { it.id },
        row = { quest ->
            MLQuestCard(
                tab = tab,
                quest = quest,
                isCollapsed = isCollapsed,
                isLoading = quests is ItemsUiState.Loading,
                isDetailed = lockState != null,
                onClick = { quest?.let(onItemClick) },
            )
        },
    )
    // The header gesture and the dismiss handler both toggle this one flag, so dismissing an open
    // sheet sets it back to false.
    if (showSheet.value) {
        SheetItemComposable(
            sheetItemUi = outcomes,
            kind = SheetItemKind.ML_QUESTS,
            actions = buildList {
                add(SheetItemActionUi.Details)
                // Details is always offered. Outcomes is added when outcomes exist or when the
                // actions bottom sheet is disabled, and its flag tells whether any exist. Example:
                // with empty outcomes and the sheet enabled, only Details is shown.
                if (outcomes.isNotEmpty() || !isActionsBottomSheetEnabled) {
                    add(SheetItemActionUi.Outcomes(outcomes.isNotEmpty()))
                }
            },
            onDismissRequest = { showSheet.value = !showSheet.value },
        )
    }
}

/**
 * Draws one grid item, showing the detailed card when isDetailed is true and the compact card
 * otherwise, with a shared loading placeholder, item animation and test tag.
 */
@Composable
private fun LazyItemScope.MLQuestCard(
    tab: String,
    quest: MLQuest?,
    isCollapsed: Boolean,
    isLoading: Boolean,
    isDetailed: Boolean,
    onClick: () -> Unit,
) {
    // For a null quest, toString yields the test tag "null".
    val cardModifier = Modifier
        .loadingPlaceholder(visible = isLoading, itemModifier = { animateItem() })
        .testTag(quest?.id.toString())
    // The detailed card shows the tab-specific layout, the compact one the lesson summary
    if (isDetailed) {
        QuestDetailCard(
            modifier = cardModifier,
            title = quest?.title,
            isCollapsed = isCollapsed,
            subtitle = quest?.subtitle,
            thumbnailUrl = quest?.thumbnailUrl,
            tags = quest?.tags,
            authors = quest?.authors,
            progress = quest?.progress,
            tab = tab,
            isLoading = isLoading,
            onClick = onClick,
        )
    } else {
        // isCompleted falls back to false when the quest is null.
        QuestCard(
            modifier = cardModifier,
            title = quest?.title,
            progress = quest?.progress,
            coverImageUrl = quest?.coverImageUrl,
            isCollapsed = isCollapsed,
            authors = quest?.authors,
            lessonCount = quest?.lessonCount,
            isCompleted = quest?.isCompleted == true,
            isLoading = isLoading,
            onClick = onClick,
        )
    }
}
