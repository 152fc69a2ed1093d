/*
 * Checks whether a finished load came back without data, and if so shows an error message and
 * navigates back. caseIndex picks between the subscription check and the transaction check.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.obdavex.mva.core.R

class ErrorToastEffect(val context: Context, val callback: BillingNavigator, val state: State<Any?>, val caseIndex: Int) {
  /**
   * Index 0 expects a SubscriptionItemState, and every other index expects a TransactionItemState.
   */
  operator fun invoke() = when (caseIndex) {
    0 -> {
      val planItem = state.value as SubscriptionItemState
      val subscriptionModel = planItem.model
      // Nothing happens while loading or when a model exists; only a completed load with no model
      // triggers the error.
      if (!planItem.loading && subscriptionModel == null) {
        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        (callback as DefaultBillingNavigator).handleBack()
      }
    }
    else -> {
      val transactionItem = state.value as TransactionItemState
      if (!transactionItem.loading && transactionItem.transaction == null) {
        SnackbarHelper.showContextSnackbarRes(context, SnackbarStyle.DEFAULT, R.string.something_went_wrong, -1, null, 56)
        (callback as DefaultBillingNavigator).handleBack()
      }
    }
  }
}
