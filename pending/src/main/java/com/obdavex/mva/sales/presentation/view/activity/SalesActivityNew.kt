/*
 * Shows the sales page as a Compose screen and turns the view model's one-shot UI events into
 * purchases, plan selection changes, web links and back navigation. Product choice, purchase and
 * price loading come from the inherited base class, with the activity supplying the progress flag,
 * price refresh and reload hooks that feed the view model's state. On a purchase tap it also sends
 * an analytics event built from the chosen product. initView must run after super.onCreate so the
 * injected factory exists before the lazy view model is first read.
 */
package com.obdavex.mva.sales.presentation.view.activity

import salesui.SalesUiAction

import salesviewmodel.SalesViewModel
import salesviewmodel.SalesViewModelFactory
import salesviewmodel.isAnnual
import salesviewmodel.isWeeklySubscription

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.R
import com.obdavex.mva.core.base.WebViewActivity
import com.obdavex.mva.core.compose.extensions.mutate
import com.obdavex.mva.core.utils.MiscUtil
import com.obdavex.mva.sales.domain.model.SalesVariant
import com.revenuecat.purchases.models.googleProduct

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SalesActivityNew : Hilt_SalesActivityNew() {
  @Inject lateinit var viewModelFactory: SalesViewModelFactory
  /**
   * Lazy, so the view model is only built on first access, after Hilt has injected the factory.
   */
  override val viewModel: SalesViewModel by viewModels { viewModelFactory }

  companion object

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initView()
  }

  private fun initView() {
    // The content is set before observing and fetching, so events and price updates arrive at a
    // screen that already exists.
    setContent {
      SalesPageScreen()
    }
    observeViewModel()
    fetchProductDetails()
  }

  override fun observeViewModel() {
    super.observeViewModel()
    viewModel.events.observe(this) {
      // ifNotHandled yields the payload only once, so an event replayed to a new observer, as
      // after rotation, is ignored.
      val data = it.ifNotHandled ?: return@observe
      when (data.action) {
        SalesUiAction.PURCHASE_CTA_TAP -> onPurchaseCtaTap()
        SalesUiAction.BACK_PRESS -> onBackPressedDispatcher.onBackPressed()
        SalesUiAction.ANNUAL_SELECTED -> onAnnualSelected(data.payload as Boolean)
        SalesUiAction.TERMS_TAP -> openLink(R.string.term_url, R.string.term_title)
        SalesUiAction.PRIVACY_TAP -> openLink(R.string.privacy_url, R.string.privacy_title)
        SalesUiAction.FREE_TRIAL_SELECTED -> onFreeTrialSelected(data.payload as Boolean)
      }
    }
  }

  /**
   * Records the annual choice before recomputing the selected product, so the recompute sees the
   * new choice.
   */
  private fun onAnnualSelected(isAnnual: Boolean) {
    setAnnualProduct(isAnnual)
    updateSelectedProduct()
  }

  private fun onFreeTrialSelected(isFreeTrial: Boolean) {
    setFreeTrialProduct(isFreeTrial)
    updateSelectedProduct()
  }

  private fun onPurchaseCtaTap() {
    // The purchase starts before the null check, so a missing product only skips tracking, not the
    // purchase call.
    buyMembership()

    val product = getProduct()

    val referrerSource = getReferrerSource()

    if (product == null) {
      return
    }
    val tracker = viewModel.analyticsHelper.getTracker()
    // The price and plan type are picked from the product type, for example annual gives 499.0 and
    // "annual", weekly gives 19.99 and "weekly", otherwise 99.0 and "monthly".
    val price =
      if (product.isAnnual()) {
        499.0
      } else {
        // The two singletons compared are distinct objects, so this check matches the
        // "mvm3mnotrial" id, giving 199.0 and "quarterly".
        if (product.googleProduct?.productId ==
          if ((SalesVariant.SalesMonthlyVariant as SalesVariant) == SalesVariant.SalesTrialQuarterlyVariant) {
            "com.obdavex.mva.products.mvm3m199tr7d"
          } else {
            "com.obdavex.mva.products.mvm3mnotrial"
          }
        ) {
          199.0
        } else {
          if (product.isWeeklySubscription()) {
            19.99
          } else {
            99.0
          }
        }
      }

    val subscriptionType =
      if (product.isAnnual()) {
        "annual"
      } else {
        if (product.googleProduct?.productId ==
          if ((SalesVariant.SalesMonthlyVariant as SalesVariant) == SalesVariant.SalesTrialQuarterlyVariant) {
            "com.obdavex.mva.products.mvm3m199tr7d"
          } else {
            "com.obdavex.mva.products.mvm3mnotrial"
          }
        ) {
          "quarterly"
        } else {
          if (product.isWeeklySubscription()) {
            "weekly"
          } else {
            "monthly"
          }
        }
      }
    // referrer_source is added only when known, and a product without a Google id is sent with an
    // empty product_id.
    val properties =
      hashMapOf<String, Any>("screen_name" to "weekly_salespage_1").apply {
        put("product_id", product.googleProduct?.productId ?: "")
        put("product_name", product.title)
        put("product_price", price)
        put("plan_type", subscriptionType)
        if (referrerSource != null) {
          put("referrer_source", referrerSource)
        }
      }
    tracker.trackEvent("sales_page_cta_clicked", properties)
  }

  private fun openLink(
    @StringRes url: Int,
    @StringRes title: Int,
  ) {
    // The resolved URL and title come back through the callback, which opens them in
    // WebViewActivity with a bottom slide animation.
    MiscUtil.openWebViewUrl(this, getString(url), getString(title)) { webUrl, webTitle ->
      val intent = Intent(this, WebViewActivity::class.java)
      intent.putExtra("url", webUrl)
      intent.putExtra("title", webTitle)
      startActivity(intent)
      overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
    }
  }

  override fun showProgressBar(show: Boolean) {
    // The progress flag lives in view model state, so the Compose screen redraws when it changes.
    mutate(viewModel.progressState) { value = show }
  }

  override fun updatePriceUI() {
    // The products are read on the calling thread and only the price update runs on the view
    // model's dispatcher, cancelled with the view model's scope.
    val products = getProducts()

    viewModel.viewModelScope.launch(viewModel.coroutineDispatcher) {
      viewModel.updatePrices(products)
    }
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    val state = viewModel.uiState.value
    // Data is reloaded when any of sections, pricing, authors or stories is missing, so a partial
    // load is completed once the network returns.
    if (state.sections.isEmpty() || !state.pricing.isLoaded() || state.authors.isEmpty() || state.stories.isEmpty()) {
      viewModel.loadData()
    }
  }
}
