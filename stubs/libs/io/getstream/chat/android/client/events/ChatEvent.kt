// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.events

import java.util.Date

sealed class ChatEvent {
  abstract val type: String
  abstract val createdAt: Date
}
