/*
 * Draws one clickable card for a subscription and picks the layout from the payment platform. App
 * Store Connect and Google Play subscriptions get a compact icon row; web subscriptions get a
 * column that adds a price line and the masked payment method. Both layouts share the small
 * composables below and follow the same rule: an active subscription shows its renewal date and
 * call-to-action, an inactive one shows the cancelled label instead. The card only reacts to taps
 * while the subscription is active.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.profile.billing.domain.model.BillingPaymentModel
import com.obdavex.mva.profile.billing.domain.model.SubscriptionModel
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

@Composable
fun SubscriptionItemWidget(
    model: SubscriptionModel,
    onClick: () -> Unit
) {
    Card(
        Modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.space16)
            .clickable(enabled = model.active, onClick = onClick),
        RoundedCornerShape(10.dp),
        CardDefaults.cardColors(
            getCard(MaterialTheme.colorScheme)
        )
    ) {
        val platform = model.payment.platform

        // Any platform outside these three gets a card with no content.
        when (platform) {
            BillingPaymentModel.Platform.APP_STORE_CONNECT -> {
                IAPCard(model)
            }

            BillingPaymentModel.Platform.GOOGLE_PLAY -> {
                IAPCard(model)
            }

            BillingPaymentModel.Platform.WEB -> {
                WebCard(model)
            }

            else -> {}
        }
    }
}

@Composable
fun IAPCard(
    model: SubscriptionModel
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(Dimens.space16),
        Arrangement.Start,
        Alignment.Top
    ) {
        IconWidget(model.iconUrl)

        Spacer(
            Modifier
                .width(Dimens.space16)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NameText(model.name, Dimens.space4)

            if (model.active) {
                // A zero top padding is enough here because NameText already adds space4 below the
                // name.
                RenewalText(model.nextBilling, 0.dp)
            } else {
                CancelledText()
            }

            // only show CTA if the user is active
            if (model.active)
                CtaText()
        }

    }
}


@Composable
fun WebCard(
    model: SubscriptionModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {

        // top row holding icon, name and price
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            IconWidget(model.iconUrl)

            Spacer(
                Modifier
                    .width(Dimens.space16)
            )

            Column {

                NameText(model.name, Dimens.space4)

                if (model.active)
                    PriceText(model)
                else
                    CancelledText()
            }
        }

        if (model.active)
            // Web cards put the renewal date under the icon row, so it needs its own space8 gap.
            RenewalText(model.nextBilling, Dimens.space8)

        // This is drawn for active and cancelled subscriptions alike; PaymentWidget returns
        // without drawing when there is neither a card number nor a PayPal e-mail.
        PaymentWidget(model.payment)

        // only show CTA if the user is active
        if (model.active)
            CtaText()
    }
}

@Composable
fun IconWidget(iconUrl: String) {
    UrlImage(
        iconUrl,
        modifier = Modifier
            .fillMaxWidth(0.1667f)
            .aspectRatio(1f)
            .clipRounded(10),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun NameText(name: String, bottomPadding: Dp) {
    Text(
        text = name,
        modifier = Modifier
            .padding(top = Dimens.space4, bottom = bottomPadding),
        color = getPotent(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.headline3
    )
}

@Composable
fun PriceText(model: SubscriptionModel) {
    // NONE maps to 0 as a "no string" marker, and the check below uses it to skip the price line.
    val resId = when (model.frequency) {
        SubscriptionModel.Frequency.MONTHLY -> {
            R.string.subscriptions_item_price_monthly
        }

        SubscriptionModel.Frequency.QUARTERLY -> {
            R.string.subscriptions_item_price_quarterly
        }

        SubscriptionModel.Frequency.YEARLY -> {
            R.string.subscriptions_item_price_yearly
        }

        SubscriptionModel.Frequency.NONE -> {
            0
        }
    }
    if (resId == 0) return

    // A missing amount also ends the price line early, so the text area shows only the name.
    val priceAmount = model.payment.amount ?: return// if null, we just return

    // Separators and symbol placement follow the device's default locale, while the currency comes
    // from the payment's code. For example, 9.99 with "EUR" on an English (US) device gives
    // "€9.99". At most two decimals are shown.
    val priceFormatted = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 2
        currency = Currency.getInstance(model.payment.currency)
    }.format(priceAmount)

    // The chosen per-period string gets the formatted price as its only argument.
    val frequencyFormated = stringResource(
        resId,
        priceFormatted
    )

    Text(
        text = frequencyFormated,
        color = getDelicate(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.body2
    )
}


@Composable
fun PaymentWidget(payment: BillingPaymentModel) {

    // masked card number, else masked PayPal e-mail; nothing is shown without either
    val cardText = when {
        !payment.last4Digits.isNullOrBlank() -> {
            // The prefix is "···· ···· ···· ", which is four dots plus a space, repeated three
            // times. It is passed to StringUtils.concat with the last four digits, so "1234" is
            // meant to read "···· ···· ···· 1234".
            StringUtils.concat(
                "·".repeat(4).plus(" ").repeat(3),
                payment.last4Digits
            )
        }

        !payment.paypalEmail.isNullOrBlank() -> {
            // Only the text before the first "@" and the text after it are used; any further "@"
            // parts are dropped.
            val parts = payment.paypalEmail?.split("@")
            val name = parts?.getOrNull(0)
            val domain = parts?.getOrNull(1)
            if (name != null && domain != null) {
                "${name[0]}${"·".repeat(8)}${if (name.length > 1) name.last() else ""}@$domain"
            } else ""
        }

        else -> return
    }

    Row(
        modifier = Modifier
            .padding(top = Dimens.space12),
        horizontalArrangement =
        Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            modifier = Modifier
                .width(33.dp),
            painter = painterResource(id = payment.icon),
            contentDescription = null
        )

        Spacer(
            Modifier
                .width(Dimens.space10)
        )

        Text(
            text = cardText,
            color = getPotent(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.headline4
        )

    }
}

@Composable
fun RenewalText(nextBilling: Long, topPadding: Dp) {
    // format Text for NEXT RENEWAL
    val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    // nextBilling is read as epoch milliseconds and shown as two-digit day, short month name and
    // four-digit year, in the device locale.
    val renewalDateString = dateFormat.format(Date(nextBilling))

    Text(
        text = stringResource(
            R.string.subscriptions_item_renewal_text,
            renewalDateString
        ),
        modifier = Modifier.padding(top = topPadding),
        color = getDelicate(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.body2
    )
}

@Composable
fun CtaText() {
    // This is only a label with no click handler of its own; taps reach the handler through the
    // card's clickable modifier.
    Text(
        text = stringResource(R.string.subscriptions_item_cta),
        modifier = Modifier
            .padding(top = Dimens.space8),
        color = getPotent(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.button
    )
}

@Composable
fun CancelledText() {
    // There is no padding here, so spacing comes from the bottom padding of the name text above
    // it.
    Text(
        text = stringResource(R.string.subscriptions_item_cancelled_text),
        color = getDelicate(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.body2
    )
}
