package unnamed

import android.app.Activity
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar

/** A short snackbar with no action showing the string [messageId] over the activity's content. */
fun Activity.showResSnackbarDefault(messageType: SnackBarType, @StringRes messageId: Int) {
    showSnackBar(messageType, Snackbar.LENGTH_SHORT, messageRes = messageId)
}
