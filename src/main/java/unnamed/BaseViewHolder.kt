/*
 * Base RecyclerView holder that caches its view's context; subclasses bind any item and may clean
 * up when the view is recycled.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.context

    abstract fun bind(item: Any)

    open fun onViewRecycled() = Unit
}
