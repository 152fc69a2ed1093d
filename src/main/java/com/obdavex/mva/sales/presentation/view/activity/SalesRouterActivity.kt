/*
 * Routes a sales request to the right purchase destination without showing any content of its own.
 * On create it sets empty Compose content, starts collecting view-model events and asks the view
 * model to initiate sales. While that runs, back presses are swallowed. A FinishActivity event
 * closes the screen. ContinueSales picks the first matching destination from the intent and the
 * user's profile, then always finishes.
 */
package com.obdavex.mva.sales.presentation.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.PrePurchaseData
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.hasAnyMeditationsBundle
import com.obdavex.mva.core.extensions.hasFullPathwaysOnlyBundle
import com.obdavex.mva.core.extensions.hasOnlyQuestBundle
import com.obdavex.mva.core.extensions.hasPathwaysNoMeditationsOnlyBundle
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysSalesActivity
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysUpgradeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.SalesRouterViewModel
import unnamed.openUrl
import unnamed.openUrlFromResource

@AndroidEntryPoint
class SalesRouterActivity : Hilt_SalesRouterActivity() {
  val viewModel by viewModels<SalesRouterViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Empty content gives a blank window while the route is resolved.
    setContent { }
    observeUiEvents()
    // viewModelScope survives configuration changes, unlike the lifecycleScope collector
    // registered just before it.
    viewModel.viewModelScope.launch {
      viewModel.initiateSales()
    }

    onBackPressedDispatcher.addCallback(this) {
      // Back presses are consumed while the sales flow is being resolved.
    }
  }

  private fun observeUiEvents() {
    lifecycleScope.launch {
      viewModel.events.collect { event ->
        when (event) {
          is SalesRouterUiEvent.FinishActivity -> finish()
          is SalesRouterUiEvent.ContinueSales -> handleSalesFlow()
        }
      }
    }
  }

  fun handleSalesFlow() {
    val user = LoginModule.getUser()
    // With no signed-in user, nothing is opened and the router closes.
    if (user == null) {
      finish()
      return
    }

    // Null intent extras or a missing "pre_purchase_data" key leave both deeplink and url null.
    val prePurchaseData = intent.extras?.let { extras ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BundleCompat.getParcelable(extras, "pre_purchase_data", PrePurchaseData::class.java)
      } else {
        @Suppress("DEPRECATION")
        extras.getParcelable<PrePurchaseData>("pre_purchase_data")
      }
    }
    val deeplink = prePurchaseData?.deeplink
    val url = prePurchaseData?.url

    // The first matching branch wins, in this order: deeplink, url, masterclass ID, user level,
    // full pathways-only bundle, legacy rules. For example, with both deeplink and url set, only
    // the deeplink opens.
    when {
      !deeplink.isNullOrBlank() -> DeeplinkHandler.openDeeplink(this, deeplink)
      !url.isNullOrBlank() -> openUrl(url, null)
      // The whole intent's extras are forwarded, so the masterclass screen receives MASTERCLASS_ID
      // and any other extras.
      !intent.getStringExtra("MASTERCLASS_ID").isNullOrEmpty() ->
        startActivity(Intent(this, MasterclassActivity::class.java).putExtras(intent))
      user.getUserLevel() <= 2 -> startPathwaysSalesActivity()
      user.hasFullPathwaysOnlyBundle() -> startPathwaysUpgradeActivity()
      else -> handleLegacySalesFlow(user)
    }
    // finish() runs after every branch, including legacy paths that may start nothing.
    finish()
  }

  private fun startPathwaysSalesActivity() {
    // Extras are read before the local val below shadows the activity's intent. Forwarding them
    // passes FROM_TAB and pre_purchase_data on to the next screen.
    val extras = intent.extras
    val intent = Intent(this@SalesRouterActivity, PathwaysSalesActivity::class.java)
    if (extras != null) {
      intent.putExtras(extras)
    }
    startActivity(intent)
  }

  private fun startPathwaysUpgradeActivity() {
    val extras = intent.extras
    val intent = Intent(this@SalesRouterActivity, PathwaysUpgradeActivity::class.java)
    if (extras != null) {
      intent.putExtras(extras)
    }
    startActivity(intent)
  }

  private fun startSalesActivity() {
    val extras = intent.extras
    val intent = Intent(this@SalesRouterActivity, SalesActivity::class.java)
    if (extras != null) {
      intent.putExtras(extras)
    }
    startActivity(intent)
  }

  private fun handleLegacySalesFlow(user: MVUserProfileDetails) {
    // Same version split as elsewhere; the as? cast makes any non-route value null.
    val fromTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.extras?.getSerializable("FROM_TAB", MVTopLevelRoute::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.extras?.getSerializable("FROM_TAB")
    } as? MVTopLevelRoute

    when {
      // Any meditations bundle takes priority over the pathways checks below.
      user.hasAnyMeditationsBundle() -> openUrlFromResource(R.string.membership_sales_url)

      // A user with only the pathways-without-meditations bundle gets the meditations sales page
      // when coming from the Meditation tab. From any other tab, the next branch sends that user
      // to the annual upgrade page.
      user.hasOnlyQuestBundle() ||
        (user.hasPathwaysNoMeditationsOnlyBundle() && fromTab == MVTopLevelRoute.Meditation) ->
        openUrlFromResource(R.string.meditations_sales_url)

      user.hasPathwaysNoMeditationsOnlyBundle() ->
        openUrl("https://home.example/billing/upgrade_membership_annual", null)

      else -> if (user.getUserLevel() <= 2) startSalesActivity()
    }
  }
}
