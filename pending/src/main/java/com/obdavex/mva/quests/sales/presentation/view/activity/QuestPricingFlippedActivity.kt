/*
 * Pricing screen variant that starts a PricingLoader coroutine with its flag set to true, retries
 * by reloading pricing, and picks the alternate or default layout on each refresh.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class QuestPricingFlippedActivity : QuestPricingBaseActivity() {

    override fun loadPricing() {
        lifecycleScope.launch(block = PricingLoader(this@QuestPricingFlippedActivity, true))
    }

    override fun retry() {
        reloadPricing()
    }

    override fun refreshLayout() {
        when (isAlternateLayout()) {
            true -> {
                showAlternateLayout()
            }
            else -> {
                showDefaultLayout()
            }
        }
    }
}
