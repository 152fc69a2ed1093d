/*
 * Debounces text edits before handing the text to a callback. Each edit cancels the pending job
 * and launches a new one on the lifecycle's scope, which waits debouncePeriod and then delivers
 * that edit's text. Only text followed by a full quiet period arrives.
 */
package com.obdavex.connections.features.community.networks.presentation.view.search

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextWatcher(
  lifecycle: Lifecycle,
  private val onQueryTextAction: (String) -> Unit
) : TextWatcher {

  private val coroutineScope = lifecycle.coroutineScope
  private var searchJob: Job? = null

  /**
   * In milliseconds, and read when each job starts. Example: edits at 0 ms and 300 ms deliver only
   * the second text, at 800 ms.
   */
  var debouncePeriod: Long = 500

  override fun beforeTextChanged(
    s: CharSequence?,
    start: Int,
    count: Int,
    after: Int
  ) {
  }

  override fun onTextChanged(
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) {
  }

  override fun afterTextChanged(s: Editable?) {
    // The text is copied now, so later edits cannot change what this job delivers. A null Editable
    // becomes an empty string.
    val searchText: String = s?.toString() ?: ""

    searchJob?.cancel()
    searchJob = coroutineScope.launch {
      delay(debouncePeriod)
      onQueryTextAction(searchText)
    }
  }
}
