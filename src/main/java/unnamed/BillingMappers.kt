/*
 * Converts billing database entities into profile domain models. Subscriptions and transactions
 * both build their payment with toPaymentModel and their platform with toBillingPlatform, and both
 * encode ids in Base64. Strings are matched case-insensitively, and any unlisted value falls to a
 * default branch rather than failing.
 */
package unnamed

import android.util.Base64
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.billing.BillingPaymentEntity
import com.obdavex.mva.database.entities.billing.BillingSubscriptionEntity
import com.obdavex.mva.database.entities.billing.BillingTransactionEntity
import com.obdavex.mva.profile.billing.domain.model.BillingPaymentModel
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import com.obdavex.mva.profile.billing.domain.model.SubscriptionModel
import com.obdavex.mva.profile.billing.domain.model.TransactionsModel
import java.util.concurrent.TimeUnit

internal fun BillingPaymentEntity.toPaymentModel(): BillingPaymentModel {
    // Lowercasing first means "VISA" and "visa" both pick the Visa icon; any other method, empty
    // included, gets the fallback icon with the payment_iap label.
    val (icon, type) = when (this.method.lowercase()) {
        "mastercard" -> R.drawable.payment_mastercard to R.string.payment_mastercard
        "affirm" -> R.drawable.payment_affirm to R.string.payment_affirm
        "klarna" -> R.drawable.payment_klarna to R.string.payment_klarna
        "paypal" -> R.drawable.payment_paypal to R.string.payment_paypal
        "amex" -> R.drawable.payment_amex to R.string.payment_amex
        "cash" -> R.drawable.payment_cash to R.string.payment_cash
        "visa" -> R.drawable.payment_visa to R.string.payment_visa
        "discover" -> R.drawable.payment_discover to R.string.payment_discover
        else -> R.drawable.payment_fallback to R.string.payment_iap
    }
    return BillingPaymentModel(
        icon = icon,
        name = type,
        last4Digits = this.last4Digits,
        paypalEmail = this.paypalEmail,
        amount = this.amount,
        currency = this.currency
    )
}

internal fun BillingSubscriptionEntity.toSubscriptionModel(): SubscriptionModel {
    // The id becomes Base64 of its bytes without padding. nextBilling is held in seconds and
    // scaled to milliseconds, so 60 becomes 60000. isActive holds only for the status "active" in
    // any letter case.
    return SubscriptionModel(
        id = Base64.encodeToString(id.toByteArray(), Base64.NO_PADDING),
        name = product,
        iconUrl = coverUrl,
        nextBilling = TimeUnit.SECONDS.toMillis(nextBilling),
        platform = source.toBillingPlatform(),
        isActive = status.lowercase() == "active",
        frequency = when (frequency) {
            // Only 1, 4 and 12 map to a named frequency; any other count yields NONE.
            1 -> SubscriptionModel.Frequency.MONTHLY
            4 -> SubscriptionModel.Frequency.QUARTERLY
            12 -> SubscriptionModel.Frequency.YEARLY
            else -> SubscriptionModel.Frequency.NONE
        },
        payment = payment.toPaymentModel()
    )
}

internal fun BillingTransactionEntity.toTransactionsModel(): TransactionsModel {
    // Ids and dates are converted as for subscriptions. Unknown statuses become ERROR. A null
    // refund state makes the safe call yield null, which matches no branch, so it becomes NOT, as
    // does any unknown value.
    return TransactionsModel(
        id = Base64.encodeToString(id.toByteArray(), Base64.NO_PADDING),
        date = TimeUnit.SECONDS.toMillis(date),
        state = when (status.lowercase()) {
            "paid" -> TransactionsModel.State.PAID
            "refund" -> TransactionsModel.State.REFUND
            else -> TransactionsModel.State.ERROR
        },
        refundState = when (refundState?.lowercase()) {
            "processing" -> TransactionsModel.RefundState.PROCESSING
            "refunded" -> TransactionsModel.RefundState.REFUNDED
            else -> TransactionsModel.RefundState.NOT
        },
        refundLastUpdate = refundLastUpdate,
        name = product,
        recordId = recordId,
        billingAddress = billingAddress,
        invoiceNumber = invoiceNumber,
        platform = source.toBillingPlatform(),
        payment = payment.toPaymentModel(),
        selfRefundable = selfRefundable
    )
}

/**
 * Only the two store identifiers map to a mobile platform; every other source, empty included,
 * becomes WEB.
 */
internal fun String.toBillingPlatform(): BillingPlatform {
    return when (lowercase()) {
        "google_play_store" -> BillingPlatform.ANDROID
        "apple_app_store" -> BillingPlatform.IOS
        else -> BillingPlatform.WEB
    }
}
