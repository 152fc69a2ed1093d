// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.models

import java.util.Date

data class Flag(
    val user: User,
    val targetMessageId: String,
    val createdAt: Date,
)
