/*
 * Serves as the body of a Compose DisposableEffect. When invoked, it builds a
 * PlayerLifecycleObserver for the player and adds it to the owner's lifecycle. It then returns a
 * result object that is given the owner and that observer; only the non-zero branch also passes
 * the player.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

// variant selects which observer and which disposal the effect installs
class PlayerDisposableEffect(
    private val owner: LifecycleOwner,
    private val player: ExoPlayer,
    private val variant: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Only 0 takes the first branch; every other value, negative ones included, takes the else
        // branch.
        when (variant) {
            0 -> {
                val observer = PlayerLifecycleObserver(player, 0)
                owner.lifecycle.addObserver(observer)
                return ObserverRemovalResult(owner, observer, 7)
            }
            else -> {
                val observer = PlayerLifecycleObserver(player, 1)
                owner.lifecycle.addObserver(observer)
                return LifecycleDisposable(owner, observer, player, 1)
            }
        }
    }
}
