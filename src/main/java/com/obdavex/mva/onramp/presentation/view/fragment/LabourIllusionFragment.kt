/*
 * Post-quiz loading screen that inflates one row per string from the OUTCOMES argument into the
 * loading container. It then fades in the rows' check marks one after another. onCreate fills
 * outcomes, so it must run before setupLoadingViews or getTransitionDuration is used. The
 * transition lasts one check-mark delay per outcome.
 */
package com.obdavex.mva.onramp.presentation.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.core.extensions.fadeIn
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.databinding.ItemOutcomeLoadingBinding

internal class LabourIllusionFragment : BasePostQuizFragment() {

  private val checkMarks = mutableListOf<View>()

  private lateinit var outcomes: Array<String>

  private val checkMarkDelay: Long = 1_200L

  private fun setupOutcomeTexts() {
    // Keeps only check marks from the rows inflated in this pass.
    checkMarks.clear()
    // Inflate views for each outcome to be displayed
    outcomes.forEachIndexed { index, outcome ->
      val binding = ItemOutcomeLoadingBinding.inflate(layoutInflater, binding.loadingContainer, true)
      // The first row gets the larger top margin, and the rows after it get a small gap.
      val padding = if (index == 0) R.dimen.padding_30 else R.dimen.padding_2
      // Side margins are 5% of screen width; for example, 1080 px gives 54 px.
      val padding2 = (ViewUtil.getScreenWidth() * 0.05).toInt()
      binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        topMargin = DimensUtils.getDimensionPixelSize(requireContext(), padding)
        marginEnd = padding2
        marginStart = padding2
      }
      binding.outcome.text = outcome
      checkMarks.add(binding.checkMark)
    }
  }

  private fun setupTitleSpan() {
    setupSpannableText(R.string.browsing_800_hours_content, R.string.browsing_800_hours, binding.textLoading)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Throws if the arguments or the OUTCOMES array are missing.
    outcomes = requireArguments().getStringArray("OUTCOMES")!!
  }

  override fun setupLoadedViews() {
    setupSpannableText(R.string.congrats_recommended_programs_ready, R.string.on_ramp_recommended_programs, binding.textLoaded)
  }

  override fun setupLoadingViews() {
    setupTitleSpan()
    setupOutcomeTexts()
  }

  /**
   * For example, 3 outcomes give 3 × 1200 = 3600 ms.
   */
  override fun getTransitionDuration(): Int =
    outcomes.size * checkMarkDelay.toInt()

  override fun showLoading() {
    super.showLoading()
    // Each mark gets 1200 ms and an offset of index × 1200 ms, so marks appear in row order. The
    // last one finishes at size × 1200 ms, matching getTransitionDuration.
    checkMarks.forEachIndexed { index, view ->
      view.fadeIn(checkMarkDelay, index * checkMarkDelay)
    }
  }
}
