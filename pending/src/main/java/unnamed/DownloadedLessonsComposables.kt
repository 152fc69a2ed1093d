/*
 * Renders a downloaded program's lesson list screen and its lesson rows with Jetpack Compose.
 * DownloadsLessonsScreen sorts the program's lessons by pagePosition, groups them by groupName
 * into shared state, and passes that state plus selection and dialog flags to the content, top bar
 * and snackbar host. Deletion goes through a confirmation dialog: a whole-program delete calls
 * onItemRemove at once, while a single-lesson delete removes the lesson from the grouped map, and
 * the back handler reports it later through onItemRemove. DownloadedLessonItem works out whether a
 * lesson is fully downloaded, queued in the ExoPlayer download list (matched by a PAGE_ID in its
 * JSON data) or downloading through Bitmovin, and draws the cover, a progress or alert overlay and
 * an options sheet whose action is forwarded through onClick.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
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
import androidx.navigation.NavHostController
import com.obdavex.mva.core.R
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinDownloadState
import com.obdavex.mva.core.download.dataAsJsonOrNull
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.database.entities.section.SectionUtils
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import java.util.Locale

/**
 * A row has three states: fully downloaded, in progress in either download system, or not
 * downloaded. Only a downloaded lesson opens on tap, and its options sheet is blocked while a
 * download is in progress.
 */
