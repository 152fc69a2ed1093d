// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.offline.model

data class ChannelData(
    val channelId: String,
)
