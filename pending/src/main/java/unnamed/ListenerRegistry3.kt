/*
 * Holds a process-wide set of listeners in a synchronizedSet, so add and remove calls from several
 * threads are serialized and duplicates are ignored.
 */
package unnamed

import java.util.Collections
import java.util.HashSet

object ListenerRegistry3 {
   val listeners: MutableSet<AppContextProvider> = Collections.synchronizedSet(HashSet<AppContextProvider>())
  /**
   * Computed on the first read of value, then reused.
   */
  val lazyHolder: Lazy<PrimitiveParam> = lazy { normalizeVirtualContextHolder() }
  fun addListener(listener: AppContextProvider) {
    listeners.add(listener)
  }
  fun removeListener(listener: AppContextProvider) {
    listeners.remove(listener)
  }
}
