/*
 * Shows the on-ramp quiz categories in a RecyclerView and records which one the user picks. The
 * data is quizResult on an OnRampQuizViewModel shared with the host activity. The observer caches
 * each Success list in onRampQuizCategoryList and hands it to the adapter. A tap marks only the
 * tapped category as selected, writes the list back to quizResult (which runs the observer again),
 * sends an analytics event and calls changePage(0).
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
import dagger.hilt.android.AndroidEntryPoint
import adapter.CategoryAdapter
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import javax.inject.Inject
import unnamed.OnRampQuizViewModel

@AndroidEntryPoint
internal class CategoryFragment : Fragment() {

  private val viewModel: OnRampQuizViewModel by activityViewModels()
  private var _binding: OnRampQuizBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView has cleared _binding.
   */
  val binding: OnRampQuizBinding get() = _binding!!
  /**
   * Holds the last Success list; onCategoryClicked indexes it for tracking, so it must contain the
   * tapped index.
   */
  private var onRampQuizCategoryList: ArrayList<OnRampQuizModel.Category> = ArrayList()
  /**
   * Created on first access, so one adapter lives as long as the fragment and is reattached to
   * each new view.
   */
  private val categoryAdapter: CategoryAdapter by lazy { createCategoryAdapter() }
  private fun createCategoryAdapter(): CategoryAdapter =
    CategoryAdapter(categoryClicked = ::onCategoryClicked)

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

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeViewModel()
    setUpViews()
  }

  private fun onCategoryClicked(index: Int) {
    val currentResult = viewModel.quizResult.value
    if (currentResult is MVResult.Success<*>) {
      @Suppress("UNCHECKED_CAST")
      val categories = (currentResult.data as List<OnRampQuizModel.Category>?)?.toMutableList()
      // The list is not rewritten when the tapped category is already selected; otherwise tapping
      // index 2 of four gives flags false, false, true, false.
      if (categories != null && !categories[index].isSelected) {
        for (i in categories.indices) {
          categories[i] = categories[i].copy(isSelected = (i == index))
        }
        // Setting the value notifies the observer, which rebinds the adapter with the new
        // selection.
        viewModel.quizResult.value = MVResult.Success(categories)
      }
    }
    // Tracking and the page change also run on a repeated tap, when nothing was rewritten.
    onRampQuizCategoryList[index].trackSelectedCategory()
    viewModel.changePage(0)
  }

  private fun observeViewModel() {
    viewModel.quizResult.observe(viewLifecycleOwner, ::handleViewModelResult)
  }

  private fun handleViewModelResult(result: MVResult<*>?) {
    if (result is MVResult.Success<*>) {
      @Suppress("UNCHECKED_CAST")
      onRampQuizCategoryList = result.data as ArrayList<OnRampQuizModel.Category>
      updateViewState(onRampQuizCategoryList)
    }
  }

  private fun setUpViews() {

    val titleText = getString(R.string.on_ramp_title)
    val spannableText = SpannableString(titleText)
    val pluckSubstring = getString(R.string.on_ramp_title_substring_enable_sound)
    // If the substring is missing, the span starts at 0 and covers its length; if it is found at 7
    // with length 5, the span covers characters 7 to 11.
    val start = titleText.indexOf(pluckSubstring, ignoreCase = true).takeIf { it >= 0 } ?: 0
    val end = start + pluckSubstring.length
    spannableText.setSpan(
      ForegroundColorSpan(ColorUtils.getColor(requireActivity(), R.color.playerHighlightedColor)),
      start,
      end,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    binding.title.text = spannableText
    binding.onRampQuizCta.visibility = View.GONE
    binding.recyclerView.adapter = categoryAdapter
  }

  /**
   * Casts the injected helper to AnalyticsHelperImpl to reach its tracker, so any other binding
   * throws ClassCastException.
   */
  private fun OnRampQuizModel.Category.trackSelectedCategory() {
    (mvAnalyticsHelper as AnalyticsHelperImpl).tracker.track(
      "mobile_onboarding_category_selected",
      hashMapOf("category_name" to name, "category_id" to id),
    )
  }

  private fun updateViewState(categoryList: ArrayList<OnRampQuizModel.Category>) {
    categoryAdapter.categories = categoryList
    categoryAdapter.notifyDataSetChanged()
  }
}
