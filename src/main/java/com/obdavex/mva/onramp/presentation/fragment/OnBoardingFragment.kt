/*
 * Shows the onboarding quiz as a list of categories and lets the user pick up to six growth areas,
 * enabling the continue button only at exactly six. A click rebuilds the affected category and
 * writes it to the view model's mutableCategories. That list comes back through categories,
 * observed as LiveData, into updateViewState, which rebinds the adapter and rewrites the button.
 * The binding exists only between onCreateView and onDestroyView. Pressing the button sends one
 * analytics event per selected growth area before calling the view model.
 */
package com.obdavex.mva.onramp.presentation.fragment

import adapter.CategoryAdapter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.onramp.data.OnRampQuizModel
import com.obdavex.mva.onramp.databinding.FragmentOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.OnRampQuizViewModel

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
   * hierarchy after its view is destroyed.
   */
  private var _binding: FragmentOnboardingBinding? = null

  /**
   * Throws if read before onCreateView or after onDestroyView has cleared it.
   */
  val binding: FragmentOnboardingBinding
    get() = _binding!!

  private val viewModel: OnRampQuizViewModel by viewModels()

  @Inject
  lateinit var mvAnalyticsHelper: AnalyticsHelper

  /**
   * Replaced by the data of each successful result.
   */
  private var onRampQuizCategoryList: ArrayList<OnRampQuizModel.Category> = ArrayList()

  /**
   * Lazy, so one adapter lives for the whole fragment and is reused when the view is recreated;
   * its click callback forwards to onGrowthAreaClicked.
   */
  private val categoryAdapter: CategoryAdapter by lazy {
    createCategoryAdapter()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentOnboardingBinding.inflate(inflater, container, false)
    return binding.root
  }

  private fun createCategoryAdapter(): CategoryAdapter {
    return CategoryAdapter(
      { selectedGrowthItem, position, categoryPosition, growthItemPosition, clickType ->
        onGrowthAreaClicked(
          selectedGrowthItem,
          position,
          categoryPosition,
          growthItemPosition,
          clickType
        )
      }
    )
  }

  override fun onDestroyView() {
    // The adapter outlives the view, so it is detached first; this must run before _binding is
    // cleared, because binding throws once it is null.
    binding.onRampQuizList.adapter = null
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeViewModel()
    setUpViews()
    setClickListeners()
  }

  private fun disableCtaButton(ctaText: String) {
    with(binding.onRampQuizCta) {
      isEnabled = false
      setStyle(MVButton.Style.CUSTOM)
      text = ctaText
      setTextColor(ColorUtils.getColor(requireActivity(), R.color.mv_color_content_secondary))
      setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.mv_color_fill_disabled))
    }
  }

  private fun enableCtaButton(ctaText: String = this.getString(R.string.cta_continue)) {
    with(binding.onRampQuizCta) {
      isEnabled = true
      text = ctaText
      setStyle(MVButton.Style.ACTIVE)
    }
  }

  private fun onGrowthAreaClicked(
    selectedGrowthItem: OnRampQuizModel.GrowthArea,
    position: Int,
    categoryPosition: Int,
    growthItemPosition: Int,
    clickType: String
  ) {
    // The click is ignored when there is no current value or no categories can be extracted from
    // it.
    viewModel.categories.value?.let {
      val categoryList = OnRampQuizViewModel.extractCategories(it) ?: return
      val category = categoryList[categoryPosition]

      val growthItemsList = category.growthAreas.map { it }.toMutableList()
      var growthItem = growthItemsList[growthItemPosition]

      // A selected area is deselected and its outcomes cleared; an unselected one is added only
      // while fewer than six are selected. With six already chosen, clicking a seventh leaves it
      // unselected, but the category is still rewritten and collapsed below.
      if (viewModel.selectedGrowthAreas.contains(growthItem)) {
        viewModel.selectedGrowthAreas.remove(growthItem)
        val outcomesList = growthItem.outcomes.map { it }.toMutableList()

        // isSelected is flipped here rather than set to false.
        growthItem = growthItem.copy(isSelected = !growthItem.isSelected)
        growthItem.outcomes.forEachIndexed { index, outcome ->
          outcomesList[index] = outcome.copy(isSelected = false)
        }
        // Each outcome of the copied area is marked unselected before the copy replaces the
        // original in the list.
        growthItem.outcomes = outcomesList
      } else if (viewModel.selectedGrowthAreas.size < 6) {
        // At most six growth areas can be selected
        growthItem = growthItem.copy(isSelected = true)
        viewModel.selectedGrowthAreas.add(growthItem)
      }

      growthItemsList[growthItemPosition] = growthItem

      val newCategory = category.copy(
        growthAreas = growthItemsList,
        isExpanded = false
      )

      categoryList[categoryPosition] = newCategory

      // Emitting the rebuilt list reaches onViewModelResult through the observer, which refreshes
      // the adapter and the button text.
      viewModel.mutableCategories.value = MVResult.Success(categoryList)
    }
  }

  private fun onCtaClicked(view: View) {
    trackOnRampGrowthAreas()
    viewModel.onCtaClick(0)
  }

  private fun observeViewModel() {
    viewModel.categories.asLiveData().observe(viewLifecycleOwner) { result ->
      onViewModelResult(result)
    }
  }

  private fun onViewModelResult(result: MVResult<*>) {
    when (result) {
      is MVResult.Success<*> -> {
        // Unchecked cast; data that is not an ArrayList throws here. Non-success results are
        // ignored.
        onRampQuizCategoryList = result.data as ArrayList<OnRampQuizModel.Category>
        updateViewState(onRampQuizCategoryList)
      }

      else -> {}
    }
  }

  private fun setClickListeners() {
    binding.onRampQuizCta.setOnClickListener { onCtaClicked(it) }
  }

  private fun setUpViews() {
    val goalText = SpannableString(this.getString(R.string.onboarding_content_pick_goals, 6))
    val coloredText = this.getString(R.string.scrollable_area_text, 6)
    // When the highlighted phrase is not found in the title, colouring starts at index 0.
    val highlightableTextStartIndex =
      goalText.indexOf(coloredText, ignoreCase = true).takeIf { it >= 0 } ?: 0
    goalText.setSpan(
      ForegroundColorSpan(
        ColorUtils.getColor(
          requireActivity(),
          R.color.onramp_color_accent_orange
        )
      ),
      highlightableTextStartIndex,
      highlightableTextStartIndex + coloredText.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.onRampQuizTitle.text = goalText
    updateCtaButtonText(0)
    with(binding.onRampQuizList) {
      adapter = categoryAdapter
      // The overlay shows while categories are loaded and the last item is not fully visible. With
      // five items, a last completely visible position of 4 hides it.
      this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
          val lastVisibleItemPosition = layoutManager?.findLastCompletelyVisibleItemPosition()

          showGradientOverlay(
            viewModel.categories.value != null &&
              lastVisibleItemPosition != (recyclerView.adapter as CategoryAdapter).itemCount - 1
          )
        }
      })
    }
    // The overlay stays hidden until the first scroll event.
    showGradientOverlay(false)
  }

  fun showGradientOverlay(isVisible: Boolean) {
    binding.viewGradient.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  private fun trackOnRampGrowthAreas() {
    // One event is sent for each selected growth area, with its category and growth area names and
    // ids.
    for (growthArea in viewModel.selectedGrowthAreas) {
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
        "onramp_growth_area_selected",
        hashMapOf(
          "category_name" to growthArea.categoryName,
          "category_id" to growthArea.categoryId,
          "growth_area_name" to growthArea.name,
          "growth_area_id" to growthArea.id
        )
      )
    }
  }

  private fun updateCtaButtonText(selectedItemCount: Int) {
    // Two selected gives "pick more" text with 6 - 2 = 4 and a disabled button; only exactly six
    // enables it with the continue text.
    when (selectedItemCount) {
      0 -> disableCtaButton(getString(R.string.onboarding_button_pick_goals, 6))
      6 -> enableCtaButton()
      else -> {
        val remainingGoals = 6 - selectedItemCount
        disableCtaButton(getString(R.string.pick_more_goals, remainingGoals))
      }
    }
  }

  private fun updateViewState(onRamQuizCategoryList: ArrayList<OnRampQuizModel.Category>) {
    categoryAdapter.apply {
      listOfCategory = onRamQuizCategoryList
      selectedCount = viewModel.selectedGrowthAreas.size
      // The whole list is rebound, because the adapter receives a fresh list and selection count.
      notifyDataSetChanged()
    }
    updateCtaButtonText(viewModel.selectedGrowthAreas.size)
  }
}
