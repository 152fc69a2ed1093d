// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.models

import java.util.Date

data class Message(
    val id: String = "",
    val cid: String = "",
    val text: String = "",
    val user: User = User(),
    val createdAt: Date? = null,
    internal val type: String = TYPE_REGULAR,
    internal val parentId: String? = null,
    internal val deletedAt: Date? = null,
    internal val pinned: Boolean = false,
    internal val shadowed: Boolean = false,
) {
  internal companion object {
    const val TYPE_REGULAR = "regular"
    const val TYPE_SYSTEM = "system"
    const val TYPE_DELETED = "deleted"
  }
}
