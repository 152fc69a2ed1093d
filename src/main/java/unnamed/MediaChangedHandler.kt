package unnamed

import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionVideoFragment
import com.obdavex.mva.video.mvplayer.model.MVMedia

class MediaChangedHandler(
    val fragment: StandAloneCourseConsumptionVideoFragment
) : MediaChangeListener {
    override fun onMediaChanged(changedMedia: MVMedia) {
        // A missing video fragment counts as not playing.
        val isPlaying = fragment.videoFragment?.isPlaying() ?: false
        val viewModel = fragment.viewModel
        // Throws if the fragment has no resource yet.
        val oldResource = fragment.resource!!
        // Only the most recent media change is processed (the view model cancels the previous
        // update and swallows failures).
        viewModel.updateVideoPayback(oldResource, changedMedia, isPlaying)
    }
}
