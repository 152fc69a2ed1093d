/*
 * Shows a restyled Material Snackbar whose background, text colors and fonts depend on a
 * SnackBarType. The Activity, Context and Fragment overloads find a root view, resolve string
 * resources if needed, and pass everything to View.showSnackBar. That function checks the
 * activity, picks a drawable for the type and hides the default snackbar background and padding.
 * It then restyles the message and action text views, shows the snackbar and returns it. Each
 * overload returns null and shows nothing when it finds no usable activity or view.
 */
package com.obdavex.mva.core.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.DimensUtils
import unnamed.AppUtils

fun View.showSnackBar(
    type: SnackBarType,
    duration: Int,
    message: String? = "",
    cta: (() -> Unit)? = null,
    aboveView: View? = null,
    ctaText: String? = ""
): Snackbar? {
    // With no activity behind this view's context, nothing is shown and null is returned.
    val activity = AppUtils.getActivity(context) ?: return null
    if (activity.isFinishing || activity.isDestroyed) return null
    // Stays R.color.polar except for General, which switches it to R.color.panda. It colors the
    // action text and, for every type but NoConnection, the message text.
    var titleTextColor = R.color.polar
    // One pixel size serves as the content layout's side padding and as all four margins of the
    // message text.
    val horizontalMargin = DimensUtils.getDimensionPixelSize(activity, R.dimen.padding_16)
    // Only NoConnection may have a blank message. For example, calling the resource-based
    // overloads with type Error and no messageRes passes "" here and throws.
    if (type != SnackBarType.NoConnection && message.isNullOrBlank()) {
        throw NullPointerException("message should not be null or empty")
    }
    // Exhaustive over the sealed class, so a new SnackBarType must get a background branch here.
    val target = when (type) {
        SnackBarType.NoConnection -> {
            R.drawable.snackbar_no_connections
        }

        SnackBarType.Connected -> {
            R.drawable.snackbar_connected
        }

        SnackBarType.General -> {
            titleTextColor = R.color.panda
            R.drawable.snackbar_general
        }

        SnackBarType.Success -> {
            R.drawable.snackbar_success
        }

        SnackBarType.Error -> {
            R.drawable.snackbar_error
        }
    }
    // The message text only differs from the action color when there is no connection
    val messageTextColor = if (type == SnackBarType.NoConnection) R.color.weak else titleTextColor
    // Snackbar.make walks up from this view to find a parent to attach to. When aboveView is
    // given, it is also set as the anchor below.
    val anchorView = aboveView ?: this
    val snackBar = Snackbar.make(anchorView, message.orEmpty(), duration).apply {
        // The action button is added only when both the callback and its text are non-null.
        if (cta != null) {
            if (ctaText != null) {
                setAction(ctaText) { cta.invoke() }
            }
        }
        setActionTextColor(ContextCompat.getColor(activity, titleTextColor))
        setTextColor(ContextCompat.getColor(activity, messageTextColor))
        // A null aboveView clears any anchor, so the snackbar sits in its default bottom position.
        setAnchorView(aboveView)
        // Child 0 of the snackbar view is the content layout holding the message and action. The
        // outer background is made fully transparent and its padding removed, so only the type
        // drawable set on the content layout is visible.
        val snackbarLayout = this.view as ViewGroup
        val contentLayout = snackbarLayout.getChildAt(0)
        snackbarLayout.background.alpha = 0
        snackbarLayout.setPadding(0, 0, 0, 0)
        contentLayout.setPadding(
            horizontalMargin,
            contentLayout.paddingTop,
            horizontalMargin,
            contentLayout.paddingBottom
        )
        contentLayout.background =
            ContextCompat.getDrawable(
                context,
                target
            )
        // Nullable casts let styling be skipped if either Material view id is not found.
        val actionButton =
            contentLayout.findViewById(com.google.android.material.R.id.snackbar_action) as TextView?
        val messageTextView =
            contentLayout.findViewById(com.google.android.material.R.id.snackbar_text) as TextView?
        actionButton?.let { actionTextView ->
            val actionMarginLeft = DimensUtils.getDimensionPixelSize(activity, R.dimen.padding_24)
            // Casts to MarginLayoutParams and adds a left margin of padding_24 between the action
            // and the message.
            val actionLayoutParams = actionTextView.layoutParams as ViewGroup.MarginLayoutParams
            actionLayoutParams.setMargins(
                actionMarginLeft,
                0,
                0,
                0
            )
            actionTextView.layoutParams = actionLayoutParams
            actionTextView.typeface = ResourcesCompat.getFont(
                activity,
                R.font.sharp_grotesk_cyr_medium_20
            )
            actionTextView.isAllCaps = false
            actionTextView.gravity = Gravity.CENTER_VERTICAL
            // Uses 12sp text with a 15 line height. The line height applies only on API 28+ (see
            // lineHeightDp).
            actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            actionTextView.lineHeightDp(15f)
        }
        messageTextView?.let { messageView ->
            val messageLayoutParams = messageView.layoutParams as ViewGroup.MarginLayoutParams
            messageLayoutParams.setMargins(
                horizontalMargin,
                horizontalMargin,
                horizontalMargin,
                horizontalMargin
            )
            messageView.layoutParams = messageLayoutParams
            messageView.typeface = ResourcesCompat.getFont(
                activity,
                R.font.sharp_grotesk_cyr_book_19
            )
            messageView.gravity = Gravity.CENTER_VERTICAL
            // Removes any line limit, so long messages wrap fully instead of being cut off.
            messageView.maxLines = Integer.MAX_VALUE
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            messageView.lineHeightDp(18f)
        }
        animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
    }
    // Shown before being returned, so callers get a live snackbar they can dismiss or observe.
    snackBar.show()
    return snackBar
}

