/*
 * Builds the offline downloads screen in Compose. AllDownloadsScreen keeps a sorted local copy of
 * the downloaded items and refilters it whenever the pager page changes. It sums item counts and
 * byte sizes for the header, and hands the list and the removal state to the scaffold content.
 * ShowDownloadedList draws each entry as a DownloadedMeditationWidget or a DownloadedLessonWidget,
 * picked by its download type, and each row reports a removal request through its deleteItem
 * callback. The progress rings are built from media3 Download percentages and from Bitmovin
 * states, which are looked up by section content ID; sortDownloads and hasDownloadingSection are
 * plain helpers these composables call.
 */
@file:JvmName("AllDownloadsWidgets")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.offline.Download
import com.obdavex.mva.core.R
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinDownloadState
import com.obdavex.mva.core.download.dataAsJsonOrNull
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.section.SectionUtils
import com.obdavex.mva.meditation.offline.domain.model.DownloadTab
import com.obdavex.mva.meditation.offline.domain.model.DownloadTabType
import com.obdavex.mva.meditation.offline.domain.model.SortType
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import java.util.Locale
import kotlin.math.max

/**
 * Empty-state placeholder with the circular download icon drawn 48 dp wide. ShowDownloadedList
 * draws it whenever the list it receives is empty.
 */
@Composable
fun AllDownloadsEmptyWidget() {
    EmptyStateScreen(
        iconRes = R.drawable.ic_download_circular,
        title = stringResource(id = R.string.all_downloads_empty_title),
        message = stringResource(id = R.string.downloads_empty_message),
        width = 48.dp
    )
}


/**
 * Top-level downloads screen. allDownloadsUIState.data is the source list. The items, downloads
 * and bitmovinDownloadStates parameters are only passed through to AllDownloadsContent. The screen
 * owns the removal state (deletedItem, deleteItem, deletedItemList, showConfirmDialog) and the
 * confirmation dialog drawn after the scaffold.
 */
