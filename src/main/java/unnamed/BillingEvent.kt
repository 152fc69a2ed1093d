package unnamed

/**
 * An event the billing view model passes on to its collectors.
 */
interface BillingEvent
