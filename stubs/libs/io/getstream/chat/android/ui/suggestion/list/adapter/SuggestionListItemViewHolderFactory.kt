// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.suggestion.list.adapter

import android.view.ViewGroup
import io.getstream.chat.android.ui.common.ItemRowView
import io.getstream.chat.android.ui.suggestion.list.adapter.viewholder.BaseSuggestionItemViewHolder

/** Creates the rows of the mention suggestions under the message input. */
open class SuggestionListItemViewHolderFactory {

  open fun createMentionViewHolder(parentView: ViewGroup): BaseSuggestionItemViewHolder<SuggestionListItem.MentionItem> =
      object : BaseSuggestionItemViewHolder<SuggestionListItem.MentionItem>(ItemRowView(parentView.context)) {
        override fun bindItem(item: SuggestionListItem.MentionItem) {
          val row = itemView as ItemRowView
          row.avatar.setUserData(item.user)
          row.title.text = item.user.name
        }
      }
}
