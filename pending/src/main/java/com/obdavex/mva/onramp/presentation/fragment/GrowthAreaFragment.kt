/*
 * Lets the user pick one growth area inside the category already selected in the shared
 * quizResult. Each Success from the activity-scoped OnRampQuizViewModel passes through
 * extractSelectedCategory. When a category is selected, setUpViews rebuilds the title and gives
 * that category's growth areas to the adapter. A tap marks only the tapped growth area as
 * selected, writes the categories back as a new Success (which runs setUpViews again), logs an
 * analytics event and calls changePage(0).
 */
package com.obdavex.mva.onramp.presentation.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import databinding.OnRampQuizBinding
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.onramp.data.OnRampQuizModel
import com.obdavex.mva.onramp.data.OnRampQuizModel.GrowthArea
import dagger.hilt.android.AndroidEntryPoint
import adapter.GrowthAreaAdapter
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import javax.inject.Inject
import unnamed.OnRampQuizViewModel

@AndroidEntryPoint
internal class GrowthAreaFragment : Fragment() {

  private val viewModel: OnRampQuizViewModel by activityViewModels()
  private var _binding: OnRampQuizBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView.
   */
  val binding: OnRampQuizBinding get() = _binding!!
  private val growthAreaAdapter by lazy { createGrowthAreaAdapter() }
  private fun createGrowthAreaAdapter(): GrowthAreaAdapter =
    GrowthAreaAdapter(growthAreaClicked = ::onGrowthAreaClicked)

  @Inject
  lateinit var mvAnalyticsHelper: AnalyticsHelper

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = OnRampQuizBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Views are set up only from the observer, so the title and list stay unset until a Success
    // with a selected category arrives.
    observeViewModel()
  }

  private fun onGrowthAreaClicked(
    growthAreaItem: GrowthArea,
    categoryId: Int,
    categoryIndex: Int,
    growthAreaIndex: Int,
    categoryName: String,
  ) {
    val currentResult = viewModel.quizResult.value
    if (currentResult != null) {
      val categories = OnRampQuizViewModel.extractCategories(currentResult)
      if (categories != null) {
        // Works on the category flagged as selected in the current data, not on the categoryId or
        // categoryIndex the adapter passes in.
        val selectedCategory = categories.firstOrNull { it.isSelected }
        if (selectedCategory != null) {
          // Always found, because selectedCategory was taken from this same list, so categoryIdx
          // is never -1.
          val categoryIdx = categories.indexOfFirst { it.id == selectedCategory.id }
          val updatedGrowthAreas = selectedCategory.growthAreas.toMutableList()
          for (i in updatedGrowthAreas.indices) {
            // With growthAreaIndex 1 of three, the flags become false, true, false; an index
            // outside the range clears all of them.
            updatedGrowthAreas[i] = updatedGrowthAreas[i].copy(isSelected = (i == growthAreaIndex))
          }
          val updatedCategory = selectedCategory.copy(
            growthAreas = updatedGrowthAreas,
          )
          categories[categoryIdx] = updatedCategory
          viewModel.quizResult.value = MVResult.Success(categories)
        }
      }
    }
    // Tracking and the page change run even when no selected category was found.
    trackSelectedGrowthArea(growthAreaItem, categoryName, categoryId)
    viewModel.changePage(0)
  }

  private fun observeViewModel() {
    viewModel.quizResult.observe(viewLifecycleOwner, ::handleViewModelResult)
  }

  private fun handleViewModelResult(result: MVResult<*>?) {
    if (result is MVResult.Success<*>) {
      viewModel.extractSelectedCategory(result)?.let { setUpViews(it) }
    }
  }

  private fun setUpViews(selectedCategory: OnRampQuizModel.Category) {

    val titleText = getString(R.string.on_ramp_title_growth_area, selectedCategory.name)
    val spannableText = SpannableString(titleText)
    // Falls back to 0 when the name is not in the formatted title, then highlights the name's
    // length from that point.
    val start = titleText.indexOf(selectedCategory.name, ignoreCase = true).takeIf { it >= 0 } ?: 0
    val end = start + selectedCategory.name.length
    spannableText.setSpan(
      ForegroundColorSpan(ColorUtils.getColor(requireActivity(), R.color.playerHighlightedColor)),
      start,
      end,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    // The adapter is created lazily on the first Success and refreshed before the binding is
    // touched.
    growthAreaAdapter.update(
      growthAreas = selectedCategory.growthAreas,
      categoryId = selectedCategory.id,
      categoryName = selectedCategory.name,
    )
    binding.title.text = spannableText
    binding.onRampQuizCta.visibility = View.GONE
    binding.recyclerView.adapter = growthAreaAdapter
  }

  private fun trackSelectedGrowthArea(
    growthArea: GrowthArea,
    categoryName: String,
    categoryId: Int,
  ) {
    (mvAnalyticsHelper as AnalyticsHelperImpl).tracker.track(
      "mobile_onboarding_growth_area_selected",
      hashMapOf(
        "category_name" to categoryName,
        "category_id" to categoryId,
        "growth_area_name" to growthArea.name,
        "growth_area_id" to growthArea.id,
      ),
    )
  }
}
