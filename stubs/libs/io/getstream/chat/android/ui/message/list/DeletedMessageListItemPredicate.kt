// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.message.list

import io.getstream.chat.android.client.models.Message

/** Decides whether a deleted message still shows in the list. */
sealed class DeletedMessageListItemPredicate {

  internal abstract fun isVisible(message: Message, currentUserId: String?): Boolean

  object VisibleToAuthorOnly : DeletedMessageListItemPredicate() {
    override fun isVisible(message: Message, currentUserId: String?) = message.user.id == currentUserId
  }
}