@Composable
fun AllDownloadsScreen(
    navigator: OfflineNavigator?,
    currentSorting: SortType,
    items: List<DownloadedMedia>,
    downloads: List<Download>,
    bitmovinDownloadStates: Map<String, BitmovinDownloadState>,
    revealedItemIds: List<String>,
    allDownloadsUIState : AllDownloadsUIState,
    chip: ChipUIData?,
    state: LazyItemProvider?,
    listState: MediaListState,
    actions: MeditationActions?,
    channelScheduleUIControlsVisible: Boolean
) {
    // The chip is composed before the Scaffold, and only when chip data is present; its action
    // gets the same LazyItemProvider used for removals.
    chip?.let { chipData->
        renderChip(chipData) {
            ChatAction(state)
        }
    }

    // Seeded once, from the first data value, because remember has no key. Later data reaches it
    // only through the LaunchedEffect keyed on allDownloadsUIState.data, which stores a sorted
    // copy.
    val localItems = remember { mutableStateOf(allDownloadsUIState.data) }

    // The list order defines the pager page index: page 0 is ALL, page 1 is LESSONS and page 2 is
    // MEDITATIONS. Reordering these entries changes which filter each page applies.
    val tabs = listOf(
        DownloadTab(R.string.all_downloads_tab_all, DownloadTabType.ALL),
        DownloadTab(R.string.lessons, DownloadTabType.LESSONS),
        DownloadTab(R.string.all_downloads_tab_meditations, DownloadTabType.MEDITATIONS)

    )

    // Starts as the unfiltered seed list. It holds the tab's subset only after the filter effect
    // below has run once.
    val filteredItems = remember { mutableStateOf(localItems.value) }

    // The page count is read through a lambda, so it follows tabs.size; here that is 3.
    val pagerState = rememberPagerState(pageCount = { tabs.size })

    // Counts filteredItems by the current page's type. For example, with 2 lessons and 3
    // meditations in filteredItems, page 0 gives 5, page 1 gives 2 and page 2 gives 3.
    val itemCount = if (tabs.isNotEmpty()) {
        val allItems = filteredItems.value
        val selectedTab = tabs[pagerState.currentPage]

        when (selectedTab.type) {
            DownloadTabType.ALL -> allItems.size
            DownloadTabType.LESSONS -> allItems.count { it.downloadType == DownloadTabType.LESSONS }
            DownloadTabType.MEDITATIONS -> allItems.count { it.downloadType == DownloadTabType.MEDITATIONS }
        }
    } else {
        filteredItems.value.size
    }

    // Only counts above 1 use the plural string, so 0 and 1 both take the singular one, giving for
    // example "1 item" or "4 items".
    val itemLabel = if (itemCount > 1) {
        "$itemCount ${stringResource(R.string.items)}"
    } else {
        "$itemCount ${stringResource(R.string.item)}"
    }


    // A lesson item contributes the sum of its lessons' sizes, and a meditation contributes its
    // primary plus secondary content length, with a missing download counted as 0. For example,
    // lessons of 1,000 and 2,000 bytes plus a meditation with a 3,000,000-byte primary and no
    // secondary give 3,003,000 on the ALL page. Items typed ALL add 0.
    val totalSize = run {
        val allItems = filteredItems.value
        // Without tabs, the size sum falls back to meditations only
        val selectedType = if (tabs.isNotEmpty()) tabs[pagerState.currentPage].type else DownloadTabType.MEDITATIONS

        allItems.filter { item ->
            when (selectedType) {
                DownloadTabType.ALL -> true
                DownloadTabType.LESSONS -> item.downloadType == DownloadTabType.LESSONS
                DownloadTabType.MEDITATIONS -> item.downloadType == DownloadTabType.MEDITATIONS
            }
        }.sumOf { item ->
            when (item.downloadType) {
                DownloadTabType.LESSONS -> item.lessons.sumOf { it.size }
                DownloadTabType.MEDITATIONS -> {
                    val primary = item.primaryDownload?.contentLength ?: 0L
                    val secondary = item.secondaryDownload?.contentLength ?: 0L
                    primary + secondary
                }

                else -> 0L
            }
        }
    }

    // Only the formatted text is kept for the header; the raw byte sum is not passed on.
    val formattedTotalSize = FileUtils.formatFileSize(totalSize)

    // Set to true when a quest is selected for removal or a removal is confirmed. It is handed to
    // ScreenContent in the snackbar slot.
    val deletedItem = remember { mutableStateOf(false) }
    // The confirmation dialog at the end of this method is drawn only while this is true. This
    // method clears it, and it is passed to AllDownloadsContent together with deleteItem.
    val showConfirmDialog = remember { mutableStateOf(false) }
    // The item waiting for removal. The quest effect below sets it, and it is shared with
    // AllDownloadsContent and ScreenContent.
    val deleteItem = remember { mutableStateOf<DownloadedMedia?>(null) }
    // Each pair holds an item's index in localItems, taken before the item was removed, so the
    // position refers to the list as it was at that moment.
    val deletedItemList = remember {
        mutableStateListOf<Pair<Int, DownloadedMedia>>()
    }

    // Keys compare by equality, so this reruns only when the data list changes, not when
    // currentSorting changes. If sorting throws, the stack trace is printed and localItems keeps
    // its previous value.
    LaunchedEffect(allDownloadsUIState.data){
        allDownloadsUIState.let {
            if (it.selectedQuest != null){
                deletedItem.value = true
            }
        }
        try {
            localItems.value = sortDownloads(allDownloadsUIState.data, currentSorting)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The effect reruns after every re-sort and every page swipe. Each time it writes a new
    // filtered list, which the count, size and filteredMediaList read.
    if (tabs.isNotEmpty()) {
        LaunchedEffect(localItems.value, pagerState.currentPage){
            filteredItems.value = localItems.value.filter { item ->
                when (tabs[pagerState.currentPage].type) {
                    DownloadTabType.ALL -> true
                    DownloadTabType.LESSONS -> item.downloadType == DownloadTabType.LESSONS
                    DownloadTabType.MEDITATIONS -> item.downloadType == DownloadTabType.MEDITATIONS
                }
            }
        }
    } else {
        // Mirrors localItems into filteredItems unchanged whenever localItems changes.
        LaunchedEffect(localItems.value){
            filteredItems.value = localItems.value
        }
    }



    // Sorted again on every composition. A changed currentSorting therefore shows at once, even
    // though localItems keeps the order from the last data update.
    val filteredMediaList = sortDownloads(filteredItems.value, currentSorting)

    // When a quest is selected for removal, this block runs once for that selection. It records
    // the quest and its meditations in deletedItemList as (index, item) pairs, drops them from
    // localItems and passes the quest to state.
    LaunchedEffect(allDownloadsUIState.selectedQuest) {
    allDownloadsUIState.selectedQuest?.let {
        deletedItem.value = true
        deleteItem.value = it

        // indexOf returns -1 when the quest is not in localItems; the pair is still recorded with
        // that index.
        deletedItemList.add(
            Pair(localItems.value.indexOf(deleteItem.value), deleteItem.value!!)
        )

        // Meditations whose questId equals the quest's id are recorded too, so removing a quest
        // also hides the meditations that belong to it.
        localItems.value.forEach {
            if (it.downloadType == DownloadTabType.MEDITATIONS && it.questId == deleteItem.value?.id){
                deletedItemList.add(Pair(localItems.value.indexOf(it), it))
            }
        }

        // Every recorded pair, including pairs left from earlier selections, is removed from a
        // fresh copy. The state then holds a new list instance, and that change reruns the filter
        // effect.
        deletedItemList.forEach {
            localItems.value = localItems.value.toMutableList().apply {
                remove(it.second)
            }
        }

        localItems.value = localItems.value.toMutableList().apply {
            remove(deleteItem.value)
        }

        // Only the quest itself is passed, as a one-element list; its meditations are removed only
        // from the local list.
        state?.onSetCurrentDeleteItem(listOf(deleteItem.value!!), null)
    }
    }

    // The snackbar slot receives ScreenContent with the removal state, and the content slot
    // receives the lists, pager, labels and removal state used to draw the tabs.
    Scaffold(
        topBar = {
            TopBarContent(navigator)
        },

        snackbarHost = {
            ScreenContent(state, deletedItem, deletedItemList, localItems, deleteItem)
        },
        content = {
            AllDownloadsContent(
                allDownloadsUIState,
                localItems,
                pagerState,
                tabs,
                filteredMediaList,
                revealedItemIds,
                items,
                downloads,
                bitmovinDownloadStates,
                state,
                listState,
                channelScheduleUIControlsVisible,
                actions,
                filteredItems,
                itemLabel,
                formattedTotalSize,
                currentSorting,
                deleteItem,
                showConfirmDialog
            )
        }
    )
    // Composed after the Scaffold and only while the flag is set. The title is fixed, and the
    // message depends on what deleteItem holds.
    if (showConfirmDialog.value) {
        val dialogTitle = stringResource(R.string.meditations_screen_delete_downloads_title_text)

        // A meditation gets the single confirm string. Any other item, or no item, falls to the
        // lesson-count branch, where a null item counts as 0 lessons.
        val dialogMessage = if (deleteItem.value?.downloadType == DownloadTabType.MEDITATIONS) {
            stringResource(R.string.confirm_delete_download)
        }
        else{
            // More than one lesson formats the count into the message; for example, 3 lessons give
            // the multiple-downloads string with 3. A count of 0 or 1 uses the single-download
            // string.
            if ((deleteItem.value?.lessons?.size ?: 0) > 1){
                String.format(
                    Locale.getDefault(),
                    stringResource(R.string.offline_downloads_multiple_downloads_delete_confirmation),
                    deleteItem.value?.lessons?.size
                )
            }
            else{
                stringResource(R.string.offline_downloads_single_download_delete_confirmation)
            }
        }


        // onCancel only hides the dialog. onOkay removes every recorded item and the pending item
        // from localItems, raises deletedItem, hides the dialog and reports the removal.
        ThemedAlertDialog(
            dialogTitle = dialogTitle,
            dialogDescription = dialogMessage,
            okayText = stringResource(R.string.okay),
            cancelText = stringResource(R.string.delete),
            onCancel = {
                showConfirmDialog.value = false
            },
            onOkay = {
                for (item in deletedItemList){
                    // removeAll drops every element equal to the recorded item, not just the
                    // first, and each step copies the list so the state change is observed.
                    localItems.value = localItems.value.toMutableList().apply {
                        removeAll { actual ->
                            actual == item.second
                        }
                    }
                }
                localItems.value = localItems.value.toMutableList().apply {
                    // The pending item is removed on its own as well, because it may not be among
                    // the recorded pairs.
                    remove(deleteItem.value)
                }
                deletedItem.value = true
                showConfirmDialog.value = false
                if (deleteItem.value != null) {
                    // Only the pending item is reported, as a one-element list, and only when one
                    // is set.
                    state?.onRemoveDownloadConfirmed(listOf(deleteItem.value!!))
                }
            }
        )
    }
}

/**
 * Row for a downloaded lesson pack. It decides which lessons are complete and which are still
 * downloading, through media3 or Bitmovin. From that it chooses a progress ring, an alert overlay
 * or no overlay, and a status line. The options sheet reports removal through deleteItem with this
 * media.
 */
@Composable
fun DownloadedLessonWidget(
    downloadedMedia: DownloadedMedia,
    actual: List<Download>?,
    bitmovinDownloadStates: Map<String, BitmovinDownloadState?>,
    state: LazyItemProvider,
    items: MeditationActions?,
    channelScheduleUIControlsVisible: Boolean,
    deleteItem : (Any?) -> Unit
) {
    val id = downloadedMedia.id
    val globalId = downloadedMedia.globalId
    // A null lessons list is treated as empty, so every count below becomes 0.
    val lessons = downloadedMedia.lessons.orEmpty()

    val context = LocalContext.current

    // Without a globalId, the cover is looked up by quest id. Otherwise the file name joins the
    // globalId and the id, so globalId "g" with id 7 gives "g_7".
    val imgFile = when {
        globalId.isNullOrBlank() -> {
            FileUtils.findLessonCoverImageByQuestId(context, id)
        }
        else -> {
            FileUtils.getLessonCoverImageFile(context, "${globalId}_$id")
        }
    }

    val downloadList = actual.orEmpty()
    // A lesson is complete when its sectionIds count equals downloadableSectionCount. An empty
    // lesson list counts as all downloaded.
    val allDownloaded = lessons.none {
        it.sectionIds.size != it.downloadableSectionCount
    }

    // An incomplete lesson counts as downloading through media3 when a download's JSON data has a
    // PAGE_ID equal to the lesson id as a string.
    val downloadingListCount = lessons.count { lesson ->
        lesson.sectionIds.size != lesson.downloadableSectionCount &&
                downloadList.any { d ->
                    d.dataAsJsonOrNull()?.optString("PAGE_ID") == lesson.id.toString()
                }
    }

    // An incomplete lesson also counts as downloading when any of its sections has a Bitmovin
    // state of Downloading.
    val downloadingBitmovinCount = lessons.count { lesson ->
        lesson.sectionIds.size != lesson.downloadableSectionCount &&
                hasDownloadingSection(lesson, bitmovinDownloadStates)
    }

    // The two counts are added, so a lesson matched by both sources adds 2.
    val downloadingCount = downloadingListCount + downloadingBitmovinCount


    val showMoreOptions = remember { mutableStateOf(false) }

    // Null when no download list was passed. Otherwise it averages percentDownloaded over the
    // downloads whose QUEST_ID matches this item and scales the result to 0–1; for example, 50 and
    // 70 give 0.6. With no matches the average is NaN, and 0 is used instead.
    val videoCoverDownloadedProgress = actual?.let {
        val videoCoverDownloadFiles = downloadList.filter {
            val tags = it.dataAsJsonOrNull()
            tags?.optString("QUEST_ID") == id.toString()
        }
        val average = videoCoverDownloadFiles.map { it.percentDownloaded }.average().toFloat()
        if (average.isNaN()) 0f else average / 100
    }

    // Averages the progress of every Downloading section across all lessons. For example, sections
    // at 20 and 80 give 0.5, and if no section reports progress the value is 0.
    val bitmovinProgress = if (downloadingBitmovinCount > 0) {
        val progresses = lessons.flatMap { lesson ->
            lesson.sections.orEmpty().mapNotNull { section ->
                val sectionId = SectionUtils.getBitmovinContentId(section)
                val state = sectionId?.let { bitmovinDownloadStates[it] }
                (state as? BitmovinDownloadState.Downloading)?.progress
            }
        }
        if (progresses.isEmpty()) 0f else progresses.average().toFloat() / 100f
    } else null

    // Bitmovin progress wins whenever any lesson downloads through Bitmovin. The ring shows 0 when
    // both values are null.
    val finalProgress = bitmovinProgress ?: videoCoverDownloadedProgress

    val downloadedLessons = lessons.filter {
        it.sectionIds.size == it.downloadableSectionCount
    }

    // Lowercased and plural only above 1, so 2 complete lessons give "2 lessons".
    val downloadedLessonsLabel = "${downloadedLessons.size} ${
        stringResource(
            id = if (downloadedLessons.size > 1) R.string.lessons else R.string.lesson
        ).lowercase()
    }"

    // Only complete lessons add to the shown size.
    val fileSize = downloadedLessons.sumOf { it.size }
    val formattedSize = FileUtils.formatFileSize(fileSize)

    val remainingLessonsCount = lessons.size - downloadedLessons.size
    // Branches are checked in order: downloading lessons first, then all complete (empty text),
    // then more than one remaining lesson with the count, then the marker string for exactly one.
    // For example, 5 lessons with 3 complete and none downloading leave 2, giving the more-lessons
    // string with 2.
    val restOfTracks = when {
        downloadingCount > 0 -> {
            if (downloadingCount == 1) {
                stringResource(R.string.pack_single_lesson_downloading)
            } else
                String.format(
                    Locale.getDefault(),
                    stringResource(R.string.pack_multiple_lesson_downloading),
                    downloadingCount
                )
        }
        allDownloaded -> ""
        remainingLessonsCount > 1 -> String.format(
            Locale.getDefault(),
            stringResource(R.string.pack_more_lessons_to_download),
            remainingLessonsCount
        )
        else -> stringResource(R.string.lesson_error_marker)
    }

    // A local cover file is preferred, and the remote cover URL is the fallback. The same
    // placeholder drawable covers both loading and failure.
    val imageData = imgFile ?: downloadedMedia.coverAsset?.url
    val imageRequest = ImageRequestBuilder(context)
    imageRequest.data = imageData
    imageRequest.placeholder(R.drawable.placeholder_dummy)
    imageRequest.error(R.drawable.placeholder_dummy)
    val painter = rememberRequestPainter(imageRequest.build())

    // A tap opens the media through state whether or not every lesson is complete.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .clickable { state.onDownloadedMediaClicked(downloadedMedia) }
            .padding(
                horizontal = SpacingTokens.space20,
                vertical = SpacingTokens.space12
            )
    ) {
        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .size(160.dp, 90.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painter,
                    modifier = Modifier
                        .size(160.dp, 90.dp)
                        .clip(RoundedCornerShape(Spacing.Space8)),
                    contentDescription = "downloaded_image",
                    contentScale = ContentScale.FillBounds,
                )
            }
            // The progress overlay takes precedence. An incomplete pack that is not downloading
            // gets the alert overlay, and a complete pack gets no overlay.
            if (downloadingCount > 0) {
                Box(
                    modifier = Modifier
                        .size(160.dp, 90.dp)
                        .background(CommonUtils.getPanda(MaterialTheme.colorScheme).copy(alpha = 0.5f)),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .background(
                                color = MvColorTokens.getBlack(MaterialTheme.colorScheme),
                                shape = RoundedCornerShape(Spacing.Space32)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .background(
                                    color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                                    shape = RoundedCornerShape(Spacing.Space2)
                                )
                        )
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            progress = {
                                finalProgress ?: 0F
                            },
                            color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                            trackColor = CommonUtils.getWeak(MaterialTheme.colorScheme),
                            strokeWidth = Spacing.Space2
                        )
                    }
                }
            } else if (!allDownloaded) {
                Box(
                    modifier = Modifier
                        .size(160.dp, 90.dp)
                        .background(
                            CommonUtils.getPanda(MaterialTheme.colorScheme).copy(alpha = 0.5f)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .background(
                                color = MvColorTokens.getBlack(MaterialTheme.colorScheme),
                                shape = RoundedCornerShape(Spacing.Space32)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_alert_circle),
                            modifier = Modifier.size(24.dp),
                            contentDescription = "ic_alert",
                            tint = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                        )
                    }
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = SpacingTokens.space12)
        ) {
            Text(
                text = downloadedMedia.title.orEmpty(),
                style = getHeadline4(MaterialTheme.typography),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = CommonUtils.getPotent(MaterialTheme.colorScheme),
            )
            Text(
                text = downloadedMedia.author?.name.orEmpty(),
                style = getCaption3(MaterialTheme.typography),
                color = CommonUtils.getDelicate(MaterialTheme.colorScheme),
                modifier = Modifier.padding(top = SpacingTokens.space4)
            )

            // The lessons-and-size line appears only when at least one lesson is complete.
            if (downloadedLessons.isNotEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = SpacingTokens.space6)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_tracks),
                        contentDescription = "tracks",
                        tint = CommonUtils.getWeak(MaterialTheme.colorScheme)
                    )
                    Text(
                        text = "$downloadedLessonsLabel | $formattedSize",
                        color = CommonUtils.getWeak(MaterialTheme.colorScheme),
                        style = getCaption3(MaterialTheme.typography),
                        modifier = Modifier.padding(start = SpacingTokens.space4),
                        )
                }
            }
            // The condition is false only when nothing is downloading and every lesson is
            // complete, which is exactly the case where restOfTracks is empty.
            if (!(downloadingCount <= 0 && allDownloaded)) {
                Text(
                    text = restOfTracks,
                    style = getCaption3(MaterialTheme.typography),
                    color = CommonUtils.getPotent(MaterialTheme.colorScheme),
                    modifier = Modifier.padding(top = SpacingTokens.space6),
                )
            }
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_more_vert_24px),
            contentDescription = "options",
            modifier = Modifier
                .size(20.dp)
                .clickable {
                    // Unlike the meditation row, the menu opens here even while lessons are
                    // downloading.
                    showMoreOptions.value = true
                },
            tint = CommonUtils.getZeebra(MaterialTheme.colorScheme),
        )
    }

    // The sheet's deleteItem callback sends this whole media item to the parent, and dismissing
    // the sheet only hides it.
    if (showMoreOptions.value) {
        DownloadedMediaContent(
            downloadedMedia = downloadedMedia,
            items = items,
            channelScheduleUIControlsVisible = channelScheduleUIControlsVisible,
            deleteItem = {
                deleteItem(downloadedMedia)
            },
            onDismiss = {
                showMoreOptions.value = false
            }
        )
    }
}

