package com.obdavex.mva.controller.billing

import android.app.Activity
import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.common.extensions.getUser
import com.obdavex.mva.common.extensions.isTest
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getNonSubscriptionSkusWith
import com.revenuecat.purchases.getSubscriptionSkusWith
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.purchaseProductWith

class BillingHelperImpl private constructor(
  private val app: Application,
  analytics: MVAnalyticsHelper,
  private val loginModule: LoginModule?
) : BillingHelper {

  private var appsFlyerUID: String? = null

  // Configures Purchases for the logged-in user if it hasn't been configured yet
  private fun getPurchases(): Purchases =
    runCatching { Purchases.sharedInstance }.let {
      if (it.isSuccess) it.getOrThrow()
      else {
        // Reading sharedInstance fails until configure has run, so the logged-in user is
        // configured here first. With no logged-in user, the !! throws.
        getUser(loginModule)!!.apply {
          identify(this)
        }
        Purchases.sharedInstance
      }
    }

  init {
    // The AppsFlyer ID arrives whenever that integration is ready, and identify forwards it only
    // if it has arrived by then.
    analytics.onIntegration<AppsFlyerLib>("AppsFlyer") {
      appsFlyerUID = it.getAppsFlyerUID(app)
    }
  }

  override fun fetchProducts(
    skus: List<String>,
    isSingleProduct: Boolean,
    onSuccess: (List<StoreProduct>) -> Unit,
    onError: (() -> Unit)?
  ) =
    if (isSingleProduct)
      /**
       * The PurchasesError detail is dropped, and onError, when given, is called with no
       * arguments.
       */
      getPurchases().getNonSubscriptionSkusWith(
        skus,
        { onError?.invoke() },
        onSuccess
      )
    else
      getPurchases().getSubscriptionSkusWith(
        skus,
        { onError?.invoke() },
        onSuccess
      )

  override fun getCustomerInfo(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) =
    getPurchases().getCustomerInfoWith(onError, onSuccess)

  /**
   * Concurrent identify calls, including the one from getPurchases, configure one at a time.
   */
  @Synchronized
  override fun identify(user: MVUserProfileDetails) {
    Purchases.debugLogsEnabled = isTest()
    Purchases.configure(
      PurchasesConfiguration.Builder(app, "REVENUECAT_API_KEY")
        .appUserID(user.uid)
        .build()
    ).apply {
      appsFlyerUID?.let {
        setAppsflyerID(it)
      }
    }
  }

  /**
   * Only the error code reaches onError. The user-cancelled flag and the purchase results are
   * dropped.
   */
  override fun purchaseProduct(
    activity: Activity,
    product: StoreProduct,
    onSuccess: () -> Unit,
    onError: (error: PurchasesErrorCode) -> Unit
  ) = getPurchases().purchaseProductWith(
    activity,
    product,
    { error, _ -> onError(error.code) }) { _, _ -> onSuccess() }

  override fun unIdentify() {
    getPurchases().logOut()
  }

  companion object {
    private var instance: BillingHelperImpl? = null

    /**
     * The first call's arguments are kept, and later calls return that instance and ignore theirs.
     */
    @JvmStatic
    fun getInstance(
      app: Application,
      analytics: MVAnalyticsHelper,
      loginModule: LoginModule?
    ): BillingHelperImpl =
      (instance ?: BillingHelperImpl(app, analytics, loginModule)).apply { instance = this }
  }

}
