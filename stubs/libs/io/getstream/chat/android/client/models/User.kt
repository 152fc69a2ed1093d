// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.models

data class User(
    var id: String = "",
    var name: String = "",
    var image: String = "",
    val channelMutes: List<ChannelMute> = emptyList(),
)
