/*
 * Describes one transaction as Gson reads it, reusing BillingAPIPrice and BillingAPIPaymentModel,
 * which here is non-null.
 */
package com.obdavex.mva.profile.billing.data.api

import com.google.gson.annotations.SerializedName

/**
 * Only refundState is nullable; date is a Long, and selfRefundable is read from the
 * is_self_refundable key.
 */
data class TransactionsAPIModel(
    val date: Long,
    val id: String,
    val product: String,
    val source: String,
    val status: String,
    val total: BillingAPIPrice,
    @SerializedName("record_id")
    val recordId: String,
    @SerializedName("refund_state")
    val refundState: String? = null,
    @SerializedName("invoice_number")
    val invoiceNumber: String,
    @SerializedName("is_self_refundable")
    val selfRefundable: Boolean,
    @SerializedName("payment_method")
    val paymentMethod: BillingAPIPaymentModel
)
