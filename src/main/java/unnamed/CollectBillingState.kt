package unnamed

import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import java.io.File

/**
 * Opens an invoice once its download has a file path.
 */
suspend fun collectBillingState(activity: BillingActivity) {
    activity.viewModel.selectedTransaction.collect { state ->
        val (transactionId, path) = state.pendingInvoiceDownload
        if (path != null) activity.openInvoice(transactionId, File(path))
    }
}
