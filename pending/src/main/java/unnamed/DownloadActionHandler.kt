/*
 * Acts as a one-argument callback whose action is picked by `variant`, reading the six captured
 * values and `flag` differently in each branch. Variant 0 passes the captured values and the
 * argument to `ExposedDropdownMenuKt.e` and returns its result. Variant 1 handles a download
 * request for a `DownloadState`, and any other variant handles a retry or delete choice for
 * downloaded media. When a network check fails, the handler sets Compose state holders so the UI
 * shows a dialog, and it does not call the listener. Each captured value is cast to the type its
 * branch expects, so a wrong type throws ClassCastException on invoke.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.meditation.offline.domain.model.DownloadOptions
import com.obdavex.mva.meditation.offline.domain.model.Option
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia

// `variant` picks which action invoke performs; the captured values are read according to it.
class DownloadActionHandler(
  private val first: Any?,
  private val flag: Boolean,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
  private val fifth: Any?,
  private val sixth: Any?,
  private val variant: Int
) : (Any?) -> Any? {

  override fun invoke(arg: Any?): Any? {
    when (variant) {
      0 -> {
        return ExposedDropdownMenuKt.e(
          first as String,
          flag,
          second as String,
          third as String,
          fourth as String,
          fifth as () -> Unit,
          sixth as SoftwareKeyboardController?,
          arg as SemanticsPropertyReceiver
        )
      }
      1 -> {
        val context = first as Context
        val listener = second as DownloadListener?
        val showProgressDialog = third as MutableState<Boolean>
        val progressDialogTitle = fourth as MutableIntState
        val progressDialogMessage = fifth as MutableIntState
        val progressDialogPositiveButtonText = sixth as MutableIntState
        val state = arg as DownloadState
        // Connectivity is checked only for `NotDownloaded`. Any other state goes straight to the
        // listener with no network check.
        if (state == DownloadState.NotDownloaded) {
          // The general network check runs first, so when the device is offline the network error
          // dialog is shown even if `flag` is set.
          if (!NetworkUtil.isNetworkConnected(context)) {
            showProgressDialog.value = true
            progressDialogTitle.intValue = R.string.error_network_issue
            progressDialogMessage.intValue = R.string.error_network_issue_message
            progressDialogPositiveButtonText.intValue = R.string.text_ok
            // Returning here keeps the listener from being called. The dialog's state holders now
            // hold string resource ids, not text.
            return Unit
          }

          // With `flag` set, a connection that is not Wi-Fi opens a dialog whose positive button
          // reads "download anyway" instead of downloading. With `flag` false, any connection is
          // enough.
          if (flag && !NetworkUtil.isConnectedToWifi(context)) {
            showProgressDialog.value = true
            progressDialogTitle.intValue = R.string.wifi_connection_unavailable
            progressDialogMessage.intValue = R.string.wifi_connection_unavailable_message
            progressDialogPositiveButtonText.intValue = R.string.download_anyway
            return Unit
          }
        }

        // A null listener makes this a no-op, and the result is always Unit.
        listener?.onDownload(state)
        return Unit
      }
      else -> {
        val context = first as Context
        val listener = second as DownloadedMediaListener?
        val media = third as DownloadedMedia
        val lesson = fourth as Lesson
        val showErrorDialog = fifth as MutableState<Boolean>
        val errorDialogMessage = sixth as MutableIntState
        // A null `options` gives a null `option`, which falls into the empty `else` branch, so
        // nothing happens.
        val options = arg as DownloadOptions?
        when (options?.option) {
          Option.RETRY -> {
            // Retry goes through the same two checks as variant 1, but it only sets the error
            // message. It does not set a title or button text.
            if (!NetworkUtil.isNetworkConnected(context)) {
              showErrorDialog.value = true
              errorDialogMessage.intValue = R.string.error_network_issue_message
              return Unit
            }

            if (flag && !NetworkUtil.isConnectedToWifi(context)) {
              showErrorDialog.value = true
              errorDialogMessage.intValue = R.string.wifi_connection_unavailable_message
              return Unit
            }

            listener?.onRetryDownload(media, lesson)
          }
          // Delete has no connectivity check and always reaches the listener when one is present.
          Option.DELETE -> listener?.onDeleteDownload(media, lesson)
          else -> {}
        }
        return Unit
      }
    }
  }

}
