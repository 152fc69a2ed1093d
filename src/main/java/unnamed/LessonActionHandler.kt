package unnamed

import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia

/** What the lesson screen's player and download sheet ask of the screen. */
interface LessonActionHandler {
    fun playVideo(position: Long)
    fun videoAudioToggle(currentPlayer: Boolean)
    fun onPlayReadyChange(isPlaying: Boolean)
    fun onVideoReplay(videoId: Long)
    fun videoFinished(videoId: Long)
    fun trackingV2ContextName(): String
    fun trackingV2ContextId(): Int?
    fun playBackState(playBackStates: VideoPlaybackState)
    fun autoplayNextLesson(pageId: Int)
    fun setSeekProgress(progress: Long)
    fun playBackError(error: String?, s: String)
    fun onDeleteDownload(downloadedOVMedia: DownloadedMedia?, lesson: Lesson?)
    fun onRetryDownload(downloadedOVMedia: DownloadedMedia?, lesson: Lesson?)
}
