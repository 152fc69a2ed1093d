package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionVideoFragment
import com.obdavex.mva.video.mvplayer.model.MVMedia
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MediaChangedHandler(
    val fragment: StandAloneCourseConsumptionVideoFragment
) : MediaChangeListener {
    override fun onMediaChanged(changedMedia: MVMedia) {
        // A missing video fragment counts as not playing.
        val isPlaying = fragment.videoFragment?.isPlaying ?: false
        val viewModel = fragment.viewModel
        // Throws if the fragment has no resource yet.
        val oldResource = fragment.resource!!
        // Only the most recent media change is processed
        viewModel.mediaChangeJob?.cancel()
        // The empty handler swallows any exception from applyMediaChange.
        viewModel.mediaChangeJob = viewModel.viewModelScope.launch(
            viewModel.dispatcher + CoroutineExceptionHandler { _, _ -> }
        ) {
            viewModel.applyMediaChange(oldResource, changedMedia, isPlaying)
        }
    }
}
