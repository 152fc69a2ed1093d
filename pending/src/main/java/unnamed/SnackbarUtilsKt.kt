/*
 * Builds and shows Material snackbars styled by SnackbarType. The Activity, Context and Fragment
 * overloads only find a host view (the activity content view or the fragment's view) and, for the
 * resource id variants, load strings. They then hand off to View.showSnackbar, which does all the
 * styling. That function checks that the activity is alive and picks the text colors and
 * background drawable from the type. It then creates the snackbar, removes the default background
 * and padding, restyles the message and action TextViews, and shows the snackbar with a slide
 * animation.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.obdavex.mva.core.R
import kotlin.NoWhenBranchMatchedException

/**
 * Shows a snackbar on the activity content with the given string resources.
 */
fun Activity.showSnackbar(
    type: SnackbarType,
    duration: Int,
    messageResId: Int?,
    action: (() -> Unit)? = null,
    actionTextResId: Int? = null
): Snackbar? {
    val activityContent: View? = window.decorView.findViewById(android.R.id.content)
    // A null messageResId throws here, before any view work is done.
    val message = getString(messageResId!!)
    // With no action text id the label becomes an empty string, so a passed action is still
    // attached, with an empty label.
    val actionText = if (actionTextResId == null) "" else getString(actionTextResId)
    // Passes no anchor, so the snackbar is built on the activity's content view.
    return activityContent!!.showSnackbar(type, duration, message, action, null, actionText)
}

/**
 * Shows a snackbar on the activity content.
 */
fun Activity.showSnackbar(
    type: SnackbarType,
    duration: Int,
    message: String?,
    action: (() -> Unit)? = null,
    anchorView: ComposeView? = null,
    actionText: String? = ""
): Snackbar? {
    val activityContent: View? = window.decorView.findViewById(android.R.id.content)
    // Same path as the resource id overload, but the message and label are passed through as
    // given, along with the optional anchor.
    return activityContent!!.showSnackbar(type, duration, message, action, anchorView, actionText)
}

/**
 * Shows snackbar
 * @param anchorView If the Snackbar should be shown above another anchor, you can supply the anchor that needs to be used
 * so we can offset accordingly.
 * @return the shown snackbar, or null when there is no living activity.
 */
