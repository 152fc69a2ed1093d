package unnamed

import com.obdavex.mva.ui.video_player.TrackingDelegate

/**
 * Player callbacks of a screen hosting a video: the tracking ones plus replay and autoplay.
 */
interface VideoPlayerCallbacks : TrackingDelegate {
    fun onVideoReplay(entityId: Long)
    fun onAutoplayToggle(isAutoplayEnabled: Boolean)
    fun autoplayNextLesson(entityId: Int)
}
