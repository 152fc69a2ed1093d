package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The labor-illusion screen: outcomes being sent, whether they were taken, whether its video can play. */
data class LaborIllusionState(
    val isLoading: Boolean,
    val isQuestStarted: Boolean,
    val isVideoReady: Boolean = false,
) {
    val isLoadingFinished: Boolean get() = !isLoading
}

typealias UiStateFlow<T> = StateFlow<T>

fun <T> MutableStateFlow<T>.uiStateFlow(): UiStateFlow<T> = asStateFlow()

/** Calls [onResume] and [onPause] on those lifecycle events. */
fun lifecycleObserver(onResume: () -> Unit, onPause: () -> Unit) = LifecycleEventObserver { _, event ->
    when (event) {
        Lifecycle.Event.ON_RESUME -> onResume()
        Lifecycle.Event.ON_PAUSE -> onPause()
        else -> Unit
    }
}
