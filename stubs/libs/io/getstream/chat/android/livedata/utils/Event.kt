// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.livedata.utils

/** Wraps a value that is to be handled once. */
open class Event<out T>(private val content: T) {

  private var hasBeenHandled = false

  fun getContentIfNotHandled(): T? =
      if (hasBeenHandled) {
        null
      } else {
        hasBeenHandled = true
        content
      }
}
