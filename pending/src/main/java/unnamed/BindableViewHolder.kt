/*
 * Base RecyclerView holder whose subclasses each draw an item together with its state.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) { abstract fun bind(item: ViewItem, state: ItemState) }
