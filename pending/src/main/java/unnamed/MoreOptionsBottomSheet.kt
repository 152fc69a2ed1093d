/*
 * Shows a two-entry options sheet for a downloaded lesson or media item: a primary action and a
 * delete action. Whether a lesson is given and whether everything is downloaded decide the primary
 * entry's icon, text and option, and whether delete shows a size. Selections go to
 * meditationActions or downloadController; either may be null, and then that action does nothing.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.meditation.offline.domain.model.DownloadOptions
import com.obdavex.mva.meditation.offline.domain.model.Option
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia

@Composable
fun MoreOptionsBottomSheet(
    downloadedMedia: DownloadedMedia?,
    lesson: Lesson?,
    downloadController: DownloadController?,
    meditationActions: MeditationActions?,
    onDeleteDownload: (DownloadedMedia?, MeditationActions?) -> Unit,
    onDismiss: () -> Unit
) {
    val optionSquareInDevice = downloadedMedia?.primaryDownload
    val optionMlsoDownloadedDevice = downloadedMedia?.secondaryDownload
    // A lesson reports its own size; otherwise the two downloads' content lengths are summed, with
    // a missing one counting as 0, so 300 and null give 300.
    val totalSize = if (lesson != null) {
        lesson.size
    } else {
        (optionSquareInDevice?.contentLength ?: 0L) + (optionMlsoDownloadedDevice?.contentLength ?: 0L)
    }
    val isLesson = lesson != null
    // For a lesson, complete means the count of sectionIds equals downloadableSectionCount; for
    // media it defers to isMediaDownloaded. The trailing == true turns a null result into false,
    // which offers retry.
    val allSectionsDownloaded = if (isLesson) {
        lesson?.sectionIds?.size == lesson?.downloadableSectionCount
    } else {
        downloadedMedia?.isMediaDownloaded()
    } == true

    val iconRes = if (allSectionsDownloaded) R.drawable.arrow_drop_down else R.drawable.retry
    val primaryText = if (allSectionsDownloaded) {
        val primaryGtx = if(isLesson) R.string.goto_lesson else R.string.goto_container
        stringResource(primaryGtx)
    } else {
        stringResource(R.string.Cobalt_Downloader_Retry)
    }
    val primaryOption = if (allSectionsDownloaded) {
        if (isLesson) Option.OPTION_GO_TO_LESSON else Option.OPTION_PLAY_MEDIATION
    } else {
        Option.OPTION_RETRY_DOWNLOAD
    }

    val downloadOptions =
        listOf(
            DownloadOptions(
                iconRes,
                primaryText,
                null,
                primaryOption
            ),
            DownloadOptions(
                R.drawable.delete,
                stringResource(R.string.mval_delete),
                if (allSectionsDownloaded) FileUtils.formatFileSize(totalSize) else null,
                Option.OPTION_DELETE_DOWNLOAD
            )
        )
    MVBottomSheets.MVOptionsBottomSheet(
        downloadOptions,
        { option -> option.text },
        { option -> option.iconId },
        null,
        { option -> option.size },
        { selected ->
            when (selected.option) {
                // Playing media and going to a lesson both send GoToDetails.
                Option.OPTION_PLAY_MEDIATION -> {
                    meditationActions?.onAction(LessonAction.GoToDetails)
                }

                Option.OPTION_GO_TO_LESSON -> {
                    meditationActions?.onAction(LessonAction.GoToDetails)
                }

                Option.OPTION_RETRY_DOWNLOAD -> {
                    downloadController?.retryDownload(downloadedMedia, lesson)
                }

                // Delete sends RemoveContainerDownloads first and then calls onDeleteDownload,
                // which runs even when meditationActions is null.
                Option.OPTION_DELETE_DOWNLOAD -> {
                    meditationActions?.onAction(LessonAction.RemoveContainerDownloads)
                    onDeleteDownload(downloadedMedia, meditationActions)
                }
            }
        },
        onDismiss
    )
}
