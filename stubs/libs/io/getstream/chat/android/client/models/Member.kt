// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.models

data class Member(
    val user: User,
    val channelRole: String? = null,
) {
  val userId: String
    get() = user.id
}
