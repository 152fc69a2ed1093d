/*
 * Starts and cancels image loads for RemoteDrawable items through an image loader. onStart builds
 * a request with the drawable's source as data and a TaskDispatcher3 as target, then enqueues it.
 * It records the returned disposable in CoilCacheStore.sizeCache, keyed by the drawable. onClear
 * removes that entry and cancels the work it refers to, while onError does nothing.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred

class CoilDrawableCallback(
    val imageLoader: TextWidget,
    val coilStore: StringConcatTransformer
) : GroupDocument() {

  override fun onStart(drawable: RemoteDrawable) {
    val counted = AtomicBoolean()
    val store = TaskDispatcher3(drawable, counted)
    val request = ImageRequest2.newBuilder(
        ImageRequestBuilder2(coilStore.context).apply {
      data = drawable.source
    }.build()
    ).apply {
      target = store
      clearLifecycle()
    }.build()
    val disposable = (imageLoader as DefaultImageLoader).enqueue(request)

    // The flag was handed to the target, so the map entry is written only if the flag is still
    // false after enqueue returns.
    if (!counted.get()) {
      counted.set(true)
      CoilCacheStore.sizeCache[drawable] = disposable
    }
  }

  override fun onClear(drawable: RemoteDrawable) {
    // Returns early when nothing was recorded, and removing first makes a second clear for the
    // same drawable a no-op.
    val disposable = CoilCacheStore.sizeCache.remove(drawable) ?: return

    when (disposable.kind) {
      0 -> {
        val job = disposable.target as Deferred<*>
        // Only an active job is cancelled; a completed one is left as is.
        job.run {
          if (isActive) cancel()
        }
      }
      else -> {
        val view = disposable.target as View

        val store = Utils.getRequestManager(view)
        // The pending request is compared under the manager's lock, and a restart happens only
        // when this disposable is still the pending one.
        val matched = synchronized(store) {
          val pending = store.pending
          disposable === pending
        }

        if (matched) {
          val rm = Utils.getRequestManager(view)
          rm.restartJob()
        }
      }
    }
  }

  override fun onError(drawable: RemoteDrawable) = Unit
}
