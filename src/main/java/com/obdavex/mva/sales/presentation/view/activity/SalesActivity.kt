/*
 * Shows the general sales paywall in Compose and plugs it into hooks of its generated base class.
 * On create it renders the screen, styles the system bars, subscribes to view-model events and
 * logs a page-view analytics event. Products load when the base class reports a network
 * connection, and only while none are loaded yet. Loading and error feedback come back through
 * overrides: progress goes into the view model's state flow and errors show as a snackbar.
 */
package com.obdavex.mva.sales.presentation.view.activity

import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.home.analyticsName
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.sales.domain.model.SalesSuccessData
import com.obdavex.mva.sales.domain.model.Sku
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsHelperImpl
import unnamed.SalesScreen
import unnamed.SalesUiEvent
import unnamed.SalesViewModel
import unnamed.SnackbarStyle
import unnamed.getFromTabExtra
import unnamed.setTagsAsResourceId
import unnamed.showActivitySnackbarDefault

@AndroidEntryPoint
class SalesActivity : Hilt_SalesActivity() {
  /**
   * Overridden so the base class works with this screen's SalesViewModel.
   */
  override val viewModel: SalesViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme(false, true) {
        SalesScreen(modifier = Modifier.setTagsAsResourceId(), viewModel = viewModel)
      }
    }
    setNavigationBarColor(getColor(R.color.cool_grey_150))
    observeUiEvents()
    setSystemBarIconsTheme(lightIcons = true, lightNavigationIcons = true)
    trackViewScreen()
  }

  private fun trackViewScreen() {
    // referrerSource comes from the base class and may be null; the analytics call then leaves out
    // its key.
    val from = referrerSource

    // API 33+ uses a typed getter helper and older versions use the deprecated untyped call.
    // Either way the as? cast turns a missing or foreign value into null.
    val fromTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getFromTabExtra()
    } else {
      @Suppress("DEPRECATION")
      intent.getSerializableExtra("FROM_TAB")
    } as? MVTopLevelRoute

    (viewModel.analytics as AnalyticsHelperImpl).getStore().track(
      "sales_page_viewed",
      hashMapOf("screen_name" to "general").apply {
        // The event always carries screen_name "general". "tab" and "referrer_source" are added
        // only when non-null, so it has one to three keys.
        fromTab?.let { put("tab", it.analyticsName()) }
        from?.let { put("referrer_source", it) }
      },
    )
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()

    // The isEmpty check makes later reconnects skip reloading once products are present.
    if (viewModel.products.isEmpty()) {
      // Each Sku pairs a main product ID with its trial counterpart.
      viewModel.loadProducts(
        listOf(
          Sku(
            mainId = "com.obdavex.mva.products.mvm99notrial",
            trialId = "com.obdavex.mva.products.mvm99trial7d",
          ),
          Sku(
            mainId = "com.obdavex.mva.products.mvm499notr",
            trialId = "com.obdavex.mva.products.mvm499trial7",
          ),
        ),
      )
    }
  }

  override fun getSuccessScreenData(): SalesSuccessData {
    // The base class's postPurchaseData is passed unchanged into the success screen data.
    val deeplinkUrl = this.postPurchaseData

    return SalesSuccessData(
      title = getString(R.string.you_re_all_set),
      subtitle = getString(R.string.purchase_make_every_moment_yours),
      coverUrl = null,
      coverResId = com.obdavex.mva.sales.R.drawable.ic_arrow_right,
      postPurchaseData = deeplinkUrl,
    )
  }

  override fun observeUiEvents() {
    // The super call keeps the base class's own event handling before this screen's events are
    // added.
    super.observeUiEvents()

    viewModel.events.observe(this) { sequence ->
      val event = sequence.ifNotHandled ?: return@observe

      when (event) {
        is SalesUiEvent.OnBackPress -> onBackPressedDispatcher.onBackPressed()
        is SalesUiEvent.ShowInitiateSalesFailure -> {
          finishActivityWithError()
        }
      }
    }
  }

  private fun finishActivityWithError() {
    // The toast is shown before finish() and stays on screen after the activity closes.
    Toast.makeText(
      this,
      getString(R.string.something_went_wrong),
      Toast.LENGTH_SHORT,
    ).show()
    finish()
  }

  override fun showProgressBar(show: Boolean) {
    // update applies the copy atomically on the state flow, and the Compose screen reads isLoading
    // from that state.
    viewModel.state.update { it.copy(isLoading = show) }
  }

  override fun showErrorStatus(resId: Int) {
    showActivitySnackbarDefault(this, SnackbarStyle.Error, 0, getString(resId))
  }
}
