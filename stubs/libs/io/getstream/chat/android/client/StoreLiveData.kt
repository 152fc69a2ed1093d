// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client

import androidx.lifecycle.LiveData

/** Holds [compute]'s value and recomputes it on every store change while observed. */
internal class StoreLiveData<T>(
    private val store: ChatStore,
    private val compute: () -> T,
) : LiveData<T>(compute()) {

  private val listener: () -> Unit = { postValue(compute()) }

  override fun onActive() {
    store.addListener(listener)
    value = compute()
  }

  override fun onInactive() {
    store.removeListener(listener)
  }
}
