/*
 * Adapts one LifecycleEventObserver to several targets chosen by kind. Kinds 0 to 2 cast target
 * and forward it, the owner and the event to a library function. Any other kind treats target as
 * an ExoPlayer and ties playback to resume and pause. A target of the wrong type throws
 * ClassCastException on the first event it receives, not at construction.
 */
package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.internal.NavControllerImpl
import androidx.savedstate.internal.SavedStateRegistryImpl

class LifecycleObserverDispatcher(
    val target: Any,
    val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (kind) {
            0 -> NavControllerImpl.g(target as NavControllerImpl, source, event)
            1 -> SavedStateRegistryImpl.a(target as SavedStateRegistryImpl, source, event)
            2 -> ViewCompositionStrategy_androidKt.a(target as AbstractComposeView, source, event)
            else -> {
                val exoPlayer = target as ExoPlayer
                // Playback starts on each resume and stops on each pause; every other event,
                // ON_STOP and ON_DESTROY included, leaves the player alone.
                when (event) {
                    Lifecycle.Event.ON_RESUME -> exoPlayer.play()
                    Lifecycle.Event.ON_PAUSE -> exoPlayer.pause()
                    else -> Unit
                }
            }
        }
    }
}
