package com.obdavex.mva.profile.billing.data.api

import unnamed.i1i

/**
 * Unlike SubscriptionsAPIModel, paymentMethod is required here. Only refundState may be null, and
 * date is a Long.
 */
data class TransactionsAPIModel(
    val date: Long,
    val id: String,
    val product: String,
    val source: String,
    val status: String,
    val total: BillingAPIPrice,
    @i1i("record_id")
    val recordId: String,
    @i1i("refund_state")
    val refundState: String? = null,
    @i1i("invoice_number")
    val invoiceNumber: String,
    @i1i("is_self_refundable")
    val selfRefundable: Boolean,
    @i1i("payment_method")
    val paymentMethod: BillingAPIPaymentModel
)