fun View.showSnackbar(
    type: SnackbarType,
    duration: Int,
    message: String?,
    action: (() -> Unit)? = null,
    anchorView: View? = null,
    actionTextResId: String? = ""
): Snackbar? {

    // A context with no activity behind it, or an activity that is no longer alive, gives null and
    // nothing is shown.
    val activity: Activity? = AppUtils.getActivity(context)
    if (activity == null || !AppUtils.isActivityAlive((activity))) {
        return null
    }

    // This pixel size is reused as the left and right padding of the content layout and as all
    // four margins of the message text.
    val leftPadding = activity.resources.getDimensionPixelSize(R.dimen.padding_16)
    // Every type except NoConnection needs a non-blank message; NoConnection may show empty text.
    if (type != NoConnection && message.isNullOrBlank()) {
        throw NullPointerException("message should not be null or empty")
    }
    // This literal is the default action text color id. CopiedMessageType replaces it, and every
    // type except NoConnection also uses it for the message text.
    var actionTextColorId = 2131101193
    val snackBarColorId: Int
    val snackBackgroundTypeID: Int
    if (type == CopiedMessageType) {
        actionTextColorId = 2131101152
        snackBarColorId = actionTextColorId
        snackBackgroundTypeID = R.drawable.snackbar_general
    }
    else if (type == SnackbarStyle) {
        snackBarColorId = actionTextColorId
        snackBackgroundTypeID = R.drawable.snackbar_error

    } else if (type == SnackbarDefaults) {
        snackBarColorId = actionTextColorId
        snackBackgroundTypeID = R.drawable.snackbar_success

    } else if (type == Connected) {
        snackBarColorId = actionTextColorId
        snackBackgroundTypeID = R.drawable.snackbar_connected

    } else if (type == NoConnection) {
        // NoConnection changes only the message color; the action text keeps the default color id.
        snackBarColorId = R.color.weak
        snackBackgroundTypeID = R.drawable.snackbar_no_connections

    } else {
        // Any type outside the five handled ones throws, so both ids are always assigned before
        // use.
        throw NoWhenBranchMatchedException()
    }

    // The anchor, if given, replaces this view as the view the snackbar is made from; a null
    // message becomes empty text.
    val snackbar = Snackbar.make(anchorView ?: this, message.orEmpty(), duration).apply {
        // An action is added only when both the callback and a label are non-null, and an empty
        // label still counts.
        if (action != null && actionTextResId != null) {
            setAction(actionTextResId) { action.invoke() }
        }
        setActionTextColor(ContextCompat.getColor(activity, actionTextColorId))
        setTextColor(ContextCompat.getColor(activity, snackBarColorId))
        setAnchorView(anchorView)
    }


    val snackBarView = snackbar.view
    val snackBarLayout = snackBarView as ViewGroup
    // The snackbar view is a ViewGroup whose first child is the content layout that holds the
    // message and action views.
    val snackBarContentLayout = snackBarLayout.getChildAt(0)

    // make the default background transparent
    snackBarLayout.background.alpha = 0
    // With the outer padding cleared, the type's drawable on the content layout becomes the
    // visible background, inset by the 16 padding on both sides.
    snackBarView.setPadding(0, 0, 0, 0)
    snackBarContentLayout!!.setPadding(leftPadding, snackBarContentLayout.paddingTop, leftPadding, snackBarContentLayout.paddingBottom)
    snackBarContentLayout.background = ContextCompat.getDrawable(snackbar.context, snackBackgroundTypeID)


    // These are Material's standard message and action ids; either lookup may find nothing, so
    // each view is styled only if it is present.
    val btnView = snackBarContentLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
    val messageTextView = snackBarContentLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

    if (btnView != null) {
        // Puts the 24 padding to the left of the action, between it and the message.
        val layoutPadding = activity.resources.getDimensionPixelSize(R.dimen.padding_24)
        var margin = btnView!!.layoutParams as ViewGroup.MarginLayoutParams
        margin.setMargins(layoutPadding, 0, 0, 0)
        btnView.setLayoutParams(margin)

        btnView.typeface = ResourcesCompat.getFont(activity, R.font.sharp_grotesk_cyr_book_21)
        btnView.isAllCaps = false
        btnView.gravity = Gravity.CENTER_VERTICAL
        btnView!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // The 15sp line height is converted to whole pixels with the current display metrics; at a
        // scale factor of 2 it becomes 30 px.
        btnView!!.setLineHeight(
            (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                15f,
                btnView!!.context.resources.displayMetrics
            )).toInt()
        )
    }

    if (messageTextView != null) {
        var margin = messageTextView.layoutParams as ViewGroup.MarginLayoutParams
        margin.setMargins(
            leftPadding, leftPadding,
            leftPadding, leftPadding
        )
        messageTextView.setLayoutParams(margin)

        messageTextView.typeface =
            ResourcesCompat.getFont(activity, R.font.sharp_grotesk_cyr_book_19)
        messageTextView.gravity = Gravity.CENTER_VERTICAL
        // Removes the default line limit so long messages wrap in full.
        messageTextView.maxLines = Int.MAX_VALUE
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // The line height is 18sp, converted to pixels the same way as the action's.
        messageTextView.setLineHeight(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                18f,
                messageTextView.context.getResources().getDisplayMetrics()
            ).toInt()
        )
    }


    // Uses the slide animation, then returns the shown snackbar to the caller.
    snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
    snackbar.show()
    return snackbar
}

/**
 * Shows a snackbar on the activity behind this context, if there is one.
 */
fun Context.showSnackbar(
    type: SnackbarType,
    duration: Int,
    messageResId: Int?,
    action: (() -> Unit)? = null,
    actionTextResId: Int? = null
) {
    // Does nothing when no activity is behind this context; the snackbar is not returned.
    val activity = AppUtils.getActivity(this) ?: return
    activity.showSnackbar(type, duration, messageResId, action, actionTextResId)
}

/**
 * Shows a snackbar on the fragment's view, if it has one.
 */
fun Fragment.showSnackbar(
    type: SnackbarType,
    duration: Int,
    message: String?,
    action: (() -> Unit)? = null,
    anchorView: View? = null,
    actionTextResId: String? = ""
) {
    // The fragment's view is null before it is created and after it is destroyed, and the call
    // then does nothing.
    view?.showSnackbar(type, duration, message, action, anchorView, actionTextResId)
}
