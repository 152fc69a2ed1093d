/*
 * Handles download-screen actions for one meditation on the completion activity. Download state
 * changes are ignored. Share hands the media's ids, title and sound flag to shareMeditation in the
 * activity's lifecycle scope. Favourite toggling flips the media flag and reports it.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity

class MeditationShareHandler(
    val media: OVMedia,
    val activity: MeditationCompletionActivity,
) : DownloadListener {
    override fun onDownload(state: DownloadState) = Unit
    override fun onShare() {
        activity.apply {
            shareMeditation(
                lifecycleScope,
                this,
                mediaId = media.id.toString(),
                title = media.title,
                isSound = media.isSound(),
                seriesId = media.seriesId.toString()
            )
        }
    }

    override fun onToggleFavourite() {
        media.apply {
            // The flag is flipped before tracking, so the view model receives the new value.
            isFavourite = !isFavourite
            activity.mixerViewModel.trackFavouriteChanged(isFavourite, this, "")
        }
    }
}
