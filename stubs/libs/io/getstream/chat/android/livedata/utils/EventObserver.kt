// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.livedata.utils

import androidx.lifecycle.Observer

/** Passes each [Event]'s content to [onEventUnhandledContent] the first time it is seen. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
  override fun onChanged(value: Event<T>) {
    value.getContentIfNotHandled()?.let(onEventUnhandledContent)
  }
}
