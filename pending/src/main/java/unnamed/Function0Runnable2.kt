/*
 * Adapts a no-argument lambda to Runnable and uses an integer variant to choose which static
 * helper receives the lambda when run() is called. The lambda is invoked directly for only two of
 * the variants.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.ui.Actual_androidKt
import androidx.core.view.ViewKt

import com.bugsnag.android.ndk.BackgroundNativeStateWorker
import com.revenuecat.purchases.CustomerInfoUpdateHandler
import com.revenuecat.purchases.common.diagnostics.DiagnosticsSynchronizer
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker
import com.revenuecat.purchases.deeplinks.WebPurchaseRedemptionHelper

class Function0Runnable2(
    val function: () -> Unit,
    val variant: Int,
) : Runnable {

    override fun run() {
        // Variants 6 and 7 call the lambda here, and 0 to 5 and 8 to 10 pass it to a named helper.
        // Every other value, including negative ones, falls through to sprig.b.g.c.
        when (variant) {
            0 -> Actual_androidKt.a(function)
            1 -> AndroidTextContextMenuToolbarProvider.i(function)
            2 -> BackgroundNativeStateWorker.a(function)
            3 -> CustomerInfoUpdateHandler.a(function)
            4 -> DiagnosticsSynchronizer.a(function)
            5 -> DiagnosticsTracker.a(function)
            6 -> function.invoke()
            7 -> function.invoke()
            8 -> ViewKt.a(function)
            9 -> WebPurchaseRedemptionHelper.a(function)
            10 -> sprig.b.g.b(function)
            else -> sprig.b.g.c(function)
        }
    }
}
