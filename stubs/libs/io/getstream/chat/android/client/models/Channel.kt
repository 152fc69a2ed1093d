// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.models

import java.util.Date

/** A snapshot of one channel as the current user sees it. */
class Channel internal constructor(
    val cid: String,
    val name: String,
    val members: List<Member>,
    internal val id: String,
    internal val type: String,
    internal val messages: List<Message>,
    internal val unreadCount: Int,
    internal val lastMessageAt: Date?,
)
