package unnamed

import com.obdavex.mva.video.mvplayer.model.MVMedia

/** Told by the course video player whenever its current media or its playback state changes. */
interface MediaChangeListener {
    fun onMediaChanged(changedMedia: MVMedia)
}
