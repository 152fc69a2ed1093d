/*
 * Shared base for sales-screen view models: it maps a plan choice to one of two fixed SKU strings,
 * handles a completed membership purchase and sends sales analytics events. After a purchase it
 * refreshes the user profile on the IO dispatcher, exposes each result through userProfile and
 * sets purchase flags in PreferenceHelper. Event properties come either from
 * getSalesEventProperties, which reads price data from the StoreProduct, or from the file's fixed
 * plan prices.
 */
package com.obdavex.mva.sales.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.analytics.extensions.formatCurrencyCode
import com.obdavex.mva.analytics.extensions.getPriceFromPriceMicros
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.sales.data.repository.SalesRepository
import com.revenuecat.purchases.models.StoreProduct
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Price of the annual subscription.
 */
private const val annualPrice = 399.00

/**
 * Price of the monthly subscription.
 */
private const val monthlyPrice = 99.00

abstract class BaseSalesViewModel(
  val salesRepo: SalesRepository,
  val ioDispatcher: CoroutineDispatcher,
  private val analytics: MVAnalyticsHelper,
  private val profileUseCase: GetProfileUseCase,
  private val loginModule: LoginModule,
  application: Application
) : AndroidViewModel(application) {

  private val _userProfile = MutableLiveData<MVResult<MVUserProfile>>()

  /**
   * Because this is a getter, each access builds a new handler; installing it in launch keeps
   * uncaught coroutine exceptions away from the default handler.
   */
  val logExceptionHandler: CoroutineExceptionHandler
    get() = object :
      AbstractCoroutineContextElement(CoroutineExceptionHandler),
      CoroutineExceptionHandler {
      override fun handleException(
        context: CoroutineContext,
        exception: Throwable
      ) {
        // Exceptions from the launched coroutines are ignored
      }
    }

  val skuAnnual: String
    get() = "com.obdavex.mva.products.allaccess399_yearly_notrial"
  val skuMonthly: String
    get() = "com.obdavex.mva.products.allaccess99_monthly_notrial"

  /**
   * True selects skuAnnual; false selects skuMonthly.
   */
  fun getSelectedSku(isAnnualProduct: Boolean): String {
    return if (isAnnualProduct) {
      skuAnnual
    } else {
      skuMonthly
    }
  }

  val userProfile: LiveData<MVResult<MVUserProfile>>
    get() = _userProfile

  /**
   * The profile refresh is only launched here and not awaited, so the flags are set and revenue is
   * tracked before the new profile arrives.
   */
  fun onMembershipSuccess(product: StoreProduct) {
    updateUserProfile()
    PreferenceHelper.setMembershipPurchased(true)
    PreferenceHelper.setOmvanaPurchased(true)
    trackRevenue(product)
  }

  private fun trackRevenue(product: StoreProduct) {
    val isAnnual = isAnnual(product)
    analytics.tracker.track(
      "product_purchased",
      getSalesEventProperties(product)
    )
  }

  private fun isAnnual(product: StoreProduct): Boolean {
    // Only an exact match with skuAnnual counts as annual; every other SKU is treated as monthly.
    return product.sku == skuAnnual
  }

  private fun updateUserProfile() {
    viewModelScope.launch(ioDispatcher + logExceptionHandler) {
      profileUseCase().collect {
        // The stored login user is replaced only on success and only when a user is already set.
        if (it is MVResult.Success && loginModule.getUserInfo().user != null) {
          loginModule.getUserInfo()?.apply { this.user = it.data }
        }
        // Every emission, including non-success results, is posted; postValue is used because this
        // runs on the IO dispatcher.
        _userProfile.postValue(it)
      }
    }
  }

  private fun getSalesEventProperties(product: StoreProduct? = null): HashMap<String, Any> {
    // With no product, 0 micros and an empty currency code go through the formatting extensions.
    val price = (product?.priceAmountMicros ?: 0L).getPriceFromPriceMicros()
    val currencyCode = product?.priceCurrencyCode.orEmpty().formatCurrencyCode()

    return getEmptyHashMap().apply {
      put("amount", price)
      put("currency", currencyCode)
      put("product_id", "3196")
      put("product_name", product?.sku.orEmpty())
    }
  }

  fun trackCTAClickOnSegment(product: StoreProduct?) {
    if (product == null) return
    analytics.tracker.track(
      "sales_page_cta_clicked",
      getEmptyHashMap().apply {
        val planType = if (isAnnual(product)) "annual" else "monthly"
        // The price comes from the constants, not the product, so any non-annual SKU reports 99.0
        // and "monthly".
        val price = if (isAnnual(product)) annualPrice else monthlyPrice
        put("product_id", product.sku)
        put("product_name", product.title)
        put("product_price", price)
        put("plan_type", planType)
      }
    )
  }

  fun trackSalesPageViewed() {
    analytics.tracker.track(
      "sales_page_viewed",
      getSalesEventProperties().apply {
        put("tab", "programs")
      }
    )
  }

  /**
   * Unlike the CTA event, a null product still sends an event, with fallback properties.
   */
  fun trackSalesPurchaseButtonClicked(product: StoreProduct?) {
    analytics.tracker.track(
      "sales_page_purchase_button_clicked",
      getSalesEventProperties(product)
    )
  }
}
