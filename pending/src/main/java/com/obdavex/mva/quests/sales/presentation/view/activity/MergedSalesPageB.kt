/*
 * Extends the sales screen with a link-styled "learn more" text that records an analytics event
 * and then opens MergedSalesInfoPageB.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import app.mobile.client.utils.views.TextViewUtils

class MergedSalesPageB : MergedSalesPageA() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first, because it initializes the binding used below.
        super.onCreate(savedInstanceState)

        binding.tvLearnMore.apply {
            TextViewUtils.styleAsLink(this)
            setOnClickListener {
                mixpanelUtils.track("Click on Learn More")
                this@MergedSalesPageB.startActivity(
                    Intent(this@MergedSalesPageB, MergedSalesInfoPageB::class.java)
                )
            }
        }
    }
}
