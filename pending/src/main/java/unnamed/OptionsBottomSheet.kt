/*
 * Builds the options sheet for one item, working out whether it is fully downloaded and its total
 * size from the media's two downloads for meditations or from the lesson otherwise. It turns that
 * into an option list for MVOptionsBottomSheet and sends option clicks to a remembered
 * DownloadActionHandler, which writes loading and label changes back into local Compose state
 * through callbacks.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.meditation.offline.domain.model.DownloadOptions
import com.obdavex.mva.meditation.offline.domain.model.DownloadTabType
import com.obdavex.mva.meditation.offline.domain.model.Option
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia

@Composable
fun OptionsBottomSheet(
    downloadedMedia: DownloadedMedia?,
    lesson: Lesson? = null,
    networkRequest: Boolean,
    listener: LessonActionHandler,
    onDismiss: () -> Unit,
) {
    var totalSize: Long = 0
    var actionLabelResId = R.string.download
    // Meditations sum both downloads; other tabs use the lesson's size and section counts
    val isDownloaded = if (downloadedMedia?.downloadType == DownloadTabType.MEDITATIONS) {
        val primaryMedia = downloadedMedia.primaryDownload
        val secondaryMedia = downloadedMedia.secondaryDownload
        // A missing download counts as zero bytes, so a primary of 5000 and no secondary gives
        // 5000.
        totalSize =
            (primaryMedia?.contentLength ?: 0L) + (secondaryMedia?.contentLength ?: 0L)
        isMediaDownloaded(downloadedMedia)
    } else {
        totalSize = lesson?.run { size.toLong() } ?: 0L
        // Counts as downloaded when the number of section ids equals the downloadable section
        // count, e.g. 4 and 4; 3 against 4 is not.
        lesson?.sectionIds?.size == lesson?.downloadableSectionCount
    }
    // Delete is always offered, but its size text appears only once the item is downloaded and is
    // null otherwise.
    val optionList = mutableListOf(
        DownloadOptions(
            R.drawable.delete,
            stringResource(R.string.download_option_delete_title),
            if (isDownloaded) FileUtils.formatFileSize(totalSize) else null,
            Option.OPTION_DELETE_DOWNLOAD
        )
    )
    // An unfinished item also gets retry, inserted at index 0 so it is listed above delete.
    if (!isDownloaded) optionList.add(
        0,
        DownloadOptions(
            R.drawable.ic_download,
            stringResource(R.string.download_option_download_retry_title),
            null,
            Option.OPTION_RETRY_DOWNLOAD
        )
    )
    var isLoading: Boolean by remember { mutableStateOf(false) }
    // Starts at the download label; the handler's second callback replaces it with another string
    // resource id.
    var actionBtnTxt: Int by remember { mutableIntStateOf(actionLabelResId) }
    val context = LocalContext.current
    MVOptionsBottomSheet(
        optionList = optionList,
        downloadSize = { null },
        onDownloadNowClicked = {},
        null,
        onOptionClicked = remember(
            context,
            networkRequest,
            listener,
            downloadedMedia,
            lesson
        ) {
            // Rebuilt only when a remember key changes, so recompositions reuse the same handler
            // instance.
            DownloadActionHandler(
                context,
                networkRequest,
                listener,
                downloadedMedia,
                lesson,
                { isLoading = it },
                { actionBtnTxt = it }
            )
        },
        downloadTypeAddOnAmount = { txt, complete -> },
        downloadsModalOnDismiss = onDismiss
    )
}
