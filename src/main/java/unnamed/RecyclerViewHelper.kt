/*
 * Runs action on the view holder of every adapter position that the RecyclerView currently has
 * laid out, and skips the rest.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

inline fun RecyclerView.Adapter<*>.forEachViewHolder(
    recyclerView: RecyclerView,
    action: (RecyclerView.ViewHolder) -> Unit
) {
    for (i in 0 until itemCount) {
        recyclerView.findViewHolderForAdapterPosition(i)?.let(action)
    }
}
