/*
 * Turns the looping-video sales screen into a step that leads to the flipped pricing screen
 * instead of buying directly. setupViews runs the parent setup, then reads a product id and two
 * flags from the launching intent. It hides the promo and price-detail views, relabels the buy
 * button, and points the button at QuestPricingFlippedActivity, which receives the same three
 * extras. updatePricing drops every price argument and shows a fixed title, so no price appears on
 * this screen.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.content.Intent
import android.view.View
import com.obdavex.mva.R

class AllAccessFlippedLoopingMediaActivity : AllAccessSalesLoopingVideoActivity() {
  private var showSingleQuestCardMasterclass: Boolean = false
  private var showPromotionalPricing: Boolean = false
  /**
   * Keeps -1 when the launching intent has no PRODUCT_ID extra, and that -1 is forwarded
   * unchanged.
   */
  private var productId: Int = -1

  /**
   * All three arguments are ignored, whatever values the caller passes.
   */
  override fun updatePricing(
    price: String?,
    introPrice: String?,
    renewDate: String
  ) {
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.questEnrollTitleTextView.text =
      getString(R.string.enroll_in_obdavex_membership_without_price)
  }

  override fun setupViews() {
    // The parent setup must run first so that the visibility changes and the listener set below
    // are the ones left in place.
    super.setupViews()
    productId = intent.getIntExtra("PRODUCT_ID", -1)
    showSingleQuestCardMasterclass = intent.getBooleanExtra("ShowSingleQuestCardMasterclass", false)
    showPromotionalPricing = intent.getBooleanExtra("ShowPromotionalPricing", false)
    binding.layoutQuestSalesPageContent.questSalesPagePromoDesc.visibility = View.GONE
    binding.layoutQuestSalesPageContent.questSalesPagePromoSubDesc.visibility = View.GONE
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.subscriptionMonthlyTextView.visibility = View.GONE
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.questEnrollSubtitleTextView.visibility = View.GONE
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.subscriptionDetailTextView.visibility = View.GONE
    binding.buyAllAccessButton.text = getString(R.string.confirm_subscription)
    // Replaces any click listener the parent setup attached to this button.
    binding.buyAllAccessButton.setOnClickListener { startQuestPricingFlipped() }
  }

  private fun startQuestPricingFlipped() {
    // This local intent shadows the activity's own intent within this method.
    val intent = Intent(this, QuestPricingFlippedActivity::class.java)
    intent.putExtra("PRODUCT_ID", productId)
    intent.putExtra("ShowPromotionalPricing", showPromotionalPricing)
    intent.putExtra("ShowSingleQuestCardMasterclass", showSingleQuestCardMasterclass)
    startActivity(intent)
  }
}
