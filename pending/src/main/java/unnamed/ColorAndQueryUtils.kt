/*
 * Standalone extension and helper functions that share no state. Each converts a value (colors,
 * numbers, statuses, media types) or performs a view or navigation action (images, drawables, web
 * pages, touch handling). Calls that touch an Activity first check that it is still usable, and
 * log and swallow exceptions.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import coil3.imageLoader
import unnamed.ImageRequest
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.target

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.PostPurchaseData
import com.obdavex.mva.core.common.PrePurchaseData
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasQuestAndMeditationsBundle
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.sales.domain.model.SalesQuest
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity
import com.obdavex.uicomponents.base.WebViewActivity

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The mask drops alpha and the hex is not zero-padded: 0xFF0000FF becomes "#ff", not "#0000ff".
 */
fun Int.colorToHex(): String = "#${Integer.toHexString(this and 0xFFFFFF)}"

// Concatenates both values and negates the result; a second value containing "-101" is handled specially
fun combineNegated(a: Long, b: Long): Long {
    // For a=12, b=34 the text "1234" gives -1234. For b=-101 and a=12, "12101" gives -12101. For
    // a=0 with such b, -101 is returned as is, not negated again. Other negative b, such as -5,
    // gives "12-5", which makes toLong throw, as does a result beyond Long range.
    val result =
        if (b.toString().contains("-101") && a != 0L) "${a}101".toLong()
        else if (b.toString().contains("-101")) return -101L
        else "${a}${b}".toLong()
    return -1 * result
}

/**
 * Yields null when getActivity gives null or the activity is finishing or destroyed; any exception
 * is logged and also yields null.
 */
fun View.getDrawableIfAlive(drawableResId: Int): Drawable? =
    try {
        (context.getActivity())?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let { AppCompatResources.getDrawable(context, drawableResId) }
    } catch (e: Exception) {
        MVLogger.e(e)
        null
    }

/**
 * Uses the first configured locale, so 1234567 becomes "1,234,567" under US English.
 */
fun Context.formatNumber(number: Int): String =
    NumberFormat.getNumberInstance(resources.configuration.locales[0]).format(number)

fun Quest.getRelease(): Release? = userProgress.release

/**
 * Video and audio share one category; any other type maps to an empty string.
 */
fun getMediaResourceType(mediaType: String) = when (mediaType) {
    "video" -> "lesson"
    "audio" -> "lesson"
    "file" -> "material"
    else -> ""
}

fun getEnrollmentStatus(enrollmentId: String?, quest: Boolean): String =
    when {
        // The quest flag wins over any enrollment id.
        quest -> "completed"
        !enrollmentId.isNullOrBlank() -> "enrolled"
        else -> "not_enrolled"
    }

/**
 * A null value counts as not perpetual.
 */
fun getAccessType(perpetuallySubscribed: Boolean?): String =
    if (perpetuallySubscribed == true) "perpetual" else "normal"

fun ImageView.loadImage(url: String?, placeHolder: Drawable?) {
    val scrWidth = getScreenWidth()
    try {
        if (context.getActivity().isActivityAlive()) {
            // The screen width is passed to buildImageUrl. A null url still enqueues a request
            // with null data, so only the placeholder shows.
            val imageUrl =
                if (url != null) buildImageUrl(scrWidth, url) else null

            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .target(this)
                    .crossfade(true)
                    .placeholder(placeHolder)
                    .build()
            )
        }
    } catch (e: Exception) {
        MVLogger.e(e)
    }
}

fun Context.openWebViewFromResources(url: Int, title: Int) {
    openWebView(getString(url), getString(title))
}

fun Context.openWebView(url: String, titleText: String) {
    // WebViewActivity receives the page and its heading under the keys "url" and "title".
    val intent = Intent(this, WebViewActivity::class.java)
    intent.putExtra("url", url)
    intent.putExtra("title", titleText)
    startActivity(intent)
}

fun Number.roundToDecimals(decimals: Int = 1, mode: RoundingMode = RoundingMode.HALF_UP): Float {
    // BigDecimal(double) keeps the exact binary value, so 2.675 rounds to 2.67 at two decimals
    // even with HALF_UP.
    return BigDecimal(toDouble()).setScale(decimals, mode).toFloat()
}

fun TextView.setDrawableClickListener(
    onLeftDrawableClicked: () -> Unit = {},
    onRightDrawableClicked: () -> Unit
) {
    // compoundDrawables is ordered left, top, right, bottom.
    val drawableLeft = 0
    val drawableRight = 2
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            val rightDrawable = compoundDrawables[drawableRight]
            val leftDrawable = compoundDrawables[drawableLeft]
            // The right drawable is checked first. With width 300, paddingRight 16 and a 24 px
            // drawable, touches at x ≥ 260 hit it.
            if (rightDrawable != null && event.x >= width - paddingRight - rightDrawable.bounds.width()) {
                onRightDrawableClicked()
                return@setOnTouchListener true
            }
            if (leftDrawable != null && event.x <= paddingLeft + leftDrawable.bounds.width()) {
                onLeftDrawableClicked()
                return@setOnTouchListener true
            }
        }
        // Returning false lets the view handle every other touch normally.
        false
    }
}
