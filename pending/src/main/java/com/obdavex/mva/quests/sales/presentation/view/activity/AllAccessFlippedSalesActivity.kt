/*
 * Reuses the all-access sales page as a plan-selection step. It runs the parent's setupViews and
 * then overrides parts of it. The launching intent's product id and two flags are stored so they
 * can be forwarded to QuestPricingFlippedActivity when the button is tapped. Promo and
 * price-detail views are hidden, and the title shows a text without a price in place of the
 * parent's formatted pricing.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.content.Intent
import android.view.View
import com.obdavex.mva.R

class AllAccessFlippedSalesActivity : AllAccessSalesActivity() {
  private var showSingleQuestCardMasterclass: Boolean = false
  private var showPromotionalPricing: Boolean = false
  private var productId: Int = -1

  override fun updatePricing(
    price: String?,
    introPrice: String?,
    renewDate: String
  ) {
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.questEnrollTitleTextView.text =
      getString(R.string.enroll_in_obdavex_membership_without_price)
  }

  override fun setupViews() {
    // Must come first because the parent makes views visible and binds the button to
    // startPurchase, and the lines below undo those settings.
    super.setupViews()
    // These keys match the ones written in startQuestPricingFlipped, so the values pass through
    // unchanged, with -1 or false when absent.
    productId = intent.getIntExtra("PRODUCT_ID", -1)
    showSingleQuestCardMasterclass = intent.getBooleanExtra("ShowSingleQuestCardMasterclass", false)
    showPromotionalPricing = intent.getBooleanExtra("ShowPromotionalPricing", false)
    binding.layoutQuestSalesPageContent.questSalesPagePromoDesc.visibility = View.GONE
    binding.layoutQuestSalesPageContent.questSalesPagePromoSubDesc.visibility = View.GONE
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.subscriptionMonthlyTextView.visibility = View.GONE
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.questEnrollSubtitleTextView.visibility = View.GONE
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.subscriptionDetailTextView.visibility = View.GONE
    binding.buyAllAccessButton.text = getString(R.string.select_plan)
    // Overwrites the parent's startPurchase listener, so tapping opens the pricing screen instead
    // of buying.
    binding.buyAllAccessButton.setOnClickListener { startQuestPricingFlipped() }
  }

  private fun startQuestPricingFlipped() {
    val intent = Intent(this, QuestPricingFlippedActivity::class.java)
    intent.putExtra("PRODUCT_ID", productId)
    intent.putExtra("ShowPromotionalPricing", showPromotionalPricing)
    intent.putExtra("ShowSingleQuestCardMasterclass", showSingleQuestCardMasterclass)
    startActivity(intent)
  }
}
