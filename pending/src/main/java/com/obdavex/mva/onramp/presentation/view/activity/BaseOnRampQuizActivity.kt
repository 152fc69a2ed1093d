/*
 * Runs a six-page onboarding quiz in a ViewPager, shows loading, content and error states, and
 * hands off to a post-quiz fragment. onCreate injects the view model factory, inflates the layout,
 * registers observers and then requests categories; the view model's result stream toggles the
 * content, spinner and error views. Each navigateToOutCome event either advances a page or, at
 * position LAST_INDEX_NUMBER, saves, submits and tracks the chosen outcomes and shows
 * LabourIllusionFragment. That fragment's onLoadingComplete ends the flow with the success code.
 * Subclasses choose skip text or a close icon and decide what finishing the flow does.
 */
package com.obdavex.mva.onramp.presentation.view.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.emptyHashMap
import com.obdavex.core.util.NetworkUtil
import com.obdavex.core.util.PreferenceManager
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.databinding.ActivityOnRampQuizBinding
import com.obdavex.mva.onramp.di.DaggerOnRampQuizComponent
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel.OutCome
import com.obdavex.mva.onramp.presentation.view.adapter.OnRampQuizPagerAdapter
import com.obdavex.mva.onramp.presentation.view.fragment.BasePostQuizFragment
import com.obdavex.mva.onramp.presentation.view.fragment.LabourIllusionFragment
import com.obdavex.mva.onramp.presentation.view.viewmodel.OnRampQuizViewModel
import com.obdavex.mva.onramp.presentation.view.viewmodel.OnRampQuizViewModelFactory
import javax.inject.Inject
import javax.inject.Named

abstract class BaseOnRampQuizActivity : BaseActivity() {

  lateinit var binding: ActivityOnRampQuizBinding

  /**
   * Mirrors the pager's currentItem; each navigation method reloads it from the pager before
   * moving, so it never drifts from swipes.
   */
  private var sliderCurrentIndex: Int = 0

  @Inject
  @Named("OnRamp")
  lateinit var mvAnalyticsHelper: MVAnalyticsHelper

  @Inject
  lateinit var viewModelFactory: OnRampQuizViewModelFactory

  /**
   * The factory is lateinit, so the view model must not be read before injectDependencies runs in
   * onCreate; observeViewModel is called after it for that reason.
   */
  private val viewModel: OnRampQuizViewModel by viewModels { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Registered before super.onCreate, where a LabourIllusionFragment restored by the
    // FragmentManager is attached, so it also gets its callbacks. Non-recursive: only fragments of
    // this manager are seen.
    supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    super.onCreate(savedInstanceState)
    ViewUtil.setFullScreenActivity(this)
    injectDependencies()
    binding = ActivityOnRampQuizBinding.inflate(layoutInflater)
    setContentView(binding.root)
    observeViewModel()
    setUpViews()
    setUpViewPager()
    fetchCategories()
  }

  override fun onBackPressed() {
    // block all back actions in case of fragment visible.
    if (supportFragmentManager.findFragmentByTag("LABOUR_ILLUSION_FRAGMENT") != null) {
      return
    }

    // Moves back one page, or finishes the activity when already on page 0.
    goToPreviousScreen()
  }

  override fun onDestroy() {
    // Undoes the registration made at the start of onCreate.
    supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    super.onDestroy()
  }

  private fun fetchCategories() {
    viewModel.fetchCategories()
  }

  private fun injectDependencies() {
    DaggerOnRampQuizComponent.builder()
      .build()
      .inject(this)
  }

  private fun observeViewModel() {
    // Every branch sets content, spinner and error view together, so no earlier state is left
    // showing; network and other errors render the same way, and showNoContentView picks its text
    // from a live connectivity check.
    viewModel.onRampQuizLiveData.observe(this) {
      when (it) {
        is MVResult.Success -> {
          showOnRampQuizContent(true)
          showLoading(false)
          hideNoContentView()
        }
        is MVResult.Loading -> {
          showOnRampQuizContent(false)
          hideNoContentView()
          showLoading(true)
        }
        is MVResult.Error.NetworkError -> {
          showOnRampQuizContent(false)
          showLoading(false)
          showNoContentView()
        }
        is MVResult.Error.GenericError,
        is MVResult.Empty -> {
          showOnRampQuizContent(false)
          showLoading(false)
          showNoContentView()
        }
      }
    }

    viewModel.navigateToOutCome.observe(this) {
      // ifNotHandled yields null for an event already consumed, and such events are ignored.
      val position = it.ifNotHandled ?: return@observe

      when (position) {
        // With LAST_INDEX_NUMBER at 4, an event for position 4 ends the quiz; any other position
        // advances one page.
        LAST_INDEX_NUMBER -> showLabourIllusionFragment()
        else -> goToNextScreen()
      }
    }
  }