@Composable
fun DownloadedLessonItem(
    lesson: Lesson,
    software: DownloadedMedia,
    playlist: List<Download>?,
    downloadState: Map<String, BitmovinDownloadState>,
    deviceInfo: DownloadActionsHandler,
    theme: OfflinePlayerNavigator,
    onClick: (String, Int) -> Unit
) {
    // Duration and formatted size are joined with " | ", and this text is shown only when the
    // lesson is fully downloaded.
    val subtitleText = formatDuration(lesson.duration.toLong()) + " | " + FileUtils.formatFileSize(lesson.size)
    // This flag is remembered per row and drives the bottom sheet at the end. Both sheet callbacks
    // reset it.
    var showOptions by remember { mutableStateOf(false) }
    // The cover file is keyed by id and page position joined by "_", so id 42 at position 3 gives
    // "42_3". When it is null, the image request falls back to the remote cover URL.
    val coverFile = FileUtils.getLessonCoverImageFile(
        LocalContext.current,
        "${lesson.id}_${lesson.pagePosition}"
    )

    // The lesson counts as downloaded when its section id count equals downloadableSectionCount.
    // For example, 3 ids against 4 downloadable sections means not downloaded, so the queue checks
    // below run.
    val isDownload = lesson.sectionIds.size == lesson.downloadableSectionCount

    // check is there any lesson's section pausing/downloading/waiting in download queue which related to this downloaded lesson (e.g lesson artifact could be deleted, but not related section download queue)
    // check if downloading in exoplayer download queue
    var isQueueing = false
    // The scan runs only for lessons that are not fully downloaded, and a null or empty list
    // leaves isQueueing false. A download matches when the PAGE_ID in its JSON data equals the
    // lesson id as a string. Data that cannot be read gives null and never matches.
    if (!isDownload && playlist != null && playlist.isNotEmpty()) {
        isQueueing = playlist.any { download ->
            download.dataAsJsonOrNull()?.optString(
                "PAGE_ID"
            ) == lesson.id.toString()
        }
    }
    // check if downloading in bitmovin download queue
    val isBitmovinQueueing = !isDownload && lesson.isPartialDownloading(downloadState)
    val isAlreadyBeingDownloaded = isQueueing || isBitmovinQueueing

    // The in-progress label takes priority over both the downloaded subtitle and the
    // not-downloaded label.
    val infoContext = if (isAlreadyBeingDownloaded) {
        stringResource(R.string.download_progress)
    } else {
        if (isDownload) subtitleText else stringResource(R.string.not_downloaded)
    }

    // A local cover file wins over the remote URL, and the same placeholder drawable covers both
    // loading and failure.
    val imageRequest = ImageRequestBuilder(LocalContext.current).apply {
        data(coverFile ?: lesson.coverAsset?.url)
        placeholder(R.drawable.placeholder_dummy)
        error(R.drawable.placeholder_dummy)
    }.build()
    val painter = rememberCoverPainter(imageRequest)
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .clickable {
                // Tapping a lesson that is not fully downloaded does nothing here.
                if (isDownload) theme.openLesson(software, lesson)
            }
            .padding(SpacingTokens.horizontalPadding, SpacingTokens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // media type of the first playable section decides how the cover is shown
        val sections = lesson.sections as ArrayList<Section>
        // This takes the first section whose type is exactly "video", "audio" or "media", then
        // classifies it. A media section becomes "meditation" when its media type is meditation,
        // otherwise "quest", and no match or no sections also gives "quest". For example, sections
        // [text, audio, video] give "audio".
        val mediaType = if (sections.size > 0) {
            val section = sections.firstOrNull {
                it.type == "video" || it.type == "audio" || it.type == "media"
            }
            val type = section?.type
            when {
                "video".equals(type, ignoreCase = true) -> "video"
                "audio".equals(type, ignoreCase = true) -> "audio"
                "media".equals(type, ignoreCase = true) ->
                    if ("meditation".equals(section?.media?.type, ignoreCase = true)) "meditation" else "quest"
                else -> "quest"
            }
        } else {
            "quest"
        }

        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier.size(160.dp, 90.dp),
                contentAlignment = Alignment.Center
            ) {
                // Audio and meditation covers are drawn as a cropped 90dp square centred in the
                // 160x90 frame. Every other type fills the whole frame and is stretched with
                // FillBounds.
                if (!"audio".equals(mediaType, ignoreCase = true) && !"meditation".equals(mediaType, ignoreCase = true)) {
                    Image(
                        painter = painter,
                        contentDescription = "downloaded_image",
                        modifier = Modifier
                            .size(160.dp, 90.dp)
                            .clip(MaterialTheme.shapes.medium),
                        contentScale = ContentScale.FillBounds
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .width(160.dp)
                            .height(90.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .width(90.dp)
                                .height(90.dp)
                                .roundedCorners(8)
                                .background(MaterialTheme.colorScheme.backgroundSecondary),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }

            // Only one overlay is drawn: a progress badge while downloading, an alert badge when
            // the lesson is neither downloading nor downloaded, and nothing when it is downloaded.
            if (isAlreadyBeingDownloaded) {
                // Progress is a fraction from 0 to 1, and the Bitmovin branch is tried before the
                // ExoPlayer list.
                val progress: Float? = if (isBitmovinQueueing) {
                    // Only sections that have a Bitmovin content id and are in the Downloading
                    // state contribute. Sections at 40 and 80 give 60 / 100 = 0.6, and no such
                    // sections give 0.
                    val sectionProgress = lesson.sections.mapNotNull { section ->
                        SectionUtils.getBitmovinContentId(section)?.let { contentId ->
                            (downloadState[contentId] as? BitmovinDownloadState.Downloading)?.progress
                        }
                    }
                    if (sectionProgress.isEmpty()) 0f else sectionProgress.average().toFloat() / 100f
                } else if (playlist != null) {
                    // This averages percentDownloaded over downloads with a matching PAGE_ID. The
                    // average of an empty list is NaN, which is mapped to 0, and downloads at 25
                    // and 75 give 0.5.
                    val downloadProgress = playlist.filter { download ->
                        download.dataAsJsonOrNull()?.optString("PAGE_ID") == lesson.id.toString()
                    }.map { download -> download.percentDownloaded }.average().toFloat()
                    if (downloadProgress.isNaN()) 0f else downloadProgress / 100
                } else {
                    null
                }
                Box(
                    modifier = Modifier
                        .size(160.dp, 90.dp)
                        .background(MaterialTheme.colorScheme.backgroundPrimary.copy(alpha = 0.5f)),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .background(
                                MaterialTheme.colorScheme.badgeBackground,
                                RoundedCornerShape(RadiusTokens.badge)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // A small dot is drawn in the centre of the badge, inside the progress
                        // ring.
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .background(
                                    MaterialTheme.colorScheme.badgeContent,
                                    RoundedCornerShape(RadiusTokens.dot)
                                )
                        )
                        // A null progress is drawn as an empty ring.
                        CircularProgressIndicator(
                            progress = { progress ?: 0f },
                            modifier = Modifier.size(24.dp),
                            color = MaterialTheme.colorScheme.badgeContent,
                            strokeWidth = RadiusTokens.dot,
                            trackColor = MaterialTheme.colorScheme.textSecondary
                        )
                    }
                }
            } else if (!isDownload) {
                Box(
                    modifier = Modifier
                        .size(160.dp, 90.dp)
                        .background(MaterialTheme.colorScheme.backgroundPrimary.copy(alpha = 0.5f)),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .background(
                                MaterialTheme.colorScheme.badgeBackground,
                                RoundedCornerShape(RadiusTokens.badge)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_alert_circle),
                            contentDescription = "ic_alert",
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.badgeContent
                        )
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = SpacingTokens.itemSpacing, end = SpacingTokens.itemSpacing)
        ) {
            // A pageType of "intro" uses the quest intro label, and any other value, including
            // null, uses the lesson label, followed by the page position.
            Text(
                text = getLessonType(lesson.pageType) + " " + lesson.pagePosition,
                color = MaterialTheme.colorScheme.textSecondary,
                style = MaterialTheme.typography.bodyCaption
            )
            Text(
                text = lesson.name,
                modifier = Modifier.padding(top = SpacingTokens.titleSpacing),
                color = MaterialTheme.colorScheme.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyTitle
            )
            Text(
                text = infoContext,
                modifier = Modifier.padding(top = SpacingTokens.infoSpacing),
                color = MaterialTheme.colorScheme.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyCaption
            )
        }

        // option
        Icon(
            painter = painterResource(id = R.drawable.ic_options),
            contentDescription = "options",
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.CenterVertically)
                .clickable {
                    // Options are ignored while a download is in progress, so a lesson cannot be
                    // acted on mid-download.
                    if (!isAlreadyBeingDownloaded) showOptions = true
                },
            tint = MaterialTheme.colorScheme.iconPrimary
        )
    }
    // The action callback closes the sheet and then forwards the action and position to onClick.
    // The dismiss callback only closes the sheet.
    if (showOptions) {
        LessonOptionsBottomSheet(
            software,
            lesson,
            deviceInfo,
            theme,
            { action, position ->
                showOptions = false
                onClick(action, position)
            },
            { showOptions = false }
        )
    }
}

