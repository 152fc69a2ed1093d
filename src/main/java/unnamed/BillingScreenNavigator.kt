package unnamed

/**
 * Moves between the billing screens of the billing activity.
 */
interface BillingScreenNavigator {
    fun navigateToPaymentDetails(transactionId: String)

    fun navigateToPaymentHistory()

    fun navigateToIosSubscription(subscriptionId: String)

    fun handleBack()
}