/**
 * Row for a downloaded meditation. It matches the media's primary and secondary tracks to media3
 * downloads by request id, then shows a progress ring, an alert or nothing, together with a status
 * line. Removal from the options sheet is passed on through updateMeditation.
 */
@Composable
fun DownloadedMeditationWidget(
    downloadedMedia: DownloadedMedia,
    downloadList: List<Download>?,
    state: LazyItemProvider,
    listState: MediaListState,
    actions: MeditationActions?,
    updateMeditation : (Any?,Any?) -> Unit
) {
    // The subtype string is used only for the "vocal_with_background" prefix checks below.
    val type = downloadedMedia.subtype.toString()
    val id = downloadedMedia.id

    val isDownloadReady = isMediaDownloaded(downloadedMedia)
    val isChannelMedia = isChannelMedia(downloadedMedia)

    val primaryTrackId = id
    // A primary download matches when its request id equals the media id as a string. Channel
    // media never look up downloads, so they never show progress.
    val primaryDownload = when{
        isChannelMedia -> null
        downloadList != null -> downloadList.find { d -> d.request.id == primaryTrackId.toString() }
        else -> null
    }
    val secondaryTrackId = downloadedMedia.secondaryTrack?.id
    val secondaryDownload = when {
        isChannelMedia -> null
        downloadList != null -> downloadList.find { d -> d.request.id == secondaryTrackId.toString() }
        else -> null
    }

    // Channel media never show progress. Vocal-with-background and background media depend on the
    // primary download only, and all others show progress if either track is still in the download
    // list.
    val showDownloadProgress = when {
        isChannelMedia -> false
        type.startsWith("vocal_with_background") -> primaryDownload != null
        isBackgroundMedia(downloadedMedia) -> primaryDownload != null
        else -> primaryDownload != null || secondaryDownload != null
    }


    val totalMediaDuration = downloadedMedia.totalDuration
    // Takes the larger of the total duration and the asset duration, with a missing asset counted
    // as 0. For example, 300 and 305.5 give 305.5, which toLong truncates to 305.
    val mediaDuration = max(totalMediaDuration, downloadedMedia.mediaAsset?.duration ?: 0F)

    val formattedDuration = AppUtils.formatElapsed(mediaDuration.toLong())

    // A missing download on either track counts as 0 bytes.
    val totalSize = (downloadedMedia.primaryDownload?.contentLength ?: 0) +
            (downloadedMedia.secondaryDownload?.contentLength ?: 0)

    val prependSize = "$formattedDuration | ${FileUtils.formatFileSize(totalSize)}"

    // Progress text wins over the ready state. A ready item shows "duration | size", and anything
    // else shows the failed-download string.
    val progressText = when {
        showDownloadProgress ->
            stringResource(R.string.meditation_download_is_in_progress)

        isDownloadReady ->
            prependSize

        else ->
            stringResource(R.string.media_item_download_mp3_failed)
    }

    val context = LocalContext.current
    // The poster file name comes from a string resource formatted with the id, read through
    // AppContextHolder rather than the composable's context.
    val filename = AppContextHolder.contextReference?.get()?.resources
        ?.getString(R.string.media_item_poster_file_name, id) ?: ""

    val file = FileUtils.getImageFromDownloads(context, filename)

    val showMoreOptions = remember { mutableStateOf(false) }
    // A local poster is used only if the file exists on disk; otherwise the cover URL is used.
    val imageData = if (file.exists()) file else downloadedMedia.coverAsset?.url
    val imageRequest = ImageRequestBuilder(context)
    imageRequest.data = imageData
    imageRequest.placeholder(R.drawable.placeholder_dummy)
    imageRequest.error(R.drawable.placeholder_dummy)
    val painter = rememberRequestPainter(imageRequest.build())

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .clickable {
                // Taps open the media only once the download is ready; otherwise they do nothing.
                if (isDownloadReady) {
                    state.onDownloadedMediaClicked(downloadedMedia)
                }
            }
            .padding(
                horizontal = SpacingTokens.space20,
                vertical = SpacingTokens.space12
            )
    ) {
        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .size(160.dp, 90.dp),
                contentAlignment = Alignment.Center
            ) {
                // The image is a 90 dp square inside the 160×90 box. Background media get a 128 dp
                // corner radius, which on a 90 dp square draws a circle.
                Image(
                    painter = painter,
                    modifier = Modifier
                        .size(90.dp)
                        .clip(
                            RoundedCornerShape(
                                if (isBackgroundMedia(downloadedMedia))
                                    128.dp
                                else
                                    Spacing.Space8
                            )
                        ),
                    contentDescription = "downloaded_image",
                    contentScale = ContentScale.FillBounds,
                )
            }
            if (showDownloadProgress) {
                val primaryProgress = primaryDownload?.percentDownloaded ?: 0F
                // The secondary percentage counts only for types that are not
                // vocal-with-background and only when a secondary download was found.
                val secondaryProgress = if (
                    !type.startsWith("vocal_with_background") &&
                    secondaryDownload != null
                ) {
                    secondaryDownload.percentDownloaded
                } else {
                    0F
                }

                // When both tracks are tracked the two percentages are averaged and scaled to 0–1.
                // For example, 40 and 30 give 0.35. The secondary value stays 0 for
                // vocal_with_background types.
                val progress = (primaryProgress + secondaryProgress) / (
                    if (primaryDownload != null && secondaryDownload != null &&
                        !type.startsWith("vocal_with_background")) 200 else 100
                )

                Box(
                    modifier = Modifier
                        .size(90.dp)
                        .background(CommonUtils.getPanda(MaterialTheme.colorScheme).copy(alpha = 0.5f)),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .background(
                                MvColorTokens.getBlack(MaterialTheme.colorScheme),
                                shape = RoundedCornerShape(Spacing.Space32)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .background(
                                    color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                                    shape = RoundedCornerShape(Spacing.Space2)
                                )
                        )
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            progress = { progress },
                            color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                            trackColor = CommonUtils.getWeak(MaterialTheme.colorScheme),
                            strokeWidth = Spacing.Space2
                        )
                    }
                }
            } else if (!isDownloadReady) {
                Box(
                    modifier = Modifier
                        .size(90.dp)
                        .background(
                            CommonUtils.getPanda(MaterialTheme.colorScheme).copy(alpha = 0.5f)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .background(
                                color = MvColorTokens.getBlack(MaterialTheme.colorScheme),
                                shape = RoundedCornerShape(Spacing.Space32)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_alert_circle),
                            modifier = Modifier.size(24.dp),
                            contentDescription = "ic_alert",
                            tint = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                        )
                    }
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = SpacingTokens.space12)
        ) {
            // The title is dimmed until the download is ready.
            Text(
                text = downloadedMedia.title.orEmpty(),
                style = getHeadline4(MaterialTheme.typography),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = if (isDownloadReady)
                    CommonUtils.getPotent(MaterialTheme.colorScheme)
                else
                    CommonUtils.getDelicate(MaterialTheme.colorScheme)
            )
            Text(
                text = downloadedMedia.author?.name.orEmpty(),
                style = getCaption3(MaterialTheme.typography),
                color = CommonUtils.getDelicate(MaterialTheme.colorScheme),
                modifier = Modifier.padding(top = SpacingTokens.space4)
            )
            Text(
                text = progressText,
                style = getCaption3(MaterialTheme.typography),
                color = CommonUtils.getWeak(MaterialTheme.colorScheme),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = SpacingTokens.space6)
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_more_vert_24px),
            contentDescription = "options",
            modifier = Modifier
                .size(20.dp)
                .clickable {
                    // The options menu stays closed while a download is in progress.
                    if (!showDownloadProgress) {
                        showMoreOptions.value = true
                    }
                },
            tint = CommonUtils.getModest(MaterialTheme.colorScheme),
        )
    }
    if (showMoreOptions.value) {
        // Removal forwards the media and its flag to updateMeditation, then closes the sheet.
        MoreOptionsBottomSheet(
            downloadedMedia = downloadedMedia,
            streamingMediaAsset = null,
            listState = listState,
            actions = actions,
            onRemoveDownloadClicked = { media, canDelete ->
                updateMeditation(media, canDelete)
                showMoreOptions.value = false
            },
            onDismiss = {
                showMoreOptions.value = false
            },
        )
    }
}

