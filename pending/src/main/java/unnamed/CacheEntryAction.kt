/*
 * Removes this key's entry from the owner's concurrent target map for kind 0; for any other kind,
 * adds a SubscriptionDisposable for the key when none is present.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class CacheEntryAction(
  private val owner: EventBusDelegate,
  private val key: ResultCallback,
  private val kind: Int
) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 -> {
          (owner.target as ConcurrentHashMap<ResultCallback, Any>).remove(key)
      }
      else -> {
          val entries = owner.target as ConcurrentHashMap<ResultCallback, Any>
          // Registers a disposable only when no entry exists yet for this key
          if (entries.get(key) == null) {
              // computeIfAbsent still guards the insert if another thread adds the key between the
              // get above and this call.
              entries.computeIfAbsent(key) { SubscriptionDisposable(owner, key) }
          }
      }
    }
  }
}
