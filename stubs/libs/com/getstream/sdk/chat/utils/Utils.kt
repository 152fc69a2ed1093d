// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package com.getstream.sdk.chat.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object Utils {

  @JvmStatic
  fun showSoftKeyboard(view: View) {
    view.requestFocus()
    inputMethodManager(view).showSoftInput(view, 0)
  }

  @JvmStatic
  fun hideSoftKeyboard(view: View) {
    inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
  }

  private fun inputMethodManager(view: View) =
      view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
