/*
 * Renders the detail screen for one billing transaction with Jetpack Compose. PaymentDetailsScreen
 * dispatches a fetch to BillingViewModel once, collects the view model's pricingFlow as state, and
 * on an ERROR status shows a toast and navigates up. PaymentDetailsWidget stacks rows in a
 * scrolling column: payment summary, payer, order number, address, invoice and refund, separated
 * by dividers. User taps reach the view model only as BillingAction dispatches, for opening an
 * invoice or requesting a refund. Both the refund message and the refund button depend on a 15-day
 * window measured from the transaction date.
 */
package unnamed

import android.content.Context
import android.icu.util.Calendar
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.profile.billing.domain.model.BillingPaymentModel
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import com.obdavex.mva.profile.billing.domain.model.TransactionsModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@Composable
fun AddressWidget(address: String?) {
    // A null or blank address renders nothing, including the trailing divider, so the caller does
    // not add a separator for it.
    if (address == null || address.isBlank()) {
        return
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 18.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Label and value each get half the row width, so a long address wraps inside its
        // right-aligned half instead of pushing the label out.
        Text(
            modifier = Modifier.weight(0.5f),
            text = stringResource(R.string.address),
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.getCaption1(),
        )
        Text(
            modifier = Modifier.weight(0.5f),
            text = address,
            color = MaterialTheme.colorScheme.getPotent(),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.getCaption1(),
        )
    }
    CustomDivider()
}

@Composable
fun BilledToWidget(model: BillingPaymentModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1f gives the label all leftover width, which pushes the payment method row to the
        // trailing edge.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.billed_to),
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.getCaption1(),
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            PaymentWidget(model = model)
        }
    }
}

@Composable
fun CustomDivider() {
    HorizontalDivider(
        modifier = Modifier.height(1.dp),
        color = MaterialTheme.colorScheme.getBox(),
    )
}

@Composable
fun InvoiceWidget(viewModel: BillingViewModel, model: TransactionsModel) {
    // With no invoice number the whole row, including its click target, is omitted.
    if (model.invoiceNumber == null || model.invoiceNumber.isBlank()) {
        return
    }
    val context: Context = LocalContext.current

    // clickable comes before padding, so the vertical padding area is part of the tap target too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { viewModel.dispatch(BillingAction.Internal.OpenInvoice(model, context)) }
            .padding(vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.invoice),
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.getCaption1(),
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier.width(18.dp),
                painter = painterResource(id = R.drawable.ic_eye),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.getPurpleSet(),
            )
            Text(
                modifier = Modifier.padding(start = 10.dp),
                text = model.invoiceNumber,
                color = MaterialTheme.colorScheme.getPurpleSet(),
                style = MaterialTheme.typography.getCaption1(),
            )
        }
    }
}

@Composable
fun OrderNumberWidget(record: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 18.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(R.string.order_number),
            color = MaterialTheme.colorScheme.getModest(),
            style = MaterialTheme.typography.getCaption1(),
        )
        // The record id is always shown uppercased.
        Text(
            text = record.uppercase(),
            color = MaterialTheme.colorScheme.getPotent(),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.getCaption1(),
        )
    }
}

@Composable
fun PaymentDetailsScreen(
    transactionId: String,
    viewModel: BillingViewModel,
    billingNavigator: BillingNavigator,
) {
    // collectAsState recomposes this screen each time pricingFlow emits a new Resource, whose
    // payload may be null.
    val state: State<Resource<TransactionItemState?>> = viewModel.pricingFlow.collectAsState()
    val context = LocalContext.current
    // Keyed on Unit, so the fetch is dispatched once when the screen enters composition and not on
    // every recomposition; transactionId is passed as missionId.
    LaunchedEffect(Unit, {
        viewModel.dispatch(BillingAction.Internal.FetchTransactions(missionId = transactionId, true))
    })
    val resource = state.value
    // Keyed on the current Resource, so this reruns for each new emission; on ERROR the toast is
    // shown only if a message exists, but navigating up happens either way.
    LaunchedEffect(resource, {
        if (state.value.status == ResourceStatus.ERROR) {
            state.value.error?.message?.let {
                Toast(context).showCustomToast(
                    context,
                    it
                )
            }
            billingNavigator.navigateUp()
        }
    })
    Scaffold(
        topBar = { BillingTopBar(billingNavigator) },
        content = { innerPadding -> PaymentDetailsContent(state, viewModel, transactionId) }
    )
}

