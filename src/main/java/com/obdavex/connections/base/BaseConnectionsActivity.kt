/*
 * Base activity for the connections screens that turns a BaseState into user feedback: errors and
 * missing tokens become short toasts, while loading and no-internet states show nothing.
 */
package com.obdavex.connections.base

import android.view.MenuItem
import android.widget.Toast
import com.obdavex.connections.R
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus

open class BaseConnectionsActivity : BaseActivityWithNetworkStatus() {

  fun <T> handleErrors(baseState: BaseState<T>) {
    when (baseState) {
      is BaseState.Error -> showToast(baseState.message)
      is BaseState.NoInternetConnection -> { /* no-op */ }
      is BaseState.NoToken -> showToast(getString(R.string.global_no_token))
      is BaseState.Loading -> { /* no-op */ }
      else -> showToast(getString(R.string.global_something_went_wrong))
    }
  }

  /**
   * The home (up) button triggers onBackPressed, and the item is still passed to the superclass,
   * whose result is returned.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  fun showToast(message: String?) {
    val text = message ?: getString(R.string.global_something_went_wrong)
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
  }
}
