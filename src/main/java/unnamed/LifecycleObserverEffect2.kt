/*
 * Body for a DisposableEffect. It adds the observer to the lifecycle when the effect starts and
 * returns a LifecycleObserverDisposable built with tag 1, which Compose disposes when the effect
 * leaves.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverEffect2(
    val lifecycle: Lifecycle,
    val observer: LifecycleEventObserver,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycle, observer, 1)
    }
}