@Composable
fun PaymentDetailsWidget(
    model: TransactionsModel,
    viewModel: BillingViewModel,
) {
    // fillMaxWidth takes the fraction returned by getBillingHMargin, and verticalScroll lets the
    // rows scroll when they exceed the screen height.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(getBillingHMargin())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        /*Payment info*/
        PaymentInfoWidget(model)
        CustomDivider()
        /*Billed to*/
        BilledToWidget(model.payment)
        CustomDivider()
        /*Order Number*/
        OrderNumberWidget(model.recordId)
        CustomDivider()
        /*Address*/
        AddressWidget(model.billingAddress)
        /*Invoice*/
        InvoiceWidget(viewModel, model)
        // AddressWidget draws its own divider only when it is shown, while this divider follows
        // InvoiceWidget and is drawn even when the invoice row is hidden.
        CustomDivider()
        /*Request Refund*/
        RefundWidget(viewModel, model)
    }
}

@Composable
fun PaymentInfoWidget(model: TransactionsModel) {
    // A null result from formatAmount becomes an empty string, so the amount slot is left blank
    // rather than failing.
    val amount: String = BillingFormatter.formatAmount(model.payment) ?: ""
    // model.date is passed to Date(long), so it is read as epoch milliseconds and formatted with
    // the device's default locale.
    val renewalDate: String = SimpleDateFormat("dd MMM YYYY", Locale.getDefault()).format(
        Date(model.date)
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = SpacingTokens.space24, bottom = SpacingTokens.space20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The name takes 60% of the row and the amount 40%, with start spacing so the two
            // texts never touch.
            Text(
                text = model.name,
                modifier = Modifier.weight(0.6f),
                style = MaterialTheme.typography.getHeadline3(),
                color = MaterialTheme.colorScheme.getPotent(),
            )
            Text(
                text = amount,
                modifier = Modifier
                    .weight(0.4f)
                    .padding(start = SpacingTokens.space6),
                color = MaterialTheme.colorScheme.getPotent(),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.getBody2(),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = renewalDate,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.getDelicate(),
                style = MaterialTheme.typography.getBody2(),
            )
            // The status label resource is chosen by BillingFormatter from the whole model.
            Text(
                text = stringResource(BillingFormatter.statusLabelRes(model)),
                color = MaterialTheme.colorScheme.getDelicate(),
                style = MaterialTheme.typography.getBody2(),
            )
        }
    }
}

@Composable
fun PaymentWidget(
    model: BillingPaymentModel,
) {
    // Example: last4Digits "1234" gives "···· ···· ···· 1234", because "····" plus a space is
    // repeated three times before the digits.
    val last4Digits = if (!model.last4Digits.isNullOrBlank()) {
        // Three masked groups of four followed by the real last digits
        "${"\u00b7".repeat(4)} ".repeat(3) + model.last4Digits
    } else {
        val paypalEmail = model.paypalEmail
        if (paypalEmail != null) {
            val emailParts = paypalEmail.split("@")
            val localPart = emailParts.getOrNull(0)
            val domain = emailParts.getOrNull(1)
            if (localPart != null && domain != null) {
                // Keep only the first and last character of the local part
                val l = "\u00b7".repeat(8)
                val r = if (localPart.length > 1) localPart.last() else ""
                "${localPart[0]}$l$r@$domain"
            } else {
                ""
            }
        } else {
            ""
        }
    }
    // PayPal shows only the masked email; other methods prefix it with their name string, for
    // example a card name followed by the masked digits.
    val labelWithAddress = if (model.name != R.string.payment_paypal) {
        "${stringResource(model.name)} $last4Digits"
    } else {
        last4Digits
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            modifier = Modifier.width(33.dp),
            painter = painterResource(model.icon),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(SpacingTokens.space10))
        Text(
            text = labelWithAddress,
            color = MaterialTheme.colorScheme.getPotent(),
            style = MaterialTheme.typography.getCaption1(),
        )
    }
}

