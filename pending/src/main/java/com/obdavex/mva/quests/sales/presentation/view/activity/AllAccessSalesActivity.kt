/*
 * Builds the membership sales page. setupViews shows the membership sections, hides the looping
 * media and its overlay, and loads two fixed images. It then starts two independent coroutines for
 * author and quest data and binds the buy button to a purchase of the selected product. Each
 * coroutine has its own exception handler, which hides only the section whose load failed.
 * updatePricing chooses yearly or monthly string templates and fills them with the price and
 * renewal date. The flipped subclasses call this setupViews first and then override parts of it.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.n
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.getDrawableCompat
import com.obdavex.mva.common.extensions.loadImage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

open class AllAccessSalesActivity : QuestSalesBaseActivity() {

  /**
   * Each handler is built when the activity is constructed and holds a reference to it. They touch
   * binding only when an exception reaches them.
   */
  private val authorComponentExceptionHandler: CoroutineExceptionHandler =
    AuthorComponentErrorHandler(
      this
    )
  private val questComponentExceptionHandler: CoroutineExceptionHandler =
    QuestComponentErrorHandler(
      this
    )

  override fun onSkuListLoaded(skuList: List<n>) {
  }

  // Hides the quest section when loading its data fails.
  class QuestComponentErrorHandler(private val activity: AllAccessSalesActivity) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * The exception itself is discarded, and the only effect is hiding this one section.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      activity.binding.layoutQuestSalesPageContent.questComponentView.visibility = View.GONE
    }
  }

  // Hides the author section when loading its data fails.
  class AuthorComponentErrorHandler(private val activity: AllAccessSalesActivity) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * Runs on a failed author-data coroutine and leaves the quest section untouched.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      activity.binding.layoutQuestSalesPageContent.authorComponentView.visibility = View.GONE
    }
  }

  override fun updatePricing(
    price: String?,
    introPrice: String?,
    renewDate: String
  ) {
    // hasYearlyProduct is checked once for each template, so both texts follow the same yearly or
    // monthly choice only if its result does not change between calls.
    val enrollAmountTemplate = if (hasYearlyProduct()) {
      getString(R.string.enroll_in_obdavex_membership_annual)
    } else {
      getString(R.string.enroll_in_obdavex_membership)
    }

    val subscriptionAmountTemplate = if (hasYearlyProduct()) {
      getString(R.string.per_year)
    } else {
      getString(R.string.subscription_amount)
    }

    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.questEnrollTitleTextView.text =
      String.format(enrollAmountTemplate, price)
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.subscriptionMonthlyTextView.text =
      String.format(subscriptionAmountTemplate, price)
    // Only the renewal date is formatted here, and the price is not used.
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.subscriptionDetailTextView.text =
      String.format(getString(R.string.subscription_renewal_date), renewDate)
  }

  override fun setupViews() {
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.onlineCommunityDetailTextView.visibility = View.VISIBLE
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.onlineCommunityTitleTextView.visibility = View.VISIBLE
    binding.layoutQuestSalesPageContent.questSalesPageTitleTextView.visibility = View.VISIBLE
    binding.layoutQuestSalesPageContent.loopMediaFragmentContainer.visibility = View.GONE
    binding.layoutQuestSalesPageContent.videoViewOverlay.visibility = View.GONE
    binding.layoutQuestSalesPageContent.trailerImageView.loadImage(
      binding.layoutQuestSalesPageContent.trailerImageView.getDrawableCompat(R.drawable.membership_trailer_background)
    )
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.questQaapCoverImageView.loadImage(
      ContextCompat.getDrawable(
        this,
        R.drawable.bg_sales_page_quest_covers
      )
    )

    // lifecycleScope uses a supervisor job, so a failure in one block goes to that block's handler
    // without cancelling the other. Both coroutines are cancelled when the lifecycle is destroyed.
    lifecycleScope.launch(
      authorComponentExceptionHandler,
      block = getAuthorDataBlock()
    )
    lifecycleScope.launch(
      questComponentExceptionHandler,
      block = getQuestDataBlock()
    )
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.questEnrollTitleTextView.visibility = View.VISIBLE
    binding.layoutQuestSalesPageContent.layoutQuestEnrollment.questQaapCoverImageView.visibility = View.VISIBLE

    // getSelectedProduct is evaluated on each tap, not at setup, so it reflects whatever selection
    // exists at click time.
    binding.buyAllAccessButton.setOnClickListener { startPurchase(getSelectedProduct()) }
  }

  /**
   * True only when the runtime object is a MergedSalesPageC or a subclass of it. Otherwise it is
   * false for this class and the flipped activities.
   */
  override fun isMergedSalesPage(): Boolean {
    return this is MergedSalesPageC
  }
}
