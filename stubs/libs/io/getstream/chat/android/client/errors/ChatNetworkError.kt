// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.errors

/** An error the chat server would report; [streamCode] is its error code. */
class ChatNetworkError internal constructor(
    val streamCode: Int,
    description: String,
) : ChatError(description) {
  internal companion object {
    const val CODE_INPUT = 4
    const val CODE_NOT_FOUND = 16
    const val CODE_NOT_ALLOWED = 17
  }
}
