/*
 * A sales page variant that removes all pricing from the enroll panel and turns the buy button
 * into a back action. updatePricing ignores its arguments, shows a title without a price and hides
 * the other enroll lines. setupViews runs the parent setup, then relabels the button and sets the
 * trailer cover image.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import com.obdavex.mva.R
import com.obdavex.mva.common.utils.loadDrawable
import com.obdavex.mva.common.utils.setImage
import shared.core.app.common.ui.hide

class MergedSalesInfoPageB : AllAccessSalesActivity() {
    /**
     * All three arguments are ignored, so the panel looks the same whatever price comes back.
     */
    override fun updatePricing(price: String, introPrice: String, renewDate: String) {
        binding.layoutQuestSalesPageContent.layoutQuestEnroll.run {
            questEnrollTitleTextView.text = getString(R.string.enroll_in_obdavex_membership_without_price)
            questEnrollSubtitleTextView.hide()
            subscriptionDetailTextView.hide()
            subscriptionMonthlyTextView.hide()
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.buyAllAccessButton.text = getString(R.string.select_plan)
        val trailerImageView = binding.layoutQuestSalesPageContent.trailerImageView
        setImage(
            trailerImageView,
            loadDrawable(trailerImageView, R.drawable.all_access_sales_video_cover)
        )
        // Set after super.setupViews, so this replaces any click listener the parent attached to
        // the button.
        binding.buyAllAccessButton.setOnClickListener { onBackPressed() }
    }
}