/**
 * Marked ReadOnlyComposable because it only reads a string resource and writes no composition
 * state.
 */
@Composable
@ReadOnlyComposable
private fun getLessonType(pageType: String?): String =
    stringResource(id = if (pageType == "intro") R.string.quest_intro else R.string.lesson)

/**
 * The screen owns all of the deletion and sheet state, and hands it as MutableState objects to the
 * top bar, snackbar host and content so that they share it.
 */
@Composable
fun DownloadsLessonsScreen(
    listener: OfflineNavigator,
    program: DownloadedMedia?,
    lessonPlaylist: List<Download>?,
    lessonBitmovinPlaylist: Map<String, BitmovinDownloadState>,
    revealedItemIds: List<String>,
    navigatorDT: OfflineDownloadsListener?,
    deviceInfo: DownloadActionsHandler,
    theme: OfflinePlayerNavigator,
    fullNavigation: Boolean,
    navController: NavHostController
) {
    // The updated state is read within the same composition, so its value always equals the
    // current program.
    val dashboardData = rememberUpdatedState(program)
    // Sorting before grouping keeps each group's lessons in ascending page position.
    val sortedLessons = dashboardData.value?.lessons?.sortedBy { lesson -> lesson.pagePosition }
    // group sections to be shown in UI
    val defaultSectionsState = remember {
        mutableStateOf(
            sortedLessons?.groupBy { section ->
                section.groupName
            } ?: mapOf()
        )
    }

    // More than one lesson uses the plural label, while zero or one uses the singular.
    val infoText = if ((dashboardData.value?.lessons?.size ?: 0) > 1) {
        val sectionsState = dashboardData.value?.lessons?.size.toString() + " " + stringResource(
            R.string.lesson_count_plural)
        sectionsState
    } else {
        dashboardData.value?.lessons?.size.toString() + " " +
                stringResource(
                    R.string.lesson_count_singular
                )
    }
    // This is the total size of all lessons, formatted, and it is 0 when there is no program or
    // lesson list.
    val size = FileUtils.formatFileSize(
        dashboardData.value?.lessons?.sumOf { artifact ->
            artifact.size
        } ?: 0L
    )
    // Set when a lesson has been removed from the grouped map but not yet reported through
    // onItemRemove.
    val isLessonDeleted = remember { mutableStateOf(false) }
    // The lesson targeted for deletion, cleared when the dialog is cancelled.
    val sectionSelectedForDelete = remember { mutableStateOf<Lesson?>(null) }
    // Both long-press indices use -1 to mean nothing is selected.
    val longPressSectionIndex = remember { mutableIntStateOf(-1) }
    val longPressedItemIndex = remember { mutableIntStateOf(-1) }
    // The back handler turns itself off on first use, so a second back press while leaving is not
    // handled again.
    val isBackHandlerEnabled = remember { mutableStateOf(true) }
    val deleteSelectedLesson = remember { mutableStateOf(false) }
    val showProgramOptions = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Marks that the delete dialog concerns the whole program rather than one lesson.
    val isSectionSelectAll = remember { mutableStateOf(false) }

    // Keyed on the lessons list, so a new list regroups the lessons and discards any local
    // removals made below.
    LaunchedEffect(dashboardData.value?.lessons) {
        defaultSectionsState.value = sortedLessons?.groupBy { section ->
            section.groupName
        } ?: mapOf()
    }
    // Before popping, a pending local deletion is reported with false as the third argument,
    // unlike the true passed on the confirmed paths below.
    BackHandler(isBackHandlerEnabled.value) {
        isBackHandlerEnabled.value = false
        if (isLessonDeleted.value && program != null) {
            navigatorDT?.onItemRemove(listOf(program), sectionSelectedForDelete.value, false)
        }
        navController.popBackStack()
    }
    Scaffold(
        topBar = {
            DownloadsLessonsTopBar(listener, dashboardData.value, showProgramOptions)
        },
        snackbarHost = {
            DeletedLessonSnackbarHost(
                navigatorDT,
                program,
                isLessonDeleted,
                sectionSelectedForDelete,
                defaultSectionsState,
                longPressedItemIndex,
                longPressSectionIndex
            )
        }
    ) { paddingValues ->
        DownloadsLessonsContent(
            paddingValues,
            infoText,
            size,
            revealedItemIds,
            navigatorDT,
            dashboardData.value,
            lessonPlaylist,
            lessonBitmovinPlaylist,
            deviceInfo,
            theme,
            defaultSectionsState,
            sectionSelectedForDelete,
            longPressedItemIndex,
            longPressSectionIndex,
            showDeleteDialog
        )
    }
    if (showDeleteDialog.value) {
        // A select-all delete of a program with more than one lesson uses the formatted message
        // with the lesson count, for example 3 lessons fills in 3. Every other case uses the plain
        // confirmation text.
        val deleteMessage = if (isSectionSelectAll.value) if ((program?.lessons?.size ?: 0) > 1) {
            String.format(
                Locale.getDefault(),
                stringResource(R.string.delete_confirmation_section),
                program?.lessons?.size
            )
        } else {
            stringResource(R.string.delete_confirmation)
        } else stringResource(R.string.delete_confirmation)
        ConfirmationDialog(
            stringResource(R.string.delete_lessons),
            deleteMessage,
            stringResource(R.string.cancel),
            stringResource(R.string.delete),
            {
                // Cancelling clears both the selected lesson and the select-all flag, so the next
                // dialog starts clean.
                showDeleteDialog.value = false
                sectionSelectedForDelete.value = null
                isSectionSelectAll.value = false
            },
            {
                // Confirming a select-all delete removes the whole program at once with no lesson.
                // A single-lesson delete is deferred to the flag handled below.
                showDeleteDialog.value = false
                if (isSectionSelectAll.value) {
                    program?.let { navigatorDT?.onItemRemove(listOf(it), null, true) }
                } else {
                    deleteSelectedLesson.value = true
                }
            }
        )
    }
    // remove the selected lesson once its deletion has been confirmed
    if (deleteSelectedLesson.value) {
        // When the program has only one lesson, deleting it removes the whole program, passing
        // that lesson, instead of editing the grouped map.
        if (program != null && program.lessons?.size == 1) {
            navigatorDT?.onItemRemove(listOf(program), sectionSelectedForDelete.value, true)
        } else {
            val lesson = sectionSelectedForDelete.value
            if (lesson != null) {
                // This copies the map, removes the lesson from its group, and drops the group once
                // it is empty. Group A [L1, L2] minus L1 leaves A [L2], and a later delete of L2
                // removes A. Assigning a new map makes the content recompose.
                val groups = defaultSectionsState.value.toMutableMap()
                val groupLessons = groups[lesson.groupName]?.toMutableList()
                groupLessons?.remove(lesson)
                if (groupLessons == null || groupLessons.isEmpty()) {
                    groups.remove(lesson.groupName)
                } else {
                    groups[lesson.groupName] = groupLessons
                }
                defaultSectionsState.value = groups
                isLessonDeleted.value = true
            }
        }
        // Resetting the flag here makes this block run only once per confirmation.
        deleteSelectedLesson.value = false
    }
    // The sheet's delete action sets select-all before opening the dialog, so the dialog targets
    // the whole program.
    if (showProgramOptions.value) {
        ProgramOptionsBottomSheet(
            program,
            theme,
            fullNavigation,
            {
                showProgramOptions.value = false
                isSectionSelectAll.value = true
                showDeleteDialog.value = true
            },
            { showProgramOptions.value = false }
        )
    }
}
