/*
 * Shows an onboarding quiz where the user picks growth areas grouped by category. The
 * activity-scoped view model publishes the category list. The observer stores that list, hands it
 * to the adapter with the current selection count, and refreshes the continue button. Taps on a
 * growth area go from the adapter through a lambda back into the view model together with the
 * stored list. Pressing the enabled button sends one analytics event per selected area, then asks
 * the view model to move on.
 */
package com.obdavex.mva.onramp.presentation.view.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.databinding.FragmentOnboardingBinding
import com.obdavex.mva.onramp.di.DaggerOnRampQuizComponent
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel.Category
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel.GrowthArea
import com.obdavex.mva.onramp.presentation.view.adapter.OnBoardingCategoryAdapter
import com.obdavex.mva.onramp.presentation.view.viewmodel.OnRampQuizViewModel
import javax.inject.Inject
import javax.inject.Named

class OnBoardingFragment : Fragment() {

  private var _binding: FragmentOnboardingBinding? = null
  /**
   * Throws if read before onCreateView sets the binding or after onDestroy clears it.
   */
  private val binding get() = _binding!!
  /**
   * Scoped to the host activity, so the selection state is shared with anything else under that
   * activity using the same view model.
   */
  private val viewModel by activityViewModels<OnRampQuizViewModel>()
  /**
   * Replaced on each successful emission and passed back to the view model on every tap.
   */
  private var onRamQuizCategoryList: ArrayList<Category> = arrayListOf()

  @Inject
  @Named("OnRamp")
  lateinit var mvAnalyticsHelper: MVAnalyticsHelper

  /**
   * Reads onRamQuizCategoryList when it is invoked, not when it is created, so each tap uses the
   * latest list from the observer.
   */
  private val growthAreaClicked: (growthArea: GrowthArea, clickedPosition: Int, categoryPosition: Int, growthAreaPosition: Int, categoryName: String) -> Unit =
    { growthArea, clickedPosition, categoryPosition, growthAreaPosition, categoryName ->
      viewModel.updateGrowthAreaSelection(
        clickedPosition,
        growthArea,
        categoryPosition,
        growthAreaPosition,
        onRamQuizCategoryList,
        categoryName
      )
    }

  /**
   * Lazy, so the adapter is built on first use in setUpViews, after growthAreaClicked has been
   * initialised.
   */
  private val categoryAdapter: OnBoardingCategoryAdapter by lazy {
    OnBoardingCategoryAdapter(growthAreaClicked)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection runs before any view exists, so mvAnalyticsHelper is set before the button can
    // call trackOnRampGrowthAreas.
    injectDependencies()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentOnboardingBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The observer is tied to viewLifecycleOwner, so LiveData dispatches only once the view is
    // started, after setUpViews has attached the adapter.
    observeViewModel()
    setUpViews()
    setClickListeners()
  }

  private fun disableCtaButton(ctaText: String) {
    binding.onRampQuizCta.apply {
      isEnabled = false
      // The CUSTOM style lets the explicit text and background colours below apply.
      setStyle(MVButton.Style.CUSTOM)
      text = ctaText
      setTextColor(ColorUtils.getColor(requireActivity(), R.color.modest))
      setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.thin))
    }
  }

  private fun enableCtaButton(ctaText: String = getString(R.string.continue_button)) {
    binding.onRampQuizCta.apply {
      isEnabled = true
      text = ctaText
      setStyle(MVButton.Style.ACTIVE)
    }
  }

  private fun injectDependencies() {
    DaggerOnRampQuizComponent.builder()
      .build()
      .inject(this)
  }

  private fun observeViewModel() {
    viewModel.onRampQuizLiveData.observe(viewLifecycleOwner) { result ->
      if (result is MVResult.Success) {
        @Suppress("UNCHECKED_CAST")
        onRamQuizCategoryList = result.data as ArrayList<Category>
        updateViewState(onRamQuizCategoryList)
      }
    }
  }

  private fun setClickListeners() {
    binding.onRampQuizCta.setOnClickListener {
      trackOnRampGrowthAreas()
      // Tracking runs first, so the events record the selection as it stands at the tap.
      viewModel.navigateToNextOutCome()
    }
  }

  private fun setUpViews() {
    val title = getString(R.string.select_5_growth_area_title)
    val titleText = SpannableString(title)
    val highlightText = getString(R.string.growth_areas)
    val indexOfHighlight = titleText.indexOf(highlightText, ignoreCase = true)
    // If the highlight phrase is not found, colouring starts at 0. For example, a title "Pick 5
    // growth areas" with highlight "growth areas" gives index 7, so the span covers 7 to 19.
    val indexOfHighlightText = if (indexOfHighlight < 0) {
      0
    } else {
      indexOfHighlight
    }
    titleText.setSpan(
      ForegroundColorSpan(ColorUtils.getColor(requireActivity(), R.color.purple_set)),
      indexOfHighlightText,
      (indexOfHighlightText + highlightText.length),
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    with(binding) {
      onRampQuizTitle.text = titleText
      // Starts disabled with the zero-selection prompt until view model data arrives.
      updateCtaButtonText(0)
      onRampQuizList.apply {
        adapter = categoryAdapter
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
          override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
          ) {
            super.onScrollStateChanged(recyclerView, newState)
            // The gradient shows while the list is dragging or settling and hides when it is idle.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              showGradientOverlay(false)
            } else {
              showGradientOverlay(true)
            }
          }
        })
      }
      // Hidden at first because the list is not scrolling yet.
      showGradientOverlay(false)
    }
  }

  private fun showGradientOverlay(show: Boolean) {
    binding.viewGradient.isVisible = show
  }

  private fun trackOnRampGrowthAreas() {
    // One event per selected area, so five selections send five events.
    viewModel.selectedGrowthArea.forEach {
      mvAnalyticsHelper.tracker.track(
        "onramp_growth_area_selected",
        getEmptyHashMap().apply {
          put("category_name", it.categoryName)
          put("category_id", it.categoryId)
          put("growth_area_name", it.name)
          put("growth_area_id", it.id)
        }
      )
    }
  }

  // Exactly 5 growth areas must be selected before the user can continue
  private fun updateCtaButtonText(selectedItemCount: Int) {
    when {
			// With 0 selected, the prompt gets 5; with 3 selected, the else branch passes 2 to
			// select_more.
			selectedItemCount == 0 -> {
				disableCtaButton(getString(R.string.select_areas, 5))
			}
			selectedItemCount == 5 -> {
				enableCtaButton()
			}
			else -> {
				disableCtaButton(
					getString(R.string.select_more, (5 - selectedItemCount))
				)
			}
    }
  }

  private fun updateViewState(categories: ArrayList<Category>) {
    // The count comes from the same selectedGrowthArea list that the button text uses, so the
    // adapter and the button stay consistent.
    categoryAdapter.updateQuizCategory(
      categories,
      viewModel.selectedGrowthArea.size
    )
    updateCtaButtonText(viewModel.selectedGrowthArea.size)
  }
}
