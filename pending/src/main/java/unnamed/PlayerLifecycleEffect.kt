/*
 * Serves as a DisposableEffect body that ties a video pager's player to a lifecycle. Each invoke
 * builds a new VideoPagerLifecycleObserver from the player, pager state and shared state holders,
 * and adds it to the owner's lifecycle. It returns a result whose dispose removes that same
 * observer. DisposableEffect disposes the previous result before rerunning, so this effect keeps
 * one observer registered at a time.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class PlayerLifecycleEffect(
    val lifecycleOwner: LifecycleOwner,
    val player: ExoPlayer,
    val playWhenReady: Boolean,
    val pagerState: PagerState,
    val playbackListener: ShortsViewModel,
    val initialIndex: MutableIntState,
    val continuousMode: Boolean,
    val items: List<*>,
    val isVisible: MutableState<*>,
    val lastPage: MutableIntState,
    val lastOffset: MutableFloatState
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
    // The state holders are passed as the same objects the caller owns, so the observer reads and
    // writes the caller's page and offset state directly.
    val observer = VideoPagerLifecycleObserver(
        this.player,
        this.playWhenReady,
        this.pagerState,
        this.playbackListener,
        this.initialIndex,
        this.continuousMode,
        this.items,
        this.isVisible,
        this.lastPage,
        this.lastOffset
    )
    // Capturing the owner in a local ensures dispose removes the observer from the lifecycle it
    // was added to.
    val lifecycleOwner = this.lifecycleOwner
    lifecycleOwner.lifecycle.addObserver(observer)
    return object : DisposableEffectResult {
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
}
