/*
 * Hosts a paged grid of stand-alone courses with a language filter, switching to an error or empty
 * panel when loading fails. The view is built in onCreateView, then onViewCreated lays out the
 * grid, starts collecting the view model's flows and asks for the last saved language, in that
 * order. Filter changes and retries flow back into the view model as a new PaginatedUIState or a
 * paging refresh. Course taps open the consumption screen and send an analytics event.
 */
package com.obdavex.mva.standalonecourses.presentation.view.fragment

import courseadapter.CoursesListener
import courseadapter.CoursesPagingAdapter
import courseadapter.RetryLoadStateAdapter
import coursefragment.CoursesSpanSizeLookup
import courseviewmodel.CoursesState
import courseviewmodel.CoursesViewModel
import courseviewmodel.CoursesViewModelFactory
import databinding.StandAloneCoursesBinding
import remoteconfig.RemoteConfigHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.core.extensions.getCurrentUILanguage
import com.obdavex.mva.core.extensions.getCurrentUILanguageCode
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.ItemOffsetDecoration
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.ScreenUtils
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.quests.discovertab.presentation.view.model.LangFilterModel
import com.obdavex.mva.standalonecourses.domain.model.PaginatedStandAloneCourseModel
import com.obdavex.mva.standalonecourses.domain.model.PaginatedUIState
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import kotlin.math.ceil

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AnalyticsHelperImpl

@AndroidEntryPoint
class StandAloneCoursesFragment : Hilt_StandAloneCoursesFragment(), CoursesListener {

  /**
   * Non-null only between onCreateView and onDestroyView; cleared so the fragment does not hold
   * the destroyed view.
   */
  private var _binding: StandAloneCoursesBinding? = null

  @Inject
  lateinit var remoteConfig: RemoteConfigHelper

  /**
   * Throws if read outside the view's lifetime, so callers must run while the view exists.
   */
  val binding: StandAloneCoursesBinding
    get() = _binding!!
  private lateinit var itemDecoration: RecyclerView.ItemDecoration

  @Inject
  lateinit var viewModelFactory: CoursesViewModelFactory

  val viewModel: CoursesViewModel by viewModels { viewModelFactory }

  /**
   * Set in setupViews to 4 on tablets and 2 otherwise; getItemsLimit divides by it, so it must be
   * set first.
   */
  var spanCount = 0

  private fun setupViews() {
    val context = requireContext()
    spanCount = if (ScreenUtils.isTablet(context)) 4 else 2
    val itemSpacing = DimensUtils.getDimensionPixelSize(context, R.dimen.spacing_medium)

    // The load-state footer's retry button re-runs the failed page load on the shared adapter.
    val footerAdapter = RetryLoadStateAdapter {
      adapter.retry()
    }
    itemDecoration = ItemOffsetDecoration(itemSpacing)
    // Must come after spanCount is set, and after onCreateView, because getEdgeMargin reads the
    // bound RecyclerView.
    itemsLimit = getItemsLimit(itemSpacing.toFloat())

    val gridLayoutManager = GridLayoutManager(context, spanCount)
    binding.recyclerView.apply {
      addItemDecoration(itemDecoration)
      layoutManager = gridLayoutManager
      adapter = this@StandAloneCoursesFragment.adapter.withLoadStateFooter(footerAdapter)
    }
    // The panel's action button reloads paging from the first page rather than retrying one page.
    binding.noContentView.onActionTextClickListener { adapter.refresh() }

    gridLayoutManager.spanSizeLookup = CoursesSpanSizeLookup(this, footerAdapter)
  }

