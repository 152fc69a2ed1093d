/*
 * Runnable that calls the listener's load-more callback, cast to a no-argument function, only
 * while its enabled flag is set; every kind value behaves alike.
 */
package unnamed

internal class ActionRunnable3(
    private val listener: EndlessScrollListener,
    private val kind: Int
) : Runnable {
   override fun run() {
      when (kind) {
         0 -> {
            if (listener.enabled) {
               (listener.loadMoreListener as Function0<*>).invoke()
            }
         }
         else -> {
            if (listener.enabled) {
               (listener.loadMoreListener as Function0<*>).invoke()
            }
         }
      }
   }
}
