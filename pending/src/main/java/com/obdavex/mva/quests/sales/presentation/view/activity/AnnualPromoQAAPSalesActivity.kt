/*
 * Sells the yearly all-access product named by productId, swapping in first-year promo pricing
 * when shouldShowPromo allows it. updatePricing fills the promo description, the sub-description
 * and the enroll panel from introPrice, price and renewDate; otherwise it hands all three to the
 * parent unchanged. setupViews runs the parent setup first, then sets the toolbar title, the
 * button label and the page title.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.view.View
import com.obdavex.mva.R
import com.obdavex.mva.common.utils.shouldShowPromo

class AnnualPromoQAAPSalesActivity : AllAccessSalesActivity() {
    override val productId = "com.obdavex.mva.products.allaccess299_yearly_notrial"

    /**
     * When shouldShowPromo is false, super sets the pricing text.
     */
    override fun updatePricing(price: String?, introPrice: String?, renewDate: String) {
        // Only this branch makes the promo views visible; the else branch leaves them as the
        // parent set them.
        if (shouldShowPromo(this)) {
            binding.layoutQuestSalesPageContent.questSalesPagePromoDesc.run {
                visibility = View.VISIBLE
                text = String.format(
                    getString(R.string.per_first_year),
                    introPrice
                )
            }
            binding.layoutQuestSalesPageContent.questSalesPagePromoSubDesc.run {
                visibility = View.VISIBLE
                text = String.format(
                    getString(R.string.after_first_year_text),
                    price
                )
            }

            binding.layoutQuestSalesPageContent.layoutQuestEnroll.run {
                questEnrollTitleTextView.text = String.format(
                    getString(R.string.enroll_in_obdavex_membership_annual_promo),
                    introPrice
                )
                subscriptionMonthlyTextView.text = String.format(
                    getString(R.string.per_first_year),
                    introPrice
                )
                // price and renewDate are passed in this order to fill the promo renewal string.
                subscriptionDetailTextView.text = String.format(
                    getString(R.string.subscription_renewal_date_promo),
                    price,
                    renewDate
                )
            }
        } else {
            super.updatePricing(price, introPrice, renewDate)
        }
    }

    override fun setupViews() {
        // Parent setup runs first, so the titles and button label below replace whatever it set.
        super.setupViews()
        val title = getString(R.string.mv_membership)
        // If there is no support action bar, the safe call skips this and only the button and page
        // title change.
        supportActionBar?.title = title
        binding.buyAllAccessButton.text = getString(R.string.confirm_subscription)
        binding.layoutQuestSalesPageContent.questSalesPageTitleTextView.text = getString(R.string.get_unlimited_access_to_quest_from_best_teachers)
    }
}