  val adapter = CoursesPagingAdapter(this)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // setupViews must run before updateDataForLang, or the requested page size would still be 0.
    setupViews()
    collectData()
    updateDataForLang(getLastLang())
  }

  private var itemsLimit = 0

  /**
   * Falls back to the current UI language code when no filter has been saved under this key.
   */
  private fun getLastLang(): String {
    val context = requireContext()
    return PreferenceManager.getString(
        "courses_lang_filter",
        context.getCurrentUILanguageCode()
    )
  }

  private fun collectData() {
    viewLifecycleOwner.lifecycleScope.launch {
      // collectLatest drops an unfinished submitData when newer paging data arrives, and the
      // view-lifecycle scope stops both collectors with the view.
      viewModel.sharedSACFlow.collectLatest {
        adapter.submitData(it)
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiState.collect { coursesState ->
        when (coursesState) {
          is CoursesState.Failure -> {
            val throwable = coursesState.throwable
            updateErrorUI(throwable)
          }
          is CoursesState.Loading -> {
          }
          CoursesState.NoConnection -> {
          }
          CoursesState.Success -> {
            // Each Success moves the grid back to the top, so a new language starts at the first
            // row.
            binding.recyclerView.scrollToPosition(0)
          }
        }
      }
    }
  }

  fun updateErrorUI(throwable: Throwable?) {
    var errorDescription: Int? = null
    var errorTitle: Int? = null
    var drawable: Int? = null
    var buttonText: Int? = R.string.standalone_course_retry_btn

    // An IOException keeps the retry button with a connection message. An
    // UnsupportedOperationException shows the empty state with title, icon and no button. Anything
    // else gets a generic failure message.
    when (throwable) {
      is IOException -> {
        errorDescription = R.string.standalone_course_no_conection_message
      }
      is UnsupportedOperationException -> {
        errorDescription = R.string.standalone_courses_empty_message
        errorTitle = R.string.standalone_courses_empty_list
        drawable = R.drawable.ic_empty
        buttonText = null
      }
      else -> {
        errorDescription = R.string.standalone_course_failed_message
      }
    }

    binding.noContentView.setErrorDescriptionText(getString(errorDescription))
    // Title and icon are applied only when set, so the error branches leave whatever the panel
    // already shows.
    errorTitle?.let {
      binding.noContentView.setErrorTitleText(getString(it))
    }
    drawable?.let {
      binding.noContentView.iconImageId = it
    }
    buttonText?.let {
      binding.noContentView.setActionText(getString(it))
    }
    binding.noContentView.actionTextView.visibility = if (buttonText != null) View.VISIBLE else View.GONE
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without a parent and checked child by child. missingId tracks the lookup in
    // progress, so the exception names the first absent view.
    val view = layoutInflater.inflate(R.layout.stand_alone_courses, null, false)
    val root = view
    var missingId = R.id.no_content_view
    val noContentView = ViewBindings.findChildViewById<MVNoContentViewB2C>(view, R.id.no_content_view)
    if (noContentView != null) {
      missingId = R.id.loader
      val loader = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.loader)
      if (loader != null) {
        missingId = R.id.recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
        if (recyclerView != null) {
          _binding = StandAloneCoursesBinding(root as ConstraintLayout, noContentView, loader, recyclerView)
          return root
        }
      }
    }
    throw NullPointerException(
        "Missing required view with ID: ".plus(
            view.resources.getResourceName(
                missingId
            )
        )
    )
  }

  override fun onDestroyView() {
    // Removing the decoration keeps it from being added twice when the view is recreated.
    _binding?.recyclerView?.removeItemDecoration(itemDecoration)
    _binding = null
    super.onDestroyView()
  }

  override fun onDestroy() {
    _binding?.recyclerView?.removeItemDecoration(itemDecoration)
    super.onDestroy()
  }

  override fun onCourseClick(position: Int) {
    (adapter.peek(position) as? PaginatedStandAloneCourseModel.CourseModel)?.item?.let { courseItem ->
      StandAloneCourseConsumptionActivity.start(
          requireContext(),
          courseItem.id,
          0
      )
      val properties = HashMap<String, Any>()
      properties["media_id"] = courseItem.id
      properties["media_name"] = courseItem.name
      properties["media_type"] = courseItem.mediaType
      courseItem.productIds?.let { productId ->
        properties["product_id"] = productId.toIntOrNull().defaultIfNull()
      }
      (viewModel.analytics as AnalyticsHelperImpl)
        .trackload.track("standalone_courses_media_card_clicked", properties)
    }

  }

  override fun onLanguageFilterChange(langCode: String, isFlagChanged: Boolean) {
    // Saved under the same key getLastLang reads, so the choice survives a new view.
    PreferenceManager.putString("courses_lang_filter",
        langCode
    )
    updateDataForLang(langCode)
  }

  private fun updateDataForLang(lang: String) {
    // A null context makes the comparison false, so the filter is treated as differing from the UI
    // language.
    val isCurrentUILanguage = lang.equals(context?.getCurrentUILanguage(), ignoreCase = true)
    val languages = FirebaseHelper.getStringsFromString(remoteConfig.getString("profile_languages")).toList()
    // Sends the filter together with itemsLimit as the page size, so the view model receives both
    // in one state object.
    viewModel.updateUiState.invoke(
        PaginatedUIState(
            itemsLimit,
            LangFilterModel(
                lang,
                isCurrentUILanguage,
                languages
            )
        )
    )
  }

  // Estimates how many grid items are needed to fill two screen heights.
  private fun getItemsLimit(itemSpacing: Float): Int {
    // With a 1080×1920 screen, 16 px spacing, 0 marginStart and 2 columns: edgeMargin 32, wSpacing
    // 16, sizeLong is (1080-48)/2×1.4769 = 762, the row height is 778, rows are ceil(1920/778) =
    // 3, and the limit is 3×2×2 = 12.
    val height = ScreenUtils.getScreenHeight(requireContext())
    val width = ScreenUtils.getScreenWidth(requireContext())
    val wSpacing = itemSpacing * (spanCount - 1)
    val edgeMargin = getEdgeMargin(itemSpacing)
    val sizeLong = (((width - (edgeMargin + wSpacing)) / spanCount) * 1.4769).toInt()
    val actualLayoutHeight = sizeLong + itemSpacing
    val rowCount = ceil((height / actualLayoutHeight).toDouble()).toFloat()
    return ((rowCount * spanCount) * 2).toInt()
  }

  private fun getEdgeMargin(margin: Float): Float {
    // Spacing plus the RecyclerView's start margin (0 if its params carry none), doubled to count
    // both sides.
    return (margin + ((binding.recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)) * 2
  }

  fun openStandAloneCourse(courseId: Int?) {
    // Only positive ids open a course. The 2-second delayed start checks context again, since the
    // fragment may have detached by then.
    if (courseId != null && courseId > 0) {
      binding.root.handler.postDelayed({
        context?.let { context ->
          StandAloneCourseConsumptionActivity.start(context, courseId, 0)
        }
      }, 2000)
    }
  }
}