  private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
      // Callbacks are set on attach, so both newly added and restored fragments route
      // onLoadingComplete here.
      if (f is LabourIllusionFragment) {
        f.setCallbacks(fragmentCallbacks)
      }
    }
  }

  private val fragmentCallbacks = object : BasePostQuizFragment.Callbacks {
    override fun onLoadingComplete() {
      // Only this path passes 2001; skip and close call finalizeQuizFlow with the default 0.
      finalizeQuizFlow(RESULT_CODE_ONRAMP_SUCCESS)
    }
  }

  private fun setUpViewPager() {
    binding.onRampViewpagerQuiz.apply {
      adapter = OnRampQuizPagerAdapter(supportFragmentManager, TOTAL_PAGES)
      // A limit equal to the page count keeps every quiz page alive while swiping, so page state
      // is kept.
      offscreenPageLimit = TOTAL_PAGES
      currentItem = sliderCurrentIndex
    }
  }

  private fun setUpViews() {
    binding.imgBack.setOnClickListener {
      goToPreviousScreen()
    }
    binding.imgBack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      topMargin = ViewUtil.getStatusBarHeight(this@BaseOnRampQuizActivity) + DimensUtils.getDimensionPixelSize(this@BaseOnRampQuizActivity, R.dimen.padding_18)
    }
    binding.onRampViewpagerQuiz.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        // Skip or close is offered only on the first page.
        showCloseViews(position == 0)

        // Each page maps to its own progress resource; position 5 and beyond share the last one.
        val progress = when (position) {
          0 -> this@BaseOnRampQuizActivity.resources.getInteger(R.integer.growth_goals_percentage)
          1 -> this@BaseOnRampQuizActivity.resources.getInteger(R.integer.outcome_one_percentage)
          2 -> this@BaseOnRampQuizActivity.resources.getInteger(R.integer.outcome_two_percentage)
          3 -> this@BaseOnRampQuizActivity.resources.getInteger(R.integer.outcome_three_percentage)
          4 -> this@BaseOnRampQuizActivity.resources.getInteger(R.integer.outcome_four_percentage)
          else -> this@BaseOnRampQuizActivity.resources.getInteger(R.integer.outcome_five_percentage)
        }

        showProgress(progress)
      }
    })

    binding.skipTextView.setOnClickListener { finalizeQuizFlow() }
    binding.imgClose.setOnClickListener { finalizeQuizFlow() }
  }

  private fun goToNextScreen() {
    sliderCurrentIndex = binding.onRampViewpagerQuiz.currentItem
    // childCount counts attached page views, not the adapter's count; when the current page is the
    // last attached one the pager wraps back to page 0 instead of advancing.
    if (sliderCurrentIndex == binding.onRampViewpagerQuiz.childCount - 1) {
      sliderCurrentIndex = 0
      binding.onRampViewpagerQuiz.currentItem = sliderCurrentIndex
    } else {
      // Tracks the most recently selected outcome before leaving the page, e.g. moving from page 2
      // to page 3.
      viewModel.selectedOutcomes.lastOrNull()?.let { trackOutComeEvent(it) }
      binding.onRampViewpagerQuiz.currentItem = ++sliderCurrentIndex
    }
  }

  private fun goToPreviousScreen() {
    sliderCurrentIndex = binding.onRampViewpagerQuiz.currentItem
    // The check also covers a negative index; either way the activity closes.
    if (sliderCurrentIndex <= 0) {
      finish()
    } else {
      binding.onRampViewpagerQuiz.currentItem = --sliderCurrentIndex
    }
  }

  private fun showOnRampQuizContent(isVisible: Boolean) {
    binding.onRampQuizContentGroup.isVisible = isVisible
    showCloseViews(isVisible)
    // Runs whether content is shown or hidden, so every state change resets the bar to the first
    // page's percentage.
    showProgress(this.resources.getInteger(R.integer.growth_goals_percentage))
  }

  private fun showLoading(isVisible: Boolean) {
    binding.progressbar.isVisible = isVisible
  }

  private fun showNoContentView() {
    binding.onRampNoContent.apply {
      isVisible = true
      // Both branches differ only in title and description; the refresh action is always shown.
      if (NetworkUtil.isNetworkConnected(this@BaseOnRampQuizActivity)) {
        setErrorTitleText(getString(R.string.opss))
        setErrorDescriptionText(getString(R.string.oops_something_went_wrong))
        isVisible = true
        actionTextView.isVisible = true
        setActionText(getString(R.string.refresh))
      } else {
        setErrorTitleText(getString(R.string.no_connection))
        setErrorDescriptionText(getString(R.string.please_check_internet))
        isVisible = true
        actionTextView.isVisible = true
        setActionText(getString(R.string.refresh))
      }
      // Refresh requests categories again, which emits Loading and hides this view.
      onActionTextClickListener {
        fetchCategories()
      }
    }
  }

  private fun hideNoContentView() {
    binding.onRampNoContent.isVisible = false
  }

  private fun showLabourIllusionFragment() {
    val outComes = viewModel.selectedOutcomes
    val outComesIds = outComes.map { it.id }
    // Ids are joined with "|", e.g. ids 3 and 7 are stored as "3|7".
    PreferenceManager.putString("ON_RAMP_OUTCOMES", outComesIds.joinToString("|"))
    viewModel.submitOutcomes()
    // Only the last outcome gets a "selected" event here, because earlier ones were tracked in
    // goToNextScreen; every outcome then gets a "submitted" event.
    outComes.lastOrNull()?.let { trackOutComeEvent(it) }
    trackOutcomesEvents(outComes)
    // The container is made visible before the fragment is placed in it.
    binding.fragmentContainer.isVisible = true
    val fragment = LabourIllusionFragment().apply {
      arguments = Bundle().apply {
        putStringArray("OUTCOMES", outComes.map { it.name }.toTypedArray())
      }
    }
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.fragment_container, fragment, "LABOUR_ILLUSION_FRAGMENT")
      // commitNow adds the fragment synchronously, so the tag lookup in onBackPressed finds it at
      // once and back presses are blocked immediately.
      commitNow()
    }
    trackShowLabourIllusion()
  }

  private fun showProgress(progressValue: Int) {
    // The same value feeds both the formatted label and the bar.
    binding.tvProgress.text = getString(R.string.progress, progressValue)
    binding.pbOnRamp.progress = progressValue
  }

  private fun showCloseViews(isVisible: Boolean) {
    // Whichever control the subclass does not choose is set to gone, so only one of the two can
    // appear.
    if (showSkipText()) {
      binding.skipTextView.isVisible = isVisible
      binding.imgClose.gone()
    } else {
      binding.imgClose.isVisible = isVisible
      binding.skipTextView.gone()
    }
  }

  private fun trackOutComeEvent(outCome: OutCome) {
    mvAnalyticsHelper.tracker.track("onramp_outcome_selected", outCome.outComeHashMap)
  }

  private fun trackShowLabourIllusion() {
    mvAnalyticsHelper.tracker.track("onramp_labor_illusion_viewed")
  }

  private fun trackOutcomesEvents(outcomes: List<OutCome>) {
    outcomes.forEach {
      mvAnalyticsHelper.tracker.track("onramp_outcome_submitted", it.outComeHashMap)
    }
  }

  private val OutCome.outComeHashMap: HashMap<String, Any?>
    get() = emptyHashMap.apply {
      put("category_name", this@outComeHashMap.categoryName)
      put("category_id", this@outComeHashMap.categoryId)
      put("growth_area_name", this@outComeHashMap.growthAreaName)
      put("growth_area_id", this@outComeHashMap.growthAreaId)
      put("outcome_name", this@outComeHashMap.name)
      put("outcome_id", this@outComeHashMap.id)
    }

  abstract fun showSkipText(): Boolean

  /**
   * Called with 0 from skip and close, and with RESULT_CODE_ONRAMP_SUCCESS after the post-quiz
   * fragment finishes loading.
   */
  abstract fun finalizeQuizFlow(result: Int = 0)

  companion object{
    private const val TOTAL_PAGES = 6
    // Pager position at which the quiz ends and the post-quiz fragment replaces further paging.
    private const val LAST_INDEX_NUMBER = 4
    private const val RESULT_CODE_ONRAMP_SUCCESS = 2001
  }
}
