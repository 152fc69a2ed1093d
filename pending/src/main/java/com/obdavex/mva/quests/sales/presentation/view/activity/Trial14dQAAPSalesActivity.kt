/*
 * Sales page for a fixed 14-day trial product, built on QuestSalesBaseActivity. It reports that no
 * trial is offered, ignores the loaded SKU list, and shows the trial price only on tablets.
 * hideSalesSections hides the quest-specific views, restyles the page for a membership trial and
 * wires the action button to buy the selected SKU.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.android.billingclient.api.SkuDetails
import com.obdavex.mva.R
import com.obdavex.mva.common.utils.AppLogger

class Trial14dQAAPSalesActivity : QuestSalesBaseActivity() {

  override fun getProductId(): String = "com.obdavex.mva.products.allaccess_monthly_trial_14d"

  override fun onSkuListLoaded(skuList: List<SkuDetails>) = Unit

  override fun isTrialOffered(): Boolean = false

  override fun showTrialPrice(price: String?, introPrice: String?, renewDate: String) {
    if (AppLogger.isTablet(this)) {
      // The safe call sets nothing when the layout has no trial description view; otherwise the
      // price fills the format string.
      binding.layoutQuestSalesPageContent.layoutBottomContent.trialDescriptionTextView?.text =
          String.format(getString(R.string.trail_description), price)
    }
  }

  override fun hideSalesSections() {
    binding.layoutQuestSalesPageContent.layoutBottomContent.communityDetailTextView.visibility = View.GONE
    binding.layoutQuestSalesPageContent.layoutBottomContent.communityTitleTextView.visibility = View.GONE
    binding.layoutQuestSalesPageContent.questSalesPageTitleTextView.visibility = View.GONE
    binding.layoutQuestSalesPageContent.questComponentView.visibility = View.GONE
    binding.layoutQuestSalesPageContent.authorComponentView.visibility = View.GONE
    binding.layoutQuestSalesPageContent.layoutBottomContent.questEnrollTitleTextView.visibility = View.GONE
    binding.layoutQuestSalesPageContent.layoutBottomContent.questQaapCoverImageView.visibility = View.GONE
    binding.layoutQuestSalesPageContent.mediaFragmentContainer.visibility = View.GONE
    // The trailer image stays visible and gets the membership background, while its overlay and
    // the media container are hidden.
    AppLogger.setImage(binding.layoutQuestSalesPageContent.trailerImageView,
        AppLogger.drawableOf(binding.layoutQuestSalesPageContent.trailerImageView, R.drawable.membership_trailer_background))
    binding.layoutQuestSalesPageContent.videoViewOverlay.visibility = View.GONE
    binding.layoutQuestSalesPageContent.layoutBottomContent.questSalesPageBottomView.setBackgroundColor(ContextCompat.getColor(this, R.color.panda))

    supportActionBar?.title = ""
    binding.actionButton?.let {
      it.text = getString(R.string.start_free_trail)
    }

    binding.layoutQuestSalesPageContent.layoutBottomContent.teachersDetailTextView.text = getString(R.string.connect_with_the_world)

    // Zero elevation removes the toolbar shadow.
    binding.salesPageToolBar.elevation = 0f

    binding.layoutQuestSalesPageContent.layoutBottomContent.subscriptionMonthlyTextView.text = getString(R.string.start_14d_trail)

    // The purchase handler is attached here, so it only applies once hideSalesSections has run;
    // the button shows the free-trial text set above.
    binding.actionButton.setOnClickListener {
      startPurchase(getSelectedSku())
    }

  }
}
