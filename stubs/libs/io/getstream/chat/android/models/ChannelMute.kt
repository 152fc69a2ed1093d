// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.models

data class ChannelMute(
    val user: User?,
    val channel: Channel,
)
