// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.models

data class ConnectionData(
    val user: User,
    val connectionId: String,
)
