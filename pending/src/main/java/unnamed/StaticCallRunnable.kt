/*
 * Passes the stored function to one of eight static methods chosen by an integer position, or
 * calls it directly for any other position.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder

import com.revenuecat.purchases.CustomerInfoHelper
import com.revenuecat.purchases.PurchasesOrchestrator
import com.revenuecat.purchases.common.events.EventsManager
import com.revenuecat.purchases.common.offerings.OfferingsManager
import com.revenuecat.purchases.identity.IdentityManager

/** Hands [function] to the target selected by [position]; unknown positions invoke it directly. */
class StaticCallRunnable(val function: () -> Unit, val position: Int) : Runnable {
    override fun run() {
        // Positions 0 through 7 each map to one branch, and 6 and 7 reach two different methods on
        // PurchasesOrchestrator. Any other value, for example -1 or 8, invokes function at once on
        // the thread that calls run.
        when (position) {
            0 -> AndroidComposeView.a(function)
            1 -> AndroidViewHolder.a(function)
            2 -> CustomerInfoHelper.a(function)
            3 -> EventsManager.a(function)
            4 -> IdentityManager.a(function)
            5 -> OfferingsManager.a(function)
            6 -> PurchasesOrchestrator.a(function)
            7 -> PurchasesOrchestrator.b(function)
            else -> function.invoke()
        }
    }
}
