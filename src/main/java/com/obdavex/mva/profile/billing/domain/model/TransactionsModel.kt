/*
 * Immutable record of one billing transaction, with its payment state, refund progress, and
 * optional invoice and address.
 */
package com.obdavex.mva.profile.billing.domain.model

data class TransactionsModel(
    val id: String,
    val date: Long,
    val state: State,
    val refundState: RefundState,
    val refundLastUpdate: Long?,
    val name: String,
    val recordId: String,
    val billingAddress: String?,
    val invoiceNumber: String?,
    val selfRefundable: Boolean,
    val platform: BillingPlatform,
    val payment: BillingPaymentModel
) {
    enum class State { ERROR, PAID, REFUND }
    /**
     * Kept apart from State; both are non-null, while refundLastUpdate may be null.
     */
    enum class RefundState { PROCESSING, REFUNDED, NOT }
}
