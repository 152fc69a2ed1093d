/*
 * Holder for chat list loading rows; bind only casts the item to LoadingItem, which throws for any
 * other type.
 */
package unnamed

import android.view.View

class DataViewHolder(view: View):DataBindingViewHolder(view) {

    override fun bind(data: ChatListItem, payload: MessageListItemPayloadDiff?) {
        data as LoadingItem
    }


}
