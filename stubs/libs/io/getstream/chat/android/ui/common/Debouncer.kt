// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.common

import android.os.Handler
import android.os.Looper

/** Runs only the last work submitted within [debounceMs], on the main thread. */
class Debouncer(private val debounceMs: Long) {

  private val handler = Handler(Looper.getMainLooper())
  private var pending: Runnable? = null

  fun submit(work: () -> Unit) {
    pending?.let(handler::removeCallbacks)
    pending = Runnable(work).also { handler.postDelayed(it, debounceMs) }
  }

  fun shutdown() {
    pending?.let(handler::removeCallbacks)
    pending = null
  }
}
