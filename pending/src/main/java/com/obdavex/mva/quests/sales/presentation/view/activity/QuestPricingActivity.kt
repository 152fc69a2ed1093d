/*
 * Pricing screen that loads pricing in a lifecycle coroutine, opens the sales page only while the
 * network is connected, and finishes only after a successful purchase; the rest comes from
 * QuestPricingBaseActivity.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import androidx.lifecycle.lifecycleScope
import com.obdavex.mva.categories.presentation.view.activity.ABTestVariant
import kotlinx.coroutines.launch
import lib.common.network.NetworkUtils

class QuestPricingActivity : QuestPricingBaseActivity() {
  override fun startLoading() {
    lifecycleScope.launch { ABTestVariant.loadPricing(this@QuestPricingActivity, false) }
  }
  override fun navigateToPurchase() {
    if (NetworkUtils.isConnected(this)) {
      ABTestVariant.openSalesPage(this, getSalesSource())
    }
  }
  override fun finishIfSuccessful() {
    if (isPurchaseSuccessful()) finishPurchase()
  }
}
