/*
 * Gets customer info from the RevenueCat SDK and turns each subscription in its raw JSON whose
 * expiry is after the request date into an InAppReceiptDataModel. suspendCoroutine bridges the
 * callback-style getCustomerInfoWith into a suspend call, and each callback resumes it once.
 */
package com.obdavex.mva.controller.purchase.data.datasource.remote

import B6.a_2
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.controller.billing.BillingHelperImpl
import com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel
import com.revenuecat.purchases.getCustomerInfoWith
import org.json.JSONException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PurchaseRemoteDataSourceImpl(
    private val billingHelper : BillingHelper
) : PurchaseRemoteDataSource {

    override suspend fun getPurchases(): List<InAppReceiptDataModel> =
        suspendCoroutine { c ->
            (billingHelper as BillingHelperImpl).purchases().getCustomerInfoWith(
            onError = { c.resume(listOf()) },
            onSuccess = { customerInfo ->
                val purchases = ArrayList<InAppReceiptDataModel>()
                try {
                    // getJSONObject throws JSONException if either object is missing, and the
                    // catch below turns that into an empty list.
                    val subscriptions = customerInfo.rawData.getJSONObject(SUBSCRIBER).getJSONObject(SUBSCRIPTIONS)
                    // A JSONException on any entry ends the loop and returns the entries gathered
                    // so far.
                    subscriptions.keys().forEach {
                        val subscriptionData = subscriptions.getJSONObject(it)
                        val expiresDate = a_2.c(subscriptionData.optString(EXPIRES_DATE), java.text.ParsePosition(0))
                        // Only entries whose a_2.c result is after requestDate are kept.
                        if (expiresDate.after(customerInfo.requestDate)) {
                            val purchaseDate = a_2.c(subscriptionData.optString(PURCHASE_DATE), java.text.ParsePosition(0))
                            val store = subscriptionData.optString(STORE)
                            // Stores other than play_store and app_store leave source empty.
                            var source = ""
                            if (store == PLAY_STORE) source = "google_play_store" else if (store == APP_STORE) source = "apple_app_store"
                            purchases.add(
                                InAppReceiptDataModel(0, source, purchaseDate.time, expiresDate.time, it)
                            )
                        }
                    }
                } catch (ignored: JSONException) {
                }
                c.resume(purchases)
            })
    }

    companion object {
        private const val SUBSCRIBER = "subscriber"
        private const val SUBSCRIPTIONS = "subscriptions"
        private const val EXPIRES_DATE = "expires_date"
        private const val PURCHASE_DATE = "purchase_date"
        private const val STORE = "store"
        private const val PLAY_STORE = "play_store"
        private const val APP_STORE = "app_store"
    }
}
