/*
 * A view holder whose bind does nothing and leaves its view unchanged.
 */
package unnamed

import android.view.View

class PlaceholderViewHolder(view: View) : DataBindingViewHolder(view) {
    override fun bind(data: ListItem, payload: BindPayload?) {
    }
}
