/*
 * Abstract activity base that shows BaseState problems as short toasts and sends the action-bar
 * home item to back navigation. Subclasses pass a state to handleErrors, which chooses a message
 * for showToast.
 */
package unnamed

import android.view.MenuItem
import android.widget.Toast
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseState
import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus

abstract class ErrorHandlingActivity : MVBaseActivityWithNetworkStatus() {
    fun <T> handleErrors(baseState: BaseState<T>) {
        // Order matters: BaseState.Error is matched before the NoToken test, and
        // BaseState.NoInternetConnection shows nothing.
        when (baseState) {
            is BaseState.Error -> showToast(baseState.message)
            is BaseState.NoInternetConnection -> Unit
            // Non-error states other than BaseState.Loading still get the internal error toast.
            !is BaseState.NoToken -> if (baseState !is BaseState.Loading) {
                showToast(getString(R.string.label_error_internal))
            }
            else -> showToast(getString(R.string.label_error_something_went_wrong))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Back handling runs first, yet the item still reaches the superclass, whose result is
            // returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun showToast(message: String?) {
        // A null message, for example from an Error state, falls back to the internal error label.
        Toast.makeText(
            this,
            message ?: getString(R.string.label_error_internal),
            Toast.LENGTH_SHORT
        ).show()
    }
}
