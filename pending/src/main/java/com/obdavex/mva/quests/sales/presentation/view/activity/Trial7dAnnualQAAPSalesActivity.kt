/*
 * Specializes the all-access sales screen for a seven-day-trial annual product. It supplies that
 * product id, logs an analytics event after the inherited purchase-success handling, and swaps the
 * header and pricing texts for trial wording. The pricing override builds the price string once
 * and feeds it into two of the four bottom-panel texts.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.view.View
import com.obdavex.mva.R
import com.obdavex.mva.common.utils.AppLogger

class Trial7dAnnualQAAPSalesActivity : AllAccessSalesActivity() {

    override fun getProductId(): String {
        return "com.obdavex.mva.products.allaccess399_yearly_trial_7d"
    }

    override fun onPurchaseSuccess() {
        super.onPurchaseSuccess()
        // Tracked after the super call, so the event follows whatever the base class does on
        // success.
        analytics.trackEvent("7d Trial Purchase Success")
    }

    override fun updatePricing(
        price: String?,
        introPrice: String?,
        renewDate: String
    ) {
        // Pricing texts are rewritten only when AppLogger.isEnabled returns true; otherwise the
        // bottom panel keeps whatever it already shows.
        if (AppLogger.isEnabled(this)) {
            // The annual flag picks the per-year template; any other plan falls back to the
            // generic subscription amount template, and price is formatted into it.
            val amountTemplate = if (isAnnualPlanSubscription) R.string.per_year else R.string.subscription_amount
            val amount = String.format(getString(amountTemplate), price)

            val title = resources.getString(R.string.try_membership_free_7_days)
            val subtitleContent = resources.getString(R.string.after_trial_annual_plan, amount)
            val monthlyContent = resources.getString(R.string.free_for_first_7_days)
            val detailContent = resources.getString(R.string.after_trial_annual_plan_anytime, amount)

            binding.layoutQuestSales.questSalePageBottomContent.run {
                questEnrollTitleTextView.text = title
                questEnrollSubtitleTextView.text = subtitleContent
                subscriptionMonthlyTextView.text = monthlyContent
                subscriptionDetailTextView.text = detailContent
                // The subtitle is set visible here however it was left before, so the subtitle
                // text set above is shown.
                questEnrollSubtitleTextView.visibility = View.VISIBLE
            }
        }
    }

    override fun setupViews() {
        // Runs the base setup first, so the texts set below replace the base texts rather than
        // being overwritten by them.
        super.setupViews()

        getString(R.string.mv_membership).run {
            supportActionBar?.title = this
        }

        binding.buyAllAccessButton.text = getString(R.string.start_free_trail)
        binding.layoutQuestSales.questSalesPageTitleTextView.text = getString(R.string.try_membership_free_7d)
        binding.layoutQuestSales.questSalesPagePromoSubDesc.text = getString(R.string.get_unlimited_access_communities_training)
        binding.layoutQuestSales.questSalesPagePromoSubDesc.visibility = View.VISIBLE
    }
}
