/*
 * Shows the billing screen: it collects the view model's UI state, asks for subscriptions once on
 * entry, and lays out a top bar whose back action navigates up above the billing content.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun BillingScreen(
    viewModel: BillingViewModel,
    billingNavigator: BillingNavigator,
    paymentFailureUrl: String,
) {
    val uiState by viewModel.uiState.collectAsState()
    // A Unit key runs this once per entry into composition, using the uiState value read at that
    // moment.
    LaunchedEffect(Unit) {
        viewModel.fetchSubscriptions(uiState)
    }

    Scaffold(
        topBar = {
            BillingTopBar(
                onBack = {
                    billingNavigator.navigateUp()
                },
            )
        },
    ) { paddingValues ->
        BillingContent(
            viewModel = viewModel,
            billingNavigator = billingNavigator,
            paymentFailureUrl = paymentFailureUrl,
            uiState = uiState,
            paddingValues = paddingValues,
        )
    }
}
