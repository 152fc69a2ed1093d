package unnamed

import android.app.Activity
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar

/**
 * A short snackbar over the activity's content. The built snackbar helper places the bar itself,
 * so [margin] is not applied.
 */
fun showResSnackbar(
    activity: Activity,
    type: SnackBarType,
    margin: Int,
    @StringRes messageRes: Int,
    action: (() -> Unit)?,
    @StringRes actionRes: Int?,
) {
    activity.showSnackBar(type, Snackbar.LENGTH_SHORT, messageRes = messageRes, cta = action, ctaRes = actionRes)
}
