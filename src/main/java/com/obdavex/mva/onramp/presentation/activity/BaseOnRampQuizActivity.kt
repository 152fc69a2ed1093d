/*
 * Runs a multi-page quiz in a ViewPager. On create it registers back handling, starts observing
 * the view model, builds the pager and starts a category load; each load result switches between
 * the loading, no-content and quiz views. Each forward or back move re-reads the pager's page into
 * sliderCurrentIndex, and a forward move also tracks the selected outcome. showLaborIllusion
 * collects outcomes from the selected growth areas, stores their ids, tracks each one and calls
 * the subclass's finalizeQuizFlow, which the skip button also calls directly.
 */
package com.obdavex.mva.onramp.presentation.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.data.OnRampQuizModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.obdavex.mva.onramp.databinding.ActivityOnRampQuizBinding
import com.obdavex.analytics.segment.MVAnalyticsHelper
import unnamed.OnRampQuizBackPressedCallback
import unnamed.OnRampQuizContinuation
import unnamed.OnRampQuizPageChangeListener
import unnamed.OnboardingPagerAdapter
import unnamed.OnRampQuizViewModel
import unnamed.applyWindowInsets
import com.obdavex.mva.core.extensions.gone

@AndroidEntryPoint
abstract class BaseOnRampQuizActivity : Hilt_BaseOnRampQuizActivity() {
  /**
   * Shared with the pager's fragments through viewModels(); its categories state decides which
   * views show, and its selection flags feed navigation and analytics.
   */
  val viewModel: OnRampQuizViewModel by viewModels()
  lateinit var binding: ActivityOnRampQuizBinding
  private var pagerAdapter: FragmentStatePagerAdapter? = null
  /**
   * Each navigation call re-reads this from the pager before using it, so it only sets the first
   * page in setUpViewPager and carries the index between those reads.
   */
  private var sliderCurrentIndex: Int = 0

  @Inject lateinit var mvAnalyticsHelper: MVAnalyticsHelper

  private val onBackPressedCallback: OnRampQuizBackPressedCallback = OnRampQuizBackPressedCallback(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    applyWindowInsets(this, WindowInsetsCompat.Type.navigationBars(), 2)
    binding = ActivityOnRampQuizBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Registered with this activity as lifecycle owner, so the callback stops receiving back
    // presses once the activity is destroyed.
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    observeViewModel()

    setUpViews()

    setUpViewPager()

    // Runs after the views and the pager exist, because the Loading state and the later results
    // are drawn through them.
    fetchCategories()
  }

  private fun fetchCategories() {
    // Loading is set right away, before the background load starts, so the spinner appears at
    // once; the no-content retry action comes through here too.
    viewModel.mutableCategories.value = MVResult.Loading()
    // Runs in the view model's scope with its IO dispatcher and exception handler, so the load
    // keeps going across configuration changes.
    viewModel.viewModelScope.launch(viewModel.ioDispatcher + viewModel.exceptionHandler) {
      viewModel.loadCategories()
    }
  }

  private fun observeViewModel() {
    lifecycleScope.launch { OnRampQuizContinuation(this@BaseOnRampQuizActivity).collect() }
    lifecycleScope.launch {
      // Error and Empty both lead to the no-content view, while Success hides that view and shows
      // the quiz group and skip button.
      viewModel.categories.collectLatest { res: MVResult<List<OnRampQuizModel.Category>> ->
        when (res) {
          is MVResult.Loading -> showLoading(true)
          is MVResult.Error, is MVResult.Empty -> {
            showLoading(false)
            showNoContentView()
          }
          is MVResult.Success -> {
            showLoading(false)
            hideNoContentView()
            showOnRampQuizContent(true)
          }
        }
      }
    }
  }

  private fun setUpViewPager() {
    pagerAdapter = OnboardingPagerAdapter(supportFragmentManager)
    binding.onRampViewpagerQuiz.adapter = pagerAdapter
    // ViewPager keeps up to this many pages alive on each side of the current page.
    binding.onRampViewpagerQuiz.offscreenPageLimit = 7
    binding.onRampViewpagerQuiz.currentItem = sliderCurrentIndex
  }

  private fun setUpViews() {
    // Push the back button below the status bar
    ViewCompat.setOnApplyWindowInsetsListener(binding.imgBack) { view, compat ->
      val statusBarInsets: Insets = compat.getInsets(WindowInsetsCompat.Type.statusBars())
      val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.topMargin = statusBarInsets.top
      view.layoutParams = layoutParams
      // The insets are returned unconsumed, so other views still receive them.
      compat
    }
    binding.imgBack.setOnClickListener { goToPreviousScreen() }
    showProgress(resources.getInteger(R.integer.on_ramp_progress_minimum_value))

    binding.onRampViewpagerQuiz.addOnPageChangeListener(OnRampQuizPageChangeListener(this))
    // Skipping bypasses showLaborIllusion, so no outcome ids are stored and no submitted events
    // are sent.
    binding.skipTextView.setOnClickListener { finalizeQuizFlow(quizSkipped = true) }
  }

  fun showLoading(isVisible: Boolean) {
    binding.progressbar.isVisible = isVisible
  }