@Composable
fun RefundCTAWidget(
    viewModel: BillingViewModel,
    model: TransactionsModel,
    messageRes: Int,
) {
    // A button is hidden when the transaction is not PAID. For WEB it is also hidden when the date
    // is more than 15 days from now or when the message is not the eligible one. Non-web PAID
    // transactions always get the button.
    val now = Calendar.getInstance()
    val isMessage = messageRes == R.string.refund_short_dashboard_message_eligible
    val isPaid = model.state == TransactionsModel.State.PAID
    // The condition is true once more than 15 days of milliseconds separate now and the
    // transaction date; abs makes a future date count the same way.
    val isEligible =
        abs(now.timeInMillis - model.date) > TimeUnit.DAYS.toMillis(15L)
    val isWeb = model.platform == BillingPlatform.WEB
    if (!isPaid || ((isEligible || !isMessage) && isWeb)) return
    // WEB transactions get the external-dashboard wording, and every other platform gets the
    // internal one.
    val text = if (isWeb) R.string.refund_cta_external_dashboard
    else R.string.refund_cta_internal_dashboard
    Text(
        modifier = Modifier
            .clickableIf({ viewModel.dispatch(BillingAction.Internal.RequestRefund(model)) }, true)
            .padding(
                top = SpacingTokens.space8,
                end = SpacingTokens.space8,
                bottom = SpacingTokens.space8,
            ),
        text = stringResource(text),
        color = MaterialTheme.colorScheme.getPurpleSet(),
        style = MaterialTheme.typography.getCaption2(),
    )
}

@Composable
fun RefundWidget(
    viewModel: BillingViewModel,
    model: TransactionsModel,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // -1 means no message. For a PAID, self-refundable transaction, days are whole-day floor
        // division of the millisecond gap by 86,400,000: 14 days 23 hours gives 14 and the
        // eligible message, while exactly 15 days gives -1.
        val messageRes: Int = if (model.state == TransactionsModel.State.PAID && model.isSelfRefundable) {
            val refundLastUpdate = Date(model.date)
            val diff = (abs(refundLastUpdate.time - Date().time)).div(86400000L)
            if (diff < 15L) {
                R.string.refund_short_dashboard_message_eligible
            } else {
                -1
            }
        } else if (model.state == TransactionsModel.State.REFUND && model.refundLastUpdate != null) {
            when (model.refundState) {
                TransactionsModel.RefundState.REFUNDED -> R.string.refund_short_dashboard_message_refunded
                TransactionsModel.RefundState.PROCESSING -> R.string.refund_short_dashboard_message_started
                else -> -1
            }
        } else -1
        // The message text is shown only for WEB transactions; other platforms still reach
        // RefundCTAWidget below.
        if (messageRes != -1 && model.platform == BillingPlatform.WEB) {
            val refundMessage = when (messageRes) {
                R.string.refund_short_dashboard_message_eligible -> {
                    // The 15 is passed as the format argument, matching the day window used in
                    // both checks.
                    stringResource(messageRes, 15)
                }

                R.string.refund_short_dashboard_message_started,
                R.string.refund_short_dashboard_message_refunded,
                    -> {
                    // The !! cannot fail here, because the started and refunded codes come only
                    // from the branch that checked refundLastUpdate for null.
                    SimpleDateFormat(
                        "dd MMM YYYY",
                        Locale.getDefault(),
                    ).format(Date(model.refundLastUpdate!!)).let { stringResource(messageRes, it) }
                }

                else -> {
                    ""
                }
            }
            Text(
                text = refundMessage,
                color = MaterialTheme.colorScheme.getPotent(),
                style = MaterialTheme.typography.getCaption2(),
            )
        }
        // Called even when messageRes is -1; RefundCTAWidget uses that value to decide on its own
        // whether to show the button.
        RefundCTAWidget(viewModel, model, messageRes)
    }
}

@Composable
fun ScrimLoader() {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(getBillingHMargin())
            .pointerInputIf(true)
            .background(color = MaterialTheme.colorScheme.getPanda().copy(alpha = 0.8f)),
        contentAlignment = Alignment.Center,
    ) {
        ProgressBar()
    }
}
