// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.suggestion.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.ui.suggestion.list.adapter.SuggestionListItem

abstract class BaseSuggestionItemViewHolder<T : SuggestionListItem>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

  abstract fun bindItem(item: T)
}
