/*
 * Holds billing screen loading flags and fetched transaction and subscription lists.
 */
package unnamed

data class BillingUIState(
  val fetchingTransactions: Boolean,
  val fetchingSubscriptions: Boolean,
  val showMoreTransactions: Boolean,
  val transactions: List<Any>,
  val subscriptions: List<Any>,
)
