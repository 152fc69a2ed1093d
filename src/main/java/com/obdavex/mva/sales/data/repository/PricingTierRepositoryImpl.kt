/*
 * Turns the billing storefront's country into a pricing tier label and keeps the first successful
 * result in memory. getPricingTier wraps the storefront callback in a coroutine. It then converts
 * the two-letter region to three letters, asks the remote source for a tier id and adds the
 * "tier_" prefix. If any step fails, it returns null and leaves the cache empty, so the next call
 * tries the whole lookup again.
 */
package com.obdavex.mva.sales.data.repository

import com.obdavex.mva.sales.data.datasource.remote.PricingTierRemoteDataSource
import com.obdavex.mva.sales.data.datasource.remote.PricingTierRemoteDataSourceImpl
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStorefrontCallback
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppLogger
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.controller.billing.BillingHelperImpl

class PricingTierRepositoryImpl(
    remote: PricingTierRemoteDataSourceImpl,
    private val billingHelper: BillingHelper,
) : PricingTierRepository {

    private val remote: PricingTierRemoteDataSource = remote

    /**
     * Volatile so that a tier written on one thread is seen by later calls on other threads. Two
     * first calls running at the same time can each do the full lookup.
     */
    @Volatile
    private var cached: String? = null

    override suspend fun getPricingTier(): String? {
        // Once a tier is cached, no storefront or remote call is made again.
        cached?.let { return it }

        // billingHelper must be a BillingHelperImpl; otherwise this cast throws ClassCastException.
        val purchasesManager = billingHelper as BillingHelperImpl
        val iso2 = suspendCancellableCoroutine<String?> { continuation ->
            purchasesManager.getPurchases().getStorefrontCountryCode(
                object : GetStorefrontCallback {
                    override fun onReceived(storefrontCountryCode: String) {
                        continuation.resume(storefrontCountryCode)
                    }

                    override fun onError(error: PurchasesError) {
                        // A storefront error resumes with null instead of throwing, and the elvis
                        // below turns that into a null result.
                        continuation.resume(null)
                    }
                }
            )
        } ?: return null

        // The storefront gives a two-letter region; the tier lookup takes the three-letter code.
        val iso3 = runCatching { Locale.Builder().setRegion(iso2).build().isO3Country }
            .getOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?: return null

        // For example, storefront "US" becomes iso3 "USA", and a remote id of 7 becomes "tier_7".
        // runCatching would also catch coroutine cancellation, so that exception is rethrown
        // rather than logged and swallowed.
        val id = runCatching { remote.getPricingTierId(iso3) }
            .onFailure { e ->
                if (e is CancellationException) throw e
                AppLogger.e(e)
            }
            .getOrNull()
            ?.let { "tier_$it" }
            ?: return null

        // Only a non-null tier reaches this point, so failures are never cached.
        cached = id

        return id
    }
}
