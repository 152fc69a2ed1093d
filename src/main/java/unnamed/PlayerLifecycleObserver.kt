/*
 * Ties an ExoPlayer to a lifecycle, playing on resume and pausing on pause in two variants.
 * Variant 0 always plays on ON_RESUME. Any other variant plays only when the player holds media
 * items and also pauses on ON_STOP.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerLifecycleObserver(val player: ExoPlayer, private val variant: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (variant) {
            0 -> when (event) {
                Lifecycle.Event.ON_CREATE -> {}
                Lifecycle.Event.ON_START -> {}
                Lifecycle.Event.ON_RESUME -> {
                    player.play()
                }

                Lifecycle.Event.ON_PAUSE -> player.pause()
                Lifecycle.Event.ON_STOP -> {}
                Lifecycle.Event.ON_DESTROY -> {}
                Lifecycle.Event.ON_ANY -> {}
            }

            else -> when (event) {
                Lifecycle.Event.ON_CREATE -> {}
                Lifecycle.Event.ON_START -> {}
                Lifecycle.Event.ON_RESUME -> {
                    // With an empty playlist, play is not called, so the player stays idle on
                    // resume; with one or more items it resumes.
                    if (player.mediaItemCount > 0) {
                        player.play()
                    }
                }

                Lifecycle.Event.ON_PAUSE -> player.pause()
                // Unlike variant 0, where ON_STOP does nothing, this variant pauses here too.
                Lifecycle.Event.ON_STOP -> player.pause()
                // ON_DESTROY leaves the player untouched in both variants, so releasing it is left
                // to whoever holds player.
                Lifecycle.Event.ON_DESTROY -> {}
                Lifecycle.Event.ON_ANY -> {}
            }
        }
    }
}
