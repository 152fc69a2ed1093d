// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.events

import io.getstream.chat.android.client.models.User
import java.util.Date

data class NotificationChannelMutesUpdatedEvent(
    override val type: String,
    override val createdAt: Date,
    val me: User,
) : ChatEvent()
