/*
 * Compose effect callback: on invoke it adds the observer to the lifecycle and returns the
 * disposal result built from the same lifecycle and observer.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverEffect(val lifecycle: Lifecycle, val observer: LifecycleEventObserver) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycle, observer, 0)
    }
}