/**
 * Lazy list of the rows. It picks a widget by download type and skips any item whose stringified
 * id is in deletedItems. Meditation rows get the general download list, and lesson rows get the
 * lesson download list and the Bitmovin states.
 */
@Composable
fun ShowDownloadedList(
    downloadedItemsList: List<DownloadedMedia>,
    deletedItems: List<String?>,
    downloadList: List<Download>?,
    lessonDownloadList: List<Download>?,
    bitmovinDownloadStates: Map<String, BitmovinDownloadState?>,
    state: LazyItemProvider,
    listState: MediaListState,
    channelScheduleUIControlsVisible: Boolean,
    actions: MeditationActions?,
    deleteItem : (Any?) -> Unit
) {
    // The empty widget is drawn in addition to the LazyColumn, which is then composed with zero
    // items.
    if (downloadedItemsList.isEmpty()) {
        AllDownloadsEmptyWidget()
    }
    val copyDownloadedItemsList = downloadedItemsList
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Items are addressed by index without keys. An item found in deletedItems keeps its slot
        // but composes no content.
        items(copyDownloadedItemsList.size) { index ->
            val downloadedMedia = copyDownloadedItemsList[index]
            when (downloadedMedia.downloadType) {
                DownloadTabType.MEDITATIONS -> {
                    if (!deletedItems.contains(downloadedMedia.id.toString())) {
                        // The canDelete flag from the sheet is dropped, and only the media reaches
                        // deleteItem.
                        DownloadedMeditationWidget(
                            downloadedMedia = downloadedMedia,
                            downloadList = downloadList,
                            state = state,
                            listState = listState,
                            actions = actions,
                            updateMeditation = { media, _ -> deleteItem(media) }
                        )
                    }
                }
                DownloadTabType.LESSONS -> {
                    if (!deletedItems.contains(downloadedMedia.id.toString())) {
                        // channelScheduleUIControlsVisible is passed by position, so it must stay
                        // the sixth parameter of DownloadedLessonWidget.
                        DownloadedLessonWidget(
                            downloadedMedia = downloadedMedia,
                            actual = lessonDownloadList,
                            bitmovinDownloadStates = bitmovinDownloadStates,
                            state = state,
                            items = actions,
                            channelScheduleUIControlsVisible,
                            deleteItem = deleteItem
                        )
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Full-size loading overlay: a half-transparent background with a centred progress bar.
 */
@Composable
fun ShowLoadingWidget() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(CommonUtils.getPanda(MaterialTheme.colorScheme).copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center
    ) {
        ProgressBar(
            color = CommonUtils.getDim(MaterialTheme.colorScheme)
        )
    }
}

/**
 * Returns a new list, since sortedWith does not change its input and is stable, so equal keys keep
 * their input order. Alphabetical order uses title, and null titles come first under compareBy.
 */
fun sortDownloads(
    downloads: List<DownloadedMedia>,
    sortType: SortType
): List<DownloadedMedia> {
    return when (sortType) {
        SortType.ALPHABETICAL -> downloads.sortedWith(compareBy { it.title })
        // Lesson items sort by total lesson content duration and other items by asset duration,
        // with a missing value treated as 0. For example, a lesson pack of 600 sorts after a
        // meditation of 300.
        SortType.DURATION_ASC -> downloads.sortedWith(compareBy { item ->
            if (item.downloadType == DownloadTabType.LESSONS) {
                item.totalLessonContentDuration ?: 0f
            } else {
                item.mediaAsset?.duration ?: 0f
            }
        })

        SortType.DURATION_DES -> downloads.sortedWith(compareByDescending { item ->
            if (item.downloadType == DownloadTabType.LESSONS) {
                item.totalLessonContentDuration ?: 0f
            } else {
                item.mediaAsset?.duration ?: 0f
            }
        })

        // Both recency orders sort by downloadedAt, newest first. An item without a date gets 0
        // and goes last.
        SortType.RECENTLY_PLAYED -> downloads.sortedWith(
            compareByDescending { item ->
                item.downloadedAt?.getTime() ?: 0
            }
        )
        SortType.RECENTLY_ADDED -> downloads.sortedWith(
            compareByDescending { item ->
                item.downloadedAt?.getTime() ?: 0
            }
        )
    }
}

/**
 * True when at least one section has a non-null Bitmovin content id whose state in the map is
 * Downloading. Missing entries, null states, other states and an empty section list all give
 * false.
 */
fun hasDownloadingSection(
    lesson: Lesson,
    states: Map<String, BitmovinDownloadState?>
): Boolean {
    return lesson.sections.orEmpty().any { section ->
        val id = SectionUtils.getBitmovinContentId(section)
        id != null && states[id] is BitmovinDownloadState.Downloading
    }
}
