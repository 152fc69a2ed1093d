/*
 * When the observed lifecycle is destroyed, clears a shared RecyclerView view pool and removes
 * this observer from the registry. This happens only if the context counts as destroyed; the
 * context is held weakly so the observer does not keep it alive.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class ViewPoolLifecycleObserver(
  context: Context,
  private val viewPool: RecyclerView.RecycledViewPool,
  private val parent: ViewPoolRegistry
) : LifecycleObserver {
  private val contextRef = WeakReference(context)

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onContextDestroyed() {
    val registry = this.parent

    if (isContextDestroyed(contextRef.get())) {
      viewPool.clear()
      registry.pools.remove(this)
    }
  }
}
