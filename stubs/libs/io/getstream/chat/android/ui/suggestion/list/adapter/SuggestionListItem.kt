// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.suggestion.list.adapter

import io.getstream.chat.android.client.models.User

sealed class SuggestionListItem {
  data class MentionItem(val user: User) : SuggestionListItem()
}
