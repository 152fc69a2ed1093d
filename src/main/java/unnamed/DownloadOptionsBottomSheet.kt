package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia

/**
 * The sheet a downloaded lesson opens: its name and size, delete (and retry when the lesson's
 * sections are not all down yet). Each choice closes the sheet.
 */
@Composable
fun DownloadOptionsBottomSheet(
    downloadedMedia: DownloadedMedia?,
    lesson: Lesson?,
    isDownloadOverWifi: Boolean,
    handler: LessonActionHandler,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(lesson?.name ?: downloadedMedia?.title.orEmpty())
            Text(FileUtils.formatFileSize(lesson?.size ?: downloadedMedia?.size ?: 0L))
            if (lesson != null && lesson.sectionIds.size < lesson.downloadableSectionCount) {
                TextButton(onClick = {
                    onDismiss()
                    handler.onRetryDownload(downloadedMedia, lesson)
                }) { Text(stringResource(R.string.download_option_download_retry_title)) }
            }
            TextButton(onClick = {
                onDismiss()
                handler.onDeleteDownload(downloadedMedia, lesson)
            }) { Text(stringResource(R.string.download_option_delete_title)) }
        }
    }
}
