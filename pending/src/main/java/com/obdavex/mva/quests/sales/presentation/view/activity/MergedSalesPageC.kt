/*
 * Sales screen offering a yearly and a monthly tier, inflated from a ViewStub into a lateinit
 * binding that every plan method needs, so setupViews and onSkuListLoaded inflate it when it is
 * not yet set. Tapping a tier runs deselectPlans, then the matching select method, which stores
 * that plan's action label in buyButtonText and puts it on the buy button. A scroll listener shows
 * that label once the tiers are reached, and select_plan above them. The buy button's click
 * handler branches on its current text: it either scrolls down or purchases the matching SKU from
 * the list delivered by onSkuListLoaded.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.android.billingclient.api.SkuDetails
import com.obdavex.mva.R
import com.obdavex.mva.categories.presentation.view.activity.ABTestVariant
import com.obdavex.mva.common.images.AppLogger
import lib.common.ui.databinding.LayoutSalesActivityPricingTiersSelectionBinding
import lib.common.ui.views.extensions.gone
import lib.common.ui.views.extensions.hide
import lib.common.ui.views.extensions.show
import lib.common.utils.drawables.AppUtils

class MergedSalesPageC : AllAccessSalesActivity() {

  /**
   * Holds only start_annual_plan or start_monthly once a plan is selected, the labels the click
   * handler matches to buy.
   */
  private var buyButtonText: String = ""
  /**
   * Empty until onSkuListLoaded runs; until then both purchase lookups in the click handler yield
   * null.
   */
  private var skuList: List<SkuDetails> = listOf()
  /**
   * Assigned only when pricingTiersStub is inflated; a ViewStub inflates once, so callers check
   * isInitialized before calling inflatePricingTiers.
   */
  private lateinit var pricingTiersSelectionBinding: LayoutSalesActivityPricingTiersSelectionBinding

  private fun selectYearlyPlan() {
    // Also runs from bindPlanViews during setup, so this event is sent then as well as on taps.
    analytics.trackEvent("Click All Access Yearly")

    buyButtonText = getString(R.string.start_annual_plan)
    binding.buyAllAccessButton.text = buyButtonText

    pricingTiersSelectionBinding.lyYearlyPlan.qaapCheckedImageView.show()
    pricingTiersSelectionBinding.lyYearlyPlan.qaapCheckedImageView.setImageDrawable(
      AppUtils.getTintedDrawable(
        this@MergedSalesPageC, R.drawable.ic_ico_check_white,
        ContextCompat.getColor(
          this@MergedSalesPageC, R.color.blue
        )
      )
    )
    pricingTiersSelectionBinding.lyYearlyPlan.qaapHeaderText.setTextColor(ContextCompat.getColor(this, R.color.black))
    pricingTiersSelectionBinding.lyYearlyPlan.qaapInfoText.setTextColor(ContextCompat.getColor(this, R.color.black))
    pricingTiersSelectionBinding.lyYearlyPlan.qaapPriceText.setTextColor(ContextCompat.getColor(this, R.color.black))
    pricingTiersSelectionBinding.lyYearlyPlan.qaapCard.isSelected = true
  }

  private fun bindPlanViews() {
    pricingTiersSelectionBinding.lyYearlyPlan.qaapHeaderText.text = getString(R.string.yearly_membership)
    pricingTiersSelectionBinding.lyYearlyPlan.qaapInfoText.text = getString(R.string.yearly_pricing_description)

    pricingTiersSelectionBinding.lyMonthlyPlan.qaapHeaderText.text = getString(R.string.monthly_membership)
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapInfoText.text = getString(R.string.qaap_info)

    // selectYearlyPlan restyles only the yearly card, so resetting both cards first leaves exactly
    // one shown as selected; each click listener repeats the pair.
    deselectPlans()
    selectYearlyPlan()

    pricingTiersSelectionBinding.lyYearlyPlan.qaapCard.setOnClickListener {
      deselectPlans()
      selectYearlyPlan()
    }
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapCard.setOnClickListener {
      deselectPlans()
      selectMonthlyPlan()
    }
  }

  override fun onSkuListLoaded(skuList: List<SkuDetails>) {
    this.skuList = skuList
    // Prices can arrive before setupViews inflates the tiers, so inflate here first; inflating
    // also assigns the binding.
    if (!::pricingTiersSelectionBinding.isInitialized) inflatePricingTiers()
    // An empty list leaves the price texts unchanged, and SKUs matching neither ABTestVariant id
    // fall through the when.
    if (skuList.isNotEmpty()) {
      skuList.forEach { sku ->
        when (sku.sku) {
          ABTestVariant.monthlySkuId() -> {
            // sku.price is substituted into the price_per_month format string; the yearly branch
            // does the same with per_year.
            pricingTiersSelectionBinding.lyMonthlyPlan.qaapPriceText.text =
              String.format(getString(R.string.price_per_month), sku.price)
          }
          ABTestVariant.yearlySkuId() -> {
            pricingTiersSelectionBinding.lyYearlyPlan.qaapPriceText.text =
              String.format(getString(R.string.per_year), sku.price)
          }
        }
      }
    }
  }

  override fun setupViews() {
    super.setupViews()
    with(binding.content.trailerImageView) {
      AppLogger.setImage(
        this,
        AppLogger.getResourceDrawable(this, R.drawable.all_access_sales_video_cover)
      )
    }
    // The pricing tiers binding only exists once the stub has been inflated
    binding.content.questEnrollLayout.pricingTiersStub.setOnInflateListener { _, _ ->
      pricingTiersSelectionBinding = LayoutSalesActivityPricingTiersSelectionBinding.bind(
        binding.root.findViewById(R.id.pricing_tiers_selection)
      )
    }
    // The button text doubles as state: select_plan scrolls to the tiers, each start label buys
    // the SKU with the matching id, and any other text does nothing.
    binding.buyAllAccessButton.setOnClickListener {
      val buttonText = binding.buyAllAccessButton.text.toString()
      if (buttonText == getString(R.string.select_plan)) {
        analytics.trackEvent("Click on Select Plan")
        binding.content.scrollView.fullScroll(View.FOCUS_DOWN)
      } else if (buttonText == getString(R.string.start_monthly)) {
        setAnnualPlanSelected(false)
        // firstOrNull gives null when skuList has no monthly SKU, for example before
        // onSkuListLoaded.
        purchase(skuList.firstOrNull { it.sku == ABTestVariant.monthlySkuId() })
      } else if (buttonText == getString(R.string.start_annual_plan)) {
        setAnnualPlanSelected(true)
        val selectedSku = skuList.firstOrNull { it.sku == ABTestVariant.yearlySkuId() }
        purchase(selectedSku)
      }
    }

    // Either branch leaves the binding set and both cards bound, which the scroll listener relies
    // on.
    if (::pricingTiersSelectionBinding.isInitialized) {
      bindPlanViews()
    } else {
      inflatePricingTiers()
    }

    buyButtonText = getString(R.string.start_annual_plan)

    if (!::pricingTiersSelectionBinding.isInitialized) inflatePricingTiers()

    // Once the pricing tiers are reached, the button shows the selected plan's action
    binding.content.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
      binding.buyAllAccessButton.text =
        if (scrollY >= pricingTiersSelectionBinding.root.top) buyButtonText
        else getString(R.string.select_plan)
    }

    // Must follow bindPlanViews, whose selectYearlyPlan writes start_annual_plan to the button.
    // For example, with the tiers' top at 1200 px, scrollY 1250 shows buyButtonText and 800 shows
    // select_plan.
    binding.buyAllAccessButton.text = getString(R.string.select_plan)
  }

  /**
   * If setupViews has registered its inflate listener, inflate() fires it, so the binding is
   * assigned there and then again here before bindPlanViews styles the cards.
   */
  private fun inflatePricingTiers() {
    pricingTiersSelectionBinding = LayoutSalesActivityPricingTiersSelectionBinding.bind(
      binding.content.questEnrollLayout.pricingTiersStub.inflate()
    )
    bindPlanViews()
  }

  /**
   * The price arguments are unused: the title loses its price and the subtitle and subscription
   * texts are hidden, leaving prices to the tier cards.
   */
  override fun updatePricing(price: String?, introPrice: String?, renewDate: String) {
    with(binding.content.questEnrollLayout) {
      questEnrollTitleTextView.text = getString(R.string.enroll_in_obdavex_membership_without_price)
      questEnrollSubtitleTextView.hide()
      subscriptionDetailTextView.hide()
      subscriptionMonthlyTextView.hide()
    }
  }

  /**
   * Unselected look for both cards: zeebra headers, potent info and price texts, hidden check
   * marks; the monthly corner banner is hidden too.
   */
  private fun deselectPlans() {
    val lighterTextColor = ContextCompat.getColor(this, R.color.potent)
    val textColor = ContextCompat.getColor(this, R.color.zeebra)

    pricingTiersSelectionBinding.lyYearlyPlan.qaapCard.isSelected = false
    pricingTiersSelectionBinding.lyYearlyPlan.qaapHeaderText.setTextColor(textColor)
    pricingTiersSelectionBinding.lyYearlyPlan.qaapInfoText.setTextColor(lighterTextColor)
    pricingTiersSelectionBinding.lyYearlyPlan.qaapPriceText.setTextColor(lighterTextColor)
    pricingTiersSelectionBinding.lyYearlyPlan.qaapCheckedImageView.gone()

    pricingTiersSelectionBinding.lyMonthlyPlan.qaapCard.isSelected = false
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapHeaderText.setTextColor(textColor)
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapInfoText.setTextColor(lighterTextColor)
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapPriceText.setTextColor(lighterTextColor)
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapCheckedImageView.gone()
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapMvCornerBannerB2C.hide()
  }

  private fun selectMonthlyPlan() {
    analytics.trackEvent("Click All Access Monthly")

    buyButtonText = getString(R.string.start_monthly)
    binding.buyAllAccessButton.text = buyButtonText

    pricingTiersSelectionBinding.lyMonthlyPlan.qaapCheckedImageView.show()
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapCheckedImageView.setImageDrawable(
      AppUtils.getTintedDrawable(this, R.drawable.ic_ico_check_white, ContextCompat.getColor(this, R.color.blue))
    )
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapMvCornerBannerB2C.hide()
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapHeaderText.setTextColor(ContextCompat.getColor(this, R.color.black))
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapInfoText.setTextColor(ContextCompat.getColor(this, R.color.black))
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapPriceText.setTextColor(ContextCompat.getColor(this, R.color.black))
    pricingTiersSelectionBinding.lyMonthlyPlan.qaapCard.isSelected = true
  }
}
