package unnamed

import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia

/** What the downloads screens ask of their activity when a downloaded item is tapped or removed. */
interface DownloadItemClickListener {
    fun onDownloadItemClicked(downloadedMedia: DownloadedMedia)
    fun onViewLesson(downloadedMedia: DownloadedMedia?, downloadedLesson: Lesson?)
    fun onDownloadMoreLessons(downloadedMedia: DownloadedMedia?)
    fun onPlayMeditation(downloadedMedia: DownloadedMedia?)
    fun onDeleteDownload(downloadedMedia: DownloadedMedia?, lesson: Lesson?)
    fun onRetryDownload(downloadedOVMedia: DownloadedMedia?, lesson: Lesson?)
    fun onItemRemove(downloadedMedia: List<DownloadedMedia?>?, lesson: Lesson?, deleteAllLessons: Boolean)
    fun onItemExpand(id: Long)
    fun onItemCollapse(id: Long)
    fun onSetCurrentDeleteItem(downloadedMedia: List<DownloadedMedia?>?, lesson: Lesson?)
}
