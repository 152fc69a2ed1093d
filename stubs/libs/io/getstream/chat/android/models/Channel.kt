// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.models

data class Channel(
    val id: String = "",
    val type: String = "",
) {
  val cid: String
    get() = "$type:$id"
}
