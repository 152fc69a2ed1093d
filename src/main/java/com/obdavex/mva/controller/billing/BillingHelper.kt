/*
 * Declares the billing operations the app relies on: binding a user to the purchase service,
 * loading store products, buying one, reading customer info and logging out.
 */
package com.obdavex.mva.controller.billing

import android.app.Activity
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreProduct

interface BillingHelper {
  fun identify(user: MVUserProfileDetails)
  fun purchaseProduct(
    activity: Activity,
    product: StoreProduct,
    onSuccess: () -> Unit,
    onError: (error: PurchasesErrorCode) -> Unit
  )
  fun unIdentify()
  fun getCustomerInfo(
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo) -> Unit
  )
  /**
   * When isSingleProduct is true, non-subscription products are loaded; otherwise subscriptions
   * are loaded. onError receives no error details.
   */
  fun fetchProducts(
    skus: List<String>,
    isSingleProduct: Boolean,
    onSuccess: (List<StoreProduct>) -> Unit,
    onError: (() -> Unit)? = null
  )
}
