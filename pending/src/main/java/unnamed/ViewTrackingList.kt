/*
 * Lists views while telling each listener of tracker about changes: add reports the view with true
 * before storing it, and removeAt reports it with false after taking it out.
 */
package unnamed

import android.view.View

class ViewTrackingList(
  private val tracker: ViewTracker2
) : ArrayList<View>() {

  override fun add(element: View): Boolean {
    for (listener in tracker.listeners) {
      listener.onViewChanged(element, true)
    }
    return super.add(element)
  }

  override fun removeAt(index: Int): View {
    val removed = super.removeAt(index)
    for (listener in tracker.listeners) {
      listener.onViewChanged(removed, false)
    }
    return removed
  }

  /**
   * Calls here go straight to ArrayList with no listener calls.
   */
  override fun remove(element: View): Boolean {
    return super.remove(element)
  }

  override fun contains(element: View): Boolean {
    return super.contains(element)
  }

  override fun indexOf(element: View): Int {
    return super.indexOf(element)
  }

  override fun lastIndexOf(element: View): Int {
    return super.lastIndexOf(element)
  }
}
