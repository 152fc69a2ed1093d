/*
 * Runs a sales screen whose Compose UI comes from SalesViewModel and whose one-time UI events
 * become actions: purchase, close, plan switch or the terms page. Dagger injection has to run
 * before anything reads viewModel, because the lazy delegate needs the injected factory. The view
 * model also drives the progress bar and prices, and data is fetched again when the network
 * returns with stale data.
 */
package com.obdavex.mva.sales.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.core.util.MiscUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.sales.di.DaggerSalesComponent
import com.obdavex.mva.sales.domain.model.DismissTo
import com.obdavex.mva.sales.presentation.view.widgets.SalesComponent
import com.obdavex.mva.sales.presentation.view.widgets.states.SalesBUIEvent
import com.obdavex.mva.sales.presentation.viewmodel.SalesViewModel
import com.obdavex.mva.sales.presentation.viewmodel.SalesViewModelBFactory
import com.obdavex.mva.ui.launcher.WebViewActivity
import javax.inject.Inject

class SalesActivityB : BaseSalesActivity() {

  @Inject
  lateinit var viewModelFactory: SalesViewModelBFactory

  /**
   * The factory is read only the first time the view model is accessed, so the lateinit field must
   * already be injected by then.
   */
  private val viewModelDelegate: Lazy<SalesViewModel> = viewModels {
    viewModelFactory
  }

  override val viewModel: SalesViewModel
    get() = viewModelDelegate.value

  private fun injectDependencies() {
    DaggerSalesComponent.builder()
      .appComponent((application as MVApplication).mAppComponent)
      .build()
      .inject(this)
  }

  /**
   * Keeps the base class's observers and adds handling for this screen's SalesBUIEvent stream.
   */
  override fun observeViewModel() {
    super.observeViewModel()
    viewModel.uiEvent.observe(this, {
      // Only events not yet handled are acted on, so a re-delivered LiveData value cannot repeat a
      // purchase or close.
      it.ifNotHandled?.let { result ->
        when (result.type) {
          SalesBUIEvent.Type.PURCHASE -> onPurchaseCtaTap()
          SalesBUIEvent.Type.CLOSE_SCREEN -> onBackPressedDispatcher.onBackPressed()
          // The event data must be a Boolean, and true means the annual plan; any other type
          // throws ClassCastException.
          SalesBUIEvent.Type.PLAN_CHANGE -> onPlanChange(result.data as Boolean)
          SalesBUIEvent.Type.TOS -> openTermsOfService()
          else -> {}
        }
      }
    })
  }

  private fun openTermsOfService() {
    // The lambda receives the resolved url and title and opens them in WebViewActivity with a
    // slide-in transition.
    MiscUtil.openWebViewUrl(
      this,
      getString(R.string.terms_of_use_link),
      getString(R.string.terms_of_service)
    ) { url, title ->
      val intent = Intent(this, WebViewActivity::class.java)
      intent.putExtra("url", url)
      intent.putExtra("title", title)
      startActivity(intent)
      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
  }

  private fun onPlanChange(isAnnual: Boolean) {
    setAnnualProduct(isAnnual)
    // The annual flag is stored first, so the refresh that follows sees the new plan.
    updateSelectedProduct()
  }

  private fun onPurchaseCtaTap() {
    buyMembership()
    viewModel.trackCTAClickOnSegment(product)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes first so viewModelFactory is set before any later step in onCreate reads
    // viewModel.
    injectDependencies()
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme {
        SalesComponent(viewModel)
      }
    }
    observeViewModel()
    fetchProductDetails()
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    // Fetches only when the view model reports invalid data, so a reconnect does not reload data
    // that is still good.
    if (!viewModel.hasValidData()) {
      viewModel.fetchData()
    }
  }

  override fun showProgressBar(show: Boolean) {
    viewModel.updateProgress(show)
  }

  override fun updatePriceUI() {
    viewModel.updatePrice(products)
  }

  companion object {
    fun startActivity(context: Context, dismissTo: DismissTo? = null) {
      val intent = Intent(context, SalesActivityB::class.java)
      dismissTo?.let {
        intent.putExtra("dismiss_to", it)
      }
      // Starting an activity from a non-Activity context, such as the application, requires
      // FLAG_ACTIVITY_NEW_TASK.
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      context.startActivity(intent)
    }
  }
}
