package com.obdavex.connections.utils.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import okhttp3.internal.format
import java.text.NumberFormat

@SuppressLint("ObsoleteSdkInt")
fun Context.diminishNumber(number: Int): String {
    val configuration = this.resources.configuration
    // API 24 and later takes the first configured locale; older releases only have the single
    // deprecated locale field.
    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.locales[0]
    } else {
        configuration.locale
    }

    // Only values up to 998 stay plain; 999 already goes to a k branch and shows as 1k, since
    // 0.999 rounds to 1.00.
    return if (number < 999) {
        number.toString()
    } else if (number % 1000 >= 10) {
        // Reached when number % 1000 is 10 or more: 1234 gives 1.234, rounded to 1.23, parsed back
        // and shown as 1.23k in an English locale.
        val roundedKValue = format("%.2f", number / 1000.0).toDouble()
        NumberFormat.getNumberInstance(locale).format(roundedKValue) + "k"
    } else {
        // Remainders under 10 drop the decimals: 2005 gives 2.005, rounded to 2 and shown as 2k.
        val roundedKValue = format("%.0f", number / 1000.0).toDouble()
        NumberFormat.getNumberInstance(locale).format(roundedKValue) + "k"
    }
}

@SuppressLint("ObsoleteSdkInt")
fun Context.dpToPx(sizeInDp: Int): Int {
    val metrics = this.resources.displayMetrics
    // The pixel value is truncated, so 10dp at density 2.625 gives 26.25 and returns 26.
    return TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp.toFloat(), metrics)
        .toInt()
}

/**
 * A null view does nothing; the keyboard is hidden using the view's window token.
 */
fun Context.hideKeyboard(view: View?) {
    view?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Context.showKeyboard(view: View?) {
    view?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(it, 0)
    }
}

/**
 * Hide status bar and navigation bar
 */
@RequiresApi(Build.VERSION_CODES.R)
fun Activity.hideSystemUI() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.let {
            it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            it.hide(WindowInsets.Type.systemBars())
        }
    } else {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

fun Activity.openLinkInBrowser(url: String?) {
    url?.let {
        var uri = Uri.parse(it)
        if (uri.scheme == null) uri = Uri.parse("https://$it")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        // If no activity handles the intent, nothing happens and no error is raised.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}

fun Activity.openLinkOnlyInBrowser(url: String?) {
    url?.let {
        var uri = Uri.parse(it)
        if (uri.scheme == null) uri = Uri.parse("https://$it")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        // The intent is pinned to the Chrome package; the pin is cleared when nothing resolves it.
        intent.setPackage("com.android.chrome")
        if (intent.resolveActivity(packageManager) == null) intent.setPackage(null)
        if (intent.resolveActivity(packageManager) != null) {
            // If starting still fails, the intent is retried without a package pin; that second
            // attempt is not caught.
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                intent.setPackage(null)
                startActivity(intent)
            }
        }
    }
}

fun Activity.openSyncGoogleCalendar(url: String?) {
    // The value goes into the cid parameter encoded; a null value opens nothing.
    val calendarUrl = "https://www.google.com/calendar/render?cid=${Uri.encode(url ?: return)}"
    openLinkOnlyInBrowser(calendarUrl)
}
