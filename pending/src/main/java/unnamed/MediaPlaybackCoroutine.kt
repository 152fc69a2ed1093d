/*
 * Groups small suspend helpers that push computed values into Compose state, state flows, view
 * models or an analytics store. Each function stands alone, and they share no state with each
 * other.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.obdavex.mva.audio.presentation.model.MediaResourceUiState
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.masterclass.domain.model.Masterclass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Precondition: the map must hold a MEDITATIONS entry, because the !! on it throws otherwise. For
 * example, a height of 560dp and a value of 10 give f2 = 2 and a width of 20, while f3 = 2.24
 * gives a height of round(22.4) = 22.
 */
internal suspend fun layoutAuthorFilters(map: JavaMutableMap<AuthorCategory, Number>, viewModel: AuthorDetailsViewModel, size: DpSize) {
    val scaleHeight = size.height
    // scale factors relative to the 280dp and 250dp reference heights
    val f2 = scaleHeight / 280.dp
    val f3 = scaleHeight / 250.dp
    // Width truncates toward zero through toInt, while the height below rounds, so the two can
    // differ by one for the same value.
    val scaledWidth = (map[AuthorCategory.MEDITATIONS]!!.toFloat() * f2).toInt()
    val scaledHeight = MathUtils2.roundToInt(map[AuthorCategory.MEDITATIONS]!!.toFloat() * f3)
    val tabs = TabHolder(scaledWidth, scaledHeight)

    AuthorDetailsViewModel.updateFilters(viewModel, null, tabs, null, null, 13)
}

/**
 * The featured UI state must currently be a CategoryUiStateCopy or the cast throws. The loaded
 * media flow is collected in the given scope and handed to StateUpdateLambda5.
 */
internal suspend fun loadMediaForMeditations(coroutineScope: CoroutineScope, viewModel: MeditationViewModel, duration: Long) {
    ChannelAction.collectIn(
        viewModel.repository.loadMedia(100, duration, (viewModel.featuredUi.state.value as CategoryUiStateCopy).selection),
        coroutineScope,
        StateUpdateLambda5(viewModel, 0)
    )
}

suspend fun revealWhenVisible(visible: MutableState<Boolean>, width: MutableFloatState, size: Long) {
    // The width is written only while the state is not visible; when it is already visible, the
    // width is left unchanged.
    if (!visible.value) {
        width.floatValue = size.toFloat()
    }
}

internal suspend fun trackMasterclassCompleted(viewModel: MasterclassViewModel, masterclass: Masterclass, fullLength: Long) {
    // The analytics object must be an AnalyticsTracker3 or the cast throws.
    val tracker = (viewModel.analytics as AnalyticsTracker3).getStore()
    val videoAsset = masterclass.getVideoAsset()
    val properties = hashMapOf(
        "webinar_id" to masterclass.getId(),
        "video_asset_id" to (videoAsset?.getId() ?: ""),
        "video_asset_name" to masterclass.getName(),
        "percentage_completed" to 100,
        "full_length" to fullLength,
        "screen_name" to "masterclass_player",
    )
    tracker.track("video_playback_completed", properties)
}

@Suppress("UNCHECKED_CAST")
internal suspend fun reportPrimaryMediaError(viewModel: MediaResourceViewModel, error: Throwable?, mediaId: Long) {
    val stateFlow = viewModel.uiState as MutableStateFlow<MediaResourceUiState>
    // This is a compare-and-set retry loop: if another writer changes the value between the read
    // and the set, the copy is rebuilt from the newer value, so that writer's update is not
    // overwritten.
    while (true) {
        val currentValue = stateFlow.value
        // A null error is replaced by an IllegalStateException that names the media id.
        val t = error ?: IllegalStateException("Primary media is null for mediaId=$mediaId")
        if (stateFlow.compareAndSet(currentValue, currentValue.copy(false, t, null))) {
            break
        }
    }
}

suspend fun updateProgress(progress: MutableFloatState, position: MutableLongState, duration: Long) {
    // For example, a position of 30000 with a duration of 120000 gives 25. A position past the
    // duration is clamped to 100, and a zero or negative duration yields 0 instead of dividing by
    // zero.
    progress.floatValue = if (duration > 0L) {
        (position.longValue.toFloat() / duration * 100f).coerceIn(0f, 100f)
    } else {
        0f
    }
}
