/*
 * Draws a quest's lessons as a header followed by a lazy list of lessons grouped under their group
 * names, and opens a bottom sheet with quest details when a lesson is tapped. Pages are filtered,
 * grouped in first-seen order and numbered again whenever the quest's pages change. On first
 * composition the list scrolls to the first group that still has an uncompleted lesson. A tap
 * stores the lesson's number in selectedGroupIndex, an effect keyed on that value opens the sheet,
 * and both close paths hide the sheet and reset the number to null. Large layouts get a detailed
 * header column, others a centred title.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LessonsDrawer(
    quest: Quest,
    favouriteMap: MutableState<Map<String, Boolean>>,
    toggleFavourite: (String, Boolean) -> Unit,
    isLarge: Boolean,
    closeActivity: () -> Unit,
) {
    // Holds the running number of the tapped lesson, not a group position, and null means nothing
    // is selected. It is plain remembered state, so unlike isSheetOpen it starts over as null
    // after a configuration change.
    val selectedGroupIndex = remember { mutableStateOf<Int?>(null) }
    val isSheetOpen = rememberSaveable { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val txtEditor = rememberLazyListState()

    // Keeps only pages that have a non-empty group name and whose type is neither info nor intro.
    // A null page list gives an empty list.
    val pages = remember(quest.pages) {
        quest.pages?.filter {
            !it.groupName.isNullOrEmpty() && it.type != "info" && it.type != "intro"
        } ?: emptyList()
    }

    val groupedPages = remember(pages) {
        // A linked map keeps the groups in the order their first page appears, even when pages of
        // one group are not adjacent.
        val grouped = linkedMapOf<String, MutableList<Page>>()
        pages.forEach { page ->
            val key = page.groupName.orEmpty()
            grouped.getOrPut(key) { mutableListOf() }.add(page)
        }

        // Lesson numbers run on across all groups
        var index = 0
        // For group A with two pages and group B with three, A gets numbers 1 and 2 and B gets 3,
        // 4 and 5. The counter starts again from zero each time pages change.
        grouped.map { (groupName, groupPages) ->
            groupName to groupPages.map { page ->
                index += 1
                index to page
            }
        }
    }

    // Keyed on Unit, this runs once when the drawer enters composition and uses the groups as
    // first computed.
    LaunchedEffect(Unit) {
        val targetGroupIndex = run {
            groupedPages.forEachIndexed { groupIndex, (_, groupPages) ->
                if (groupPages.any { (_, page) -> page.completedAt == null }) {
                    return@run groupIndex
                }
            }
            null
        }

        if (targetGroupIndex != null) {
            // Each earlier group takes one header item plus one item per lesson, so the sum is the
            // list position of the target group's header. With earlier groups of 4 and 2 lessons
            // and a target index of 2, it scrolls to (1+4)+(1+2)=8.
            val headerItems = groupedPages.subList(0, targetGroupIndex).sumOf { (_, groupPages) ->
                1 + groupPages.size
            }
            txtEditor.scrollToItem(headerItems)
        }
    }

    // Opens the sheet whenever a non-null number is selected. Both close paths reset the number to
    // null, so tapping the same lesson again changes the key and reopens the sheet.
    LaunchedEffect(selectedGroupIndex.value) {
        if (selectedGroupIndex.value != null) {
            isSheetOpen.value = true
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = if (isLarge) Dimens.space24 else Dimens.space8)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (isLarge) {
            Column(
                modifier = Modifier.padding(start = Dimens.space8),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = quest.name,
                    color = getZeebra(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.titleLarge,
                )
                Spacer(modifier = Modifier.height(Dimens.space16))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_book),
                        contentDescription = "",
                        modifier = Modifier.size(Dimens.space16),
                        tint = getDelicate(MaterialTheme.colorScheme),
                    )
                    Spacer(modifier = Modifier.width(Dimens.space6))
                    // Counts every page of the quest, including the info and intro pages that the
                    // list leaves out.
                    Text(
                        text = "${quest.pages?.size ?: 0} ${stringResource(R.string.meditations)}",
                        color = getDelicate(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.getBody3,
                    )
                    Spacer(modifier = Modifier.width(Dimens.space16))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_clock_meditate),
                        contentDescription = "",
                        modifier = Modifier.size(Dimens.space16),
                        tint = getDelicate(MaterialTheme.colorScheme),
                    )
                    Spacer(modifier = Modifier.width(Dimens.space6))
                    Text(
                        text = AppUtils.formatHoursMinsShort(quest.duration.toInt()),
                        color = getDelicate(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.getBody3,
                    )
                }
                Spacer(modifier = Modifier.height(Dimens.space16))
            }
        } else {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = quest.name,
                    color = getZeebra(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.getHeadline2,
                )
            }
        }

        // Each group emits one header item followed by its lessons, which is the item layout the
        // scroll offset above depends on.
        LazyColumn(
            content = {
                groupedPages.forEach { (groupName, pageItems) ->
                    item {
                        Text(
                            text = groupName,
                            color = getZeebra(MaterialTheme.colorScheme),
                            style = MaterialTheme.typography.getHeadline3,
                            textAlign = TextAlign.Start,
                            modifier = Modifier
                                .padding(horizontal = Dimens.space12)
                                .fillMaxWidth()
                                .padding(vertical = Dimens.space16),
                        )
                    }
                    // The click calls closeActivity first, then records the lesson's running
                    // number, and that number is what opens the sheet.
                    items(pageItems) { (index, page) ->
                        LessonItem(
                            page = page,
                            index = index,
                            onClick = {
                                closeActivity()
                                selectedGroupIndex.value = index
                            },
                        )
                    }
                }
            },
            state = txtEditor,
        )
        Spacer(modifier = Modifier.height(Dimens.space16))
    }

    if (isSheetOpen.value) {
        // Screen height in dp. On medium widths the sheet is held to half of it, so 800dp gives
        // 400dp.
        val activity = LocalConfiguration.current.screenHeightDp.dp
        MVBottomSheets.MVBaseBottomSheet(
            onDismissRequest = {
                isSheetOpen.value = false
                selectedGroupIndex.value = null
            },
            modifier = Modifier.conditional(condition = isMediumWidth()) {
                height(activity / 2)
            },
            sheetState = sheetState,
            showDragHandle = false,
            isFullScreen = false,
            content = {
                QuestDetailsBottomSheet(
                    initialIndex = selectedGroupIndex.value,
                    favouriteMap = favouriteMap.value,
                    onClose = {
                        isSheetOpen.value = false
                        selectedGroupIndex.value = null
                    },
                    toggleFavourite = toggleFavourite,
                )
            },
        )
    }
}
