/*
 * Shows a billing payment history screen. PaymentHistoryScreen collects the view model's
 * productsFlow as Compose state, asks the view model to load transactions with that state, and
 * passes the same state to ComposeContentDispatcher inside a Scaffold with a titled top bar.
 * PaymentHistoryWidget renders a BillingTransactionsUIState inside a pull-to-refresh container
 * whose spinner follows the state's loading flag.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PaymentHistoryScreen(
    viewModel: BillingViewModel,
    billingNavigator: BillingNavigator,
) {
    // Recomposes whenever productsFlow emits.
    val productsUIState = viewModel.productsFlow.collectAsState()

    // The Unit key makes this run once on entering composition, not on each recomposition.
    LaunchedEffect(key1 = Unit) {
        // The State holder itself is passed, not its current value.
        viewModel.getTransactions(productsUIState)
    }
    Scaffold(
        topBar = { billingNavigator.BillingTopBar(R.string.billing_payment_history) },
        content = { paddingValues: PaddingValues ->
            unnamed.ComposeContentDispatcher(
                paddingValues,
                viewModel,
                productsUIState,
            )
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentHistoryWidget(
    transactionsUIState: BillingTransactionsUIState,
    billingNavigator: BillingNavigator,
    onRefresh: () -> Unit
) {
    val list = transactionsUIState.transactions
    // Keying remember on loading makes a new holder whenever loading changes, so isRefreshing
    // always starts from the latest flag. For example, when loading goes from false to true, the
    // key changes, the new value is true, and the spinner shows.
    val isRefreshing = remember(transactionsUIState.loading) {
        mutableStateOf(transactionsUIState.loading)
    }
    // The indicator follows isRefreshing. A pull calls onRefresh.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = onRefresh
    )
    // The container and pullRefreshState read the same isRefreshing value, so both agree on
    // whether a refresh is running.
    MVPullRefresh(
        refreshing = isRefreshing.value,
        state = pullRefreshState
    ) {
        // An empty list shows EmptyTransactionsWidget inside the same pull-to-refresh wrapper.
        if (list.isEmpty()) {
            EmptyTransactionsWidget()
        } else {
            // Padding of 32dp is applied on the start, top and end sides, and none on the bottom.
            LazyColumn(
                modifier = Modifier.background(Color.White),
                contentPadding = PaddingValues(
                    start = 32.dp,
                    top = 32.dp,
                    end = 32.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // One PaymentItem per transaction, in list order.
                items(list) { transaction ->
                    PaymentItem(billingNavigator, transaction)
                }
            }
        }
    }
}
