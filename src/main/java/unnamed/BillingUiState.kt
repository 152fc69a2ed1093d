package unnamed

/**
 * The billing screen's state under the name the billing view model uses.
 */
typealias BillingUiState = BillingUIState
