/*
 * Hands off to ABTestVariant.openPricing on creation and then finishes at once, so it shows no
 * screen of its own.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.os.Bundle
import shared.app.main.ui.base.BaseActivity
import com.obdavex.mva.categories.presentation.view.activity.ABTestVariant

class QuestPricingWrapperActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ABTestVariant.openPricing(this)
    finish()
  }
}
