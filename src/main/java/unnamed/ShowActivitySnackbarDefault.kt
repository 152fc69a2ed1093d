package unnamed

import android.app.Activity
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar

/** A snackbar with no action over the activity's content. */
fun showActivitySnackbarDefault(activity: Activity, type: SnackBarType, duration: Int, message: String?) {
    activity.showSnackBar(type, duration, message)
}

/** A snackbar with an action button labelled [ctaText] over the activity's content. */
fun showActivitySnackbarDefault(
    activity: Activity,
    type: SnackBarType,
    duration: Int,
    message: String?,
    cta: () -> Unit,
    ctaText: String?
) {
    activity.showSnackBar(type, duration, message, cta, null, ctaText)
}
