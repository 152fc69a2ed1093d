/*
 * Implements BillingScreenNavigator by driving the BillingActivity's navHostController with string
 * routes. The detail routes carry an id by substituting it into an {extra_id} placeholder.
 */
package unnamed

import com.obdavex.mva.profile.billing.presentation.view.BillingActivity

class BillingNavigator(private val activity: BillingActivity) : BillingScreenNavigator {

    override fun navigateToPaymentDetails(transactionId: String) {
        // Substitution is case-sensitive, so "txn42" gives "payment_details_screen/txn42".
        activity.navHostController.navigate(
            "payment_details_screen/{extra_id}".replace("{extra_id}", transactionId, false)
        )
    }

    override fun handleBack() {
        // If navigateUp returns false, the back press is handed to the activity's dispatcher.
        if (!activity.navHostController.navigateUp()) activity.onBackPressedDispatcher.onBackPressed()
    }

    override fun navigateToPaymentHistory() {
        activity.navHostController.navigate("payment_history_screen")
    }

    override fun navigateToIosSubscription(subscriptionId: String) {
        activity.navHostController.navigate(
            "ios_subscription_screen/{extra_id}".replace("{extra_id}", subscriptionId, false)
        )
    }
}
