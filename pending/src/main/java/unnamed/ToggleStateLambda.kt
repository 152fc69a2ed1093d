/*
 * Marks one billing state as loading and then starts a billing request in the view model's scope.
 * The variant picks between the subscription path and the pricing path.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ToggleStateLambda(private val billingViewModel: BillingViewModel, private val id: String, private val variant: Int) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Variant 0 sets the subscription state's first flag and keeps its subscription, while any
        // other variant sets isLoadingState on pricing. The matching request (0 or 1) is launched
        // on the view model's dispatcher, so invoke returns without waiting for it.
        when (variant) {
            0 -> {
                billingViewModel.subscriptionState.update {
                    SubscriptionUiState(true, it.subscription)
                }
                billingViewModel.viewModelScope.launch(billingViewModel.dispatcher) {
                    BillingRequestLambda(billingViewModel, id, 0).invoke(this)
                }
            }
            else -> {
                billingViewModel.pricingState.update {
                    it.copy(isLoadingState = true)
                }
                billingViewModel.viewModelScope.launch(billingViewModel.dispatcher) {
                    BillingRequestLambda(billingViewModel, id, 1).invoke(this)
                }
            }
        }
    }
}
