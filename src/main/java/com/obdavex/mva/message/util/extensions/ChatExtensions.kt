package com.obdavex.mva.message.util.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** Channels created from their members alone get a generated id that starts with this marker. */
private const val ANONYMOUS_CHANNEL_ID_MARKER = "!members"

fun isAnonymousChannel(channelId: String?): Boolean =
    channelId?.contains(ANONYMOUS_CHANNEL_ID_MARKER) == true

@JvmName("isAnonymousChannelCid")
fun String?.isAnonymousChannel(): Boolean = isAnonymousChannel(this)

/** Makes [toolbar] the action bar, with an up arrow that goes back. */
fun AppCompatActivity.initToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
}

fun Activity.useAdjustResize() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes textRes: Int) {
    showToast(getString(textRes))
}

fun Fragment.showToast(text: String) {
    requireContext().showToast(text)
}

fun View.showKeyboard() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/** Keeps rows inserted at the top of the list in view by scrolling back to the first one; set the adapter first. */
fun RecyclerView.autoScrollToTop() {
    requireNotNull(adapter) { "autoScrollToTop needs the adapter to be set first" }
        .registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) scrollToPosition(0)
            }
        })
}
