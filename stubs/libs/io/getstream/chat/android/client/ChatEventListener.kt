// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client

import io.getstream.chat.android.client.events.ChatEvent

fun interface ChatEventListener<EventT : ChatEvent> {
  fun onEvent(event: EventT)
}
