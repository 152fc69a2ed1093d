/*
 * Holds the sales screen's display state, with every field defaulted so an instance can be built
 * before any data loads; the nested types group per-plan pricing and the learn-more display flags.
 */
package com.obdavex.mva.sales.presentation.view.widgets.states

import androidx.annotation.StringRes
import com.obdavex.mva.R
import com.obdavex.mva.sales.data.api.Meditation
import com.obdavex.mva.sales.domain.model.Currency
import com.obdavex.mva.sales.domain.model.SalesSection
import com.obdavex.mva.sales.domain.model.SalesStory

/**
 * The defaults select the annual plan and give each plan its own frequency, subtitle and badge
 * strings, with prices left at zero.
 */
data class SalesUIState(
  val loading: Boolean = false,
  val annualSelected: Boolean = true,
  val yearlyPrice: PriceState = PriceState(
    frequencyRes = R.string.per_year,
    subtitleRes = R.string.billed_yearly_cancel,
    badgeRes = R.string.yearly
  ),
  val monthlyPrice: PriceState = PriceState(
    frequencyRes = R.string.price_per_month,
    subtitleRes = R.string.billed_monthly_cancel,
    badgeRes = R.string.monthly
  ),
  val saveInPercentage: String = "58%",
  val sections: List<SalesSection> = emptyList(),
  val questCovers: List<List<String>> = emptyList(),
  val meditation: Meditation = Meditation(),
  val stories: List<SalesStory> = emptyList(),
  val learnMore: LearnMoreState = LearnMoreState()
) {
  /**
   * Only the three string ids must be supplied; the price fields keep their zero defaults until
   * replaced, for example by fromProduct.
   */
  data class PriceState(
    @StringRes val frequencyRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val badgeRes: Int,
    val price: String = "0",
    val priceInMicros: Long = 0,
    val currency: Currency = Currency()
  )

  data class LearnMoreState(
    val animate: Boolean = true,
    val shownStatic: Boolean = false,
    val showFloating: Boolean = false
  )
}
