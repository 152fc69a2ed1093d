// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.errors

open class ChatError(
    val message: String? = null,
)
