package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import com.obdavex.mva.profile.billing.domain.model.SubscriptionModel
import com.obdavex.mva.profile.billing.domain.model.TransactionsModel
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.withContext

@Composable
private fun BillingScaffold(
    title: String,
    navigator: BillingScreenNavigator,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { navigator.handleBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                    }
                },
            )
        },
        content = content,
    )
}

private fun formatDate(millis: Long): String = DateFormat.getDateInstance().format(Date(millis))

@Composable
private fun TransactionRow(transaction: TransactionsModel, navigator: BillingScreenNavigator) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { navigator.navigateToPaymentDetails(transaction.id) }
            .padding(vertical = 8.dp),
    ) {
        Text(transaction.name, style = MaterialTheme.typography.bodyLarge)
        Text(
            "${formatDate(transaction.date)}  ${BillingFormatter.formatAmount(transaction.payment) ?: ""}",
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Subscriptions and the latest transactions. Loading starts once, when the screen first enters
 * composition.
 */
@Composable
fun BillingScreen(
    billingNavigator: BillingScreenNavigator,
    viewModel: BillingViewModel,
    paymentFailureUrl: String,
) {
    val state by viewModel.billingUiState.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(Unit) { viewModel.fetchBillingData() }
    BillingScaffold("Billing", billingNavigator) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (paymentFailureUrl.isNotEmpty()) {
                item {
                    TextButton(onClick = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(paymentFailureUrl)))
                    }) { Text("Update payment method") }
                }
            }
            if (state.fetchingSubscriptions || state.fetchingTransactions) {
                item { CircularProgressIndicator() }
            }
            items(state.subscriptions.filterIsInstance<SubscriptionModel>()) { subscription ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = subscription.platform == BillingPlatform.IOS) {
                            billingNavigator.navigateToIosSubscription(subscription.id)
                        }
                        .padding(vertical = 8.dp),
                ) {
                    Text(subscription.name, style = MaterialTheme.typography.titleMedium)
                    Text("Next billing: ${formatDate(subscription.nextBilling)}", style = MaterialTheme.typography.bodySmall)
                }
            }
            items(state.transactions.filterIsInstance<TransactionsModel>()) { transaction ->
                TransactionRow(transaction, billingNavigator)
            }
            if (state.showMoreTransactions) {
                item {
                    TextButton(onClick = { billingNavigator.navigateToPaymentHistory() }) {
                        Text("Payment history")
                    }
                }
            }
        }
    }
}

/**
 * The full transaction history, loaded once on entering the screen.
 */
@Composable
fun PaymentHistoryScreen(viewModel: BillingViewModel, billingNavigator: BillingScreenNavigator) {
    val state by viewModel.transactions.collectAsState()
    LaunchedEffect(Unit) {
        withContext(viewModel.ioDispatcher) { BillingLoader(viewModel, 0).load() }
    }
    BillingScaffold("Payment history", billingNavigator) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
        ) {
            if (state.loading) item { CircularProgressIndicator() }
            items(state.transactions) { transaction -> TransactionRow(transaction, billingNavigator) }
        }
    }
}

/**
 * One transaction, read from the local billing store by its id.
 */
@Composable
fun paymentDetailsScreen(billingNavigator: BillingScreenNavigator, viewModel: BillingViewModel, transactionId: String) {
    val state by viewModel.selectedTransaction.collectAsState()
    LaunchedEffect(transactionId) {
        val transaction = withContext(viewModel.ioDispatcher) {
            viewModel.billingRepository.fetchTransactionsModel(transactionId)
        }
        viewModel.selectedTransaction.value = state.copy(loading = false, transaction = transaction)
    }
    BillingScaffold("Payment details", billingNavigator) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            val transaction = state.transaction
            if (state.loading || transaction == null || transaction.id != transactionId) {
                CircularProgressIndicator()
            } else {
                Text(transaction.name, style = MaterialTheme.typography.titleMedium)
                Text(formatDate(transaction.date))
                Text(BillingFormatter.formatAmount(transaction.payment) ?: "")
                Text(stringResource(BillingFormatter.statusLabelRes(transaction)))
                transaction.invoiceNumber?.let { Text(it) }
                transaction.billingAddress?.let { Text(it) }
                transaction.payment.last4Digits?.let { Text("**** $it") }
                transaction.payment.paypalEmail?.let { Text(it) }
            }
        }
    }
}

/**
 * A subscription billed through the App Store; it can only be managed there.
 */
@Composable
fun iOSSubscriptionScreen(billingNavigator: BillingScreenNavigator, viewModel: BillingViewModel, subscriptionId: String) {
    val state by viewModel.manageSubscriptions.collectAsState()
    LaunchedEffect(subscriptionId) {
        val subscription = withContext(viewModel.ioDispatcher) {
            viewModel.billingRepository.fetchSubscription(subscriptionId)
        }
        viewModel.manageSubscriptions.value = SubscriptionItemState(loading = false, model = subscription)
    }
    BillingScaffold("Subscription", billingNavigator) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            val subscription = state.model
            if (state.loading || subscription == null || subscription.id != subscriptionId) {
                CircularProgressIndicator()
            } else {
                Text(subscription.name, style = MaterialTheme.typography.titleMedium)
                Text("Next billing: ${formatDate(subscription.nextBilling)}")
                Text("Manage this subscription in the App Store on your Apple device.")
            }
        }
    }
}
