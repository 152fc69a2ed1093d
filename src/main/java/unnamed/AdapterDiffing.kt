/*
 * Computes the list difference on the calling thread with DiffCallback and the caller's compare
 * function. It then sends the resulting insert, remove, move and change notifications to this
 * adapter.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.Adapter<*>.dispatchDiff(old: List<Any?>, new: List<Any?>,
    compare: (Any, Any) -> Boolean) {
    (DiffUtil.calculateDiff((DiffCallback(old, new, compare))))
        .dispatchUpdatesTo(this)
}