fun Activity.showSnackBar(
    type: SnackBarType,
    duration: Int,
    message: String? = "",
    cta: (() -> Unit)? = null,
    aboveView: View? = null,
    ctaText: String? = ""
): Snackbar? {
    // requireViewById throws if the window's content view is missing, so this overload fails
    // loudly instead of returning null.
    val view: View = ViewCompat.requireViewById<View>(window.decorView, android.R.id.content)
    return view.showSnackBar(type, duration, message, cta, aboveView, ctaText)
}

fun Activity.showSnackBar(
    type: SnackBarType,
    duration: Int,
    @StringRes messageRes: Int? = null,
    cta: (() -> Unit)? = null,
    aboveView: View? = null,
    @StringRes ctaRes: Int? = null
): Snackbar? {
    val view: View = ViewCompat.requireViewById<View>(window.decorView, android.R.id.content)
    // Resource ids become strings here, and a null id becomes "". A missing messageRes is
    // therefore accepted only for NoConnection.
    return view.showSnackBar(
        type,
        duration,
        messageRes?.let { this.getString(messageRes) } ?: "",
        cta,
        aboveView,
        ctaRes?.let { this.getString(ctaRes) } ?: ""
    )
}

fun Context.showSnackBar(
    type: SnackBarType,
    duration: Int,
    @StringRes messageRes: Int? = null,
    cta: (() -> Unit)? = null,
    aboveView: View? = null,
    @StringRes ctaRes: Int? = null
): Snackbar? {
    // Returns null without showing anything when no activity can be found from this context.
    return AppUtils.getActivity(this)?.showSnackBar(
        type,
        duration,
        messageRes,
        cta,
        aboveView,
        ctaRes
    )
}

fun Fragment.showSnackBar(
    type: SnackBarType,
    duration: Int,
    message: String? = "",
    cta: (() -> Unit)? = null,
    aboveView: View? = null,
    ctaText: String? = ""
): Snackbar? = this.view?.showSnackBar(type, duration, message, cta, aboveView, ctaText)

private fun TextView.lineHeightDp(lineHeightDp: Float) {
    // The lineHeight setter needs API 28+. On older versions the text view keeps its default line
    // spacing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // The value is converted with DimensUtils.spToPx and truncated toward zero by toInt().
        lineHeight = DimensUtils.spToPx(lineHeightDp, context).toInt()
    }
}