  fun showNoContentView() {
    binding.onRampNoContent.apply {
      visibility = View.VISIBLE
      // Only the title and description change with connectivity; both branches show the same
      // action text.
      if (NetworkUtil.isNetworkConnected(this@BaseOnRampQuizActivity)) {
        errorTitleText = getString(2132019311)
        errorDescriptionText = getString(2132019306)
        visibility = View.VISIBLE
        actionTextView.visibility = View.VISIBLE
        actionText = getString(2132019603)
      } else {
        errorTitleText = getString(2132019222)
        errorDescriptionText = getString(2132019418)
        visibility = View.VISIBLE
        actionTextView.visibility = View.VISIBLE
        actionText = getString(2132019603)
      }

      // Retry goes through fetchCategories, so the view shows Loading again before the new result
      // arrives.
      onActionTextClickListener { fetchCategories() }
    }
    binding.onRampQuizContentGroup.gone()
  }

  fun hideNoContentView() {
    binding.onRampNoContent.gone()
  }

  fun showOnRampQuizContent(isVisible: Boolean) {
    binding.onRampQuizContentGroup.isVisible = isVisible
    // Passing false also hides the skip button, not just the content group.
    binding.skipTextView.isVisible = isVisible
  }

  fun goToNextScreen() {
    // The pager's current item is read first because swipes change the page without updating the
    // field.
    sliderCurrentIndex = binding.onRampViewpagerQuiz.currentItem
    // When the current index equals the pager's child view count minus one, the pager goes back to
    // page 0 and nothing is tracked.
    if (sliderCurrentIndex == binding.onRampViewpagerQuiz.childCount - 1) {
      sliderCurrentIndex = 0
      binding.onRampViewpagerQuiz.currentItem = sliderCurrentIndex
      return
    }

    // First selected outcome of the selected growth area in the selected category
    val outcome: OnRampQuizModel.Outcome? =
      when (val categoriesResponse = viewModel.categories.value) {
        is MVResult.Success ->
          categoriesResponse.data?.find { category -> category.isSelected }?.growthAreas?.find { growthArea ->
            growthArea.isSelected
          }?.outcomes?.find { outcome -> outcome.isSelected }
        else -> null
      }

    // An event is sent only when the categories state is Success and a category, growth area and
    // outcome are all selected; it is sent before the page changes.
    outcome?.let(::trackOutComeEvent)

    // The prefix increment updates the field first, so the field and the pager agree afterwards,
    // for example 2 becomes 3 in both.
    binding.onRampViewpagerQuiz.currentItem = ++sliderCurrentIndex
  }

  private fun trackOutComeEvent(it: OnRampQuizModel.Outcome) {
    mvAnalyticsHelper.tracker.track("onramp_outcome_selected", getOutComeHashMap(it))
  }

  fun goToPreviousScreen() {
    sliderCurrentIndex = binding.onRampViewpagerQuiz.currentItem
    // On the first page, back closes the activity instead of changing the page.
    if (sliderCurrentIndex <= 0) {
      finish()
      return
    }

    binding.onRampViewpagerQuiz.currentItem = --sliderCurrentIndex
  }

  fun showProgress(progressValue: Int) {
    binding.tvProgress.text = getString(R.string.on_ramp_update_progress_percentage, progressValue)
    binding.pbOnRamp.setProgress(progressValue, true)
  }

  fun showLaborIllusion() {
    val selectedOutComes = mutableListOf<OnRampQuizModel.Outcome>()

    // Only outcomes flagged as selected are kept, in growth area order and then in outcome order
    // within each area.
    viewModel.selectedGrowthAreas.forEach {
      val currentSelectedOutcome = mutableListOf<OnRampQuizModel.Outcome>()

      it.outcomes.forEach { outComes ->
        if (outComes.isSelected) currentSelectedOutcome.add(outComes)
      }

      selectedOutComes.addAll(currentSelectedOutcome)
    }

    // Ids are joined with a pipe, so outcomes with ids 3 and 7 are stored as "3|7".
    val selectedOutComesIds = selectedOutComes.map { it.id }.joinToString(separator = "|")
    PreferenceManager.putString("ON_RAMP_OUTCOMES", selectedOutComesIds)

    trackOutcomesEvents(selectedOutComes)

    finalizeQuizFlow(quizSkipped = false)
  }

  private fun trackOutcomesEvents(outcomes: List<OnRampQuizModel.Outcome>) {
    outcomes.forEach {
      mvAnalyticsHelper.tracker.track("onramp_outcome_submitted", getOutComeHashMap(it))
    }
  }

  /**
   * Both the selected and the submitted events use the same property keys.
   */
  private fun getOutComeHashMap(it: OnRampQuizModel.Outcome): HashMap<String, Any> =
    hashMapOf(
      "category_name" to it.categoryName,
      "category_id" to it.categoryId,
      "growth_area_name" to it.growthAreaName,
      "growth_area_id" to it.growthAreaId,
      "outcome_name" to it.name,
      "outcome_id" to it.id
    )

  /**
   * Subclasses decide where the quiz goes next, both after submitting and after skipping.
   */
  abstract fun finalizeQuizFlow(quizSkipped: Boolean)
}
