/*
 * Shows a grid of courses for one academy that arrives as a Parcelable intent extra, with the
 * presenter holding the course list, the featured course and the selected academy. onCreate
 * injects dependencies, builds the presenter with the logged-in user's info, attaches this
 * activity as its view, sets up the grid, and then asks the presenter to load data. The presenter
 * calls back into updateUI, which pushes its data into the adapter. Scrolling toward the end, bus
 * events 108 and 109, and the retry action on the empty screen all lead back into the presenter.
 */
package com.obdavex.mva.quests.classics.academy_courses.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.busEvents.BusEventCallBacks
import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.core.util.NetworkUtil
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.initializers.di.DaggerInitializerComponent
import com.obdavex.mva.controller.listeners.EndlessRecyclerViewScrollListener
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.databinding.ActivityCourseGridBinding
import com.obdavex.mva.quests.classics.academy_courses.AcademyCoursesContract
import com.obdavex.mva.quests.classics.academy_courses.AcademyCoursesPresenter
import com.obdavex.mva.quests.classics.academy_courses.presentation.adapter.GridAcademyCourseAdapter
import com.obdavex.mva.quests.classics.course_toc.presentation.view.CourseTableOfContentActivity
import javax.inject.Inject

class AcademyCoursesActivity : BaseActivityWithNetworkStatus(),
  AcademyCoursesContract.View, BusEventCallBacks {

  /**
   * Created in onCreate with no data; it is filled only through refreshData in updateUI.
   */
  private var coursesAdapter: GridAcademyCourseAdapter? = null

  internal var presenter: AcademyCoursesPresenter? = null

  lateinit var binding: ActivityCourseGridBinding

  @Inject lateinit var loginModule: LoginModule

  private fun injectDependencies() {
    DaggerInitializerComponent.builder()
        .appComponent((application as MVApplication).mAppComponent)
        .build()
        .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCourseGridBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Injection has to run before the presenter is built, because the presenter constructor reads
    // loginModule.userInfo.
    injectDependencies()

    BusEventManager.addCallback(this)

    presenter = AcademyCoursesPresenter(
        this, loginModule.userInfo).apply { attachView(this@AcademyCoursesActivity) }

    setSupportActionBar(binding.courseGridToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    ViewUtil.setStatusBarColor(this, ResourceUtils.getColor(R.color.panda))

    //check for extra data
    presenter?.selectedAcademy = intent.extras!!.getParcelable(KEY_CURRENT_ACADEMY)
    // The title is set before the null check, so it falls back to an empty string when no academy
    // was passed.
    supportActionBar?.title = presenter?.selectedAcademy?.name ?: ""
    if (presenter?.selectedAcademy == null) {
      finish()
      return
    }
    val gridLayoutManager = GridLayoutManager(this, resources.getInteger(
        R.integer.course_grid_num_columns))
    // Position 0 spans the full row. Every later position maps to courseMetas[position - 1], and
    // an entry whose id is 0L also spans the full row. For example, with 2 columns, position 3
    // reads courseMetas[2]: it gets span 2 if that id is 0L, and span 1 otherwise.
    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        return if (position == 0) resources.getInteger(
            R.integer.course_grid_num_columns) else if (presenter!!.courseMetas.size > position - 1 && presenter!!.courseMetas[position - 1].id == 0L) {
          resources.getInteger(R.integer.course_grid_num_columns)
        } else 1
      }
    }

    binding.recyclerCourses.layoutManager = gridLayoutManager
    val params = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

    var leftRightMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)
    var topBottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_10)

    // Tablets use padding_20 for both margin values instead of padding_10.
    if (ResourceUtils.getBoolean(R.bool.isTablet)) {
      leftRightMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
      topBottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
    }

    params.setMargins(leftRightMargin, 0, topBottomMargin, 0)
    binding.recyclerCourses.layoutParams = params

    coursesAdapter = GridAcademyCourseAdapter(null, courseClickListener)
    binding.recyclerCourses.adapter = coursesAdapter

    // A page is requested only while the presenter reports that more courses exist.
    binding.recyclerCourses.addOnScrollListener(object : EndlessRecyclerViewScrollListener(gridLayoutManager) {
      override fun onLoadMore(totalItemsCount: Int, view: RecyclerView?) {
        if (presenter?.hasNextCourses() == true) presenter?.loadMore()
      }
    })
    // Runs last so that the adapter and the scroll listener are in place before any data arrives.
    presenter?.checkAndDisplayData()
  }

  companion object {
    private const val KEY_CURRENT_ACADEMY = "CURRENT_ACADEMY"
    private const val KEY_FEATURED_COURSE_META_ID = "FEATURED_COURSE_ID"

    @JvmOverloads
    fun startActivity(context: Context, currentAcademy: Academy, featuredCourseId: Long = 0) {
      val intent = Intent(context, AcademyCoursesActivity::class.java)
      intent.putExtra(KEY_CURRENT_ACADEMY, currentAcademy)
      intent.putExtra(KEY_FEATURED_COURSE_META_ID, featuredCourseId)
      context.startActivity(intent)
    }
  }

  /**
   * The view is detached before the presenter is torn down. Clearing the reference turns later
   * presenter?. calls into no-ops, while presenter!! calls would throw.
   */
  override fun onDestroy() {
    presenter?.detachView()
    presenter?.onDestroy()
    presenter = null
    super.onDestroy()
  }

  override fun isNetworkConnected(): Boolean {
    return NetworkUtil.isNetworkConnected(this)
  }

  override fun eventStarted(requestType: Int, data: Any) {}

  /**
   * Requests 108 and 109 show empty screen type 101 whatever their status is.
   */
  override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
    // Failed requests show the general error screen
    if (requestType == 108 || requestType == 109) {
      showEmptyScreen(101)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) onBackPressed()
    return true
  }

  override fun showEmptyScreen(messageType: Int?) {
    binding.contentLayout.visibility = View.GONE
    binding.noContentLayout.visibility = View.VISIBLE
    // A null message type falls back to type 100.
    binding.noContentLayout.setNoContentViewType(messageType ?: 100)
    binding.noContentLayout.setErrorTitleTextColor(ResourceUtils.getColor(R.color.modest))
    binding.noContentLayout.setErrorDescriptionTextColor(
        ResourceUtils.getColor(R.color.delicate))
    binding.noContentLayout.onActionTextClickListener {
      // Retry does nothing while the device is offline. When online, it restores the content and
      // fetches with arguments 1 and 10.
      if (NetworkUtil.isNetworkConnected(this)) {
        binding.contentLayout.visibility = View.VISIBLE
        binding.noContentLayout.visibility = View.GONE
        presenter?.fetchCourses(1, 10)
      }
    }
  }

  /**
   * Both handlers open the course table of contents and use 0L as the academy id when the academy
   * is null.
   */
  private val courseClickListener: GridAcademyCourseAdapter.ViewHolderClicks = object : GridAcademyCourseAdapter.ViewHolderClicks {
    override fun onAcademyCourseClicked(v: View, position: Int, img: ImageView) {
      val data = coursesAdapter!!.getItem(position)
      CourseTableOfContentActivity.startActivityWithAnimation(
          this@AcademyCoursesActivity, (presenter!!.selectedAcademy?.id ?: 0L),
          data!!.id, data, false, v as ImageView, 0)
    }

    override fun onFeatureCourseClicked(view: View, img: ImageView, position: Int) {
      // A tap on the featured course is ignored until the presenter has a featured course.
      if (presenter!!.featuredCourseMeta == null) {
        return
      }
      CourseTableOfContentActivity.startActivityWithAnimation(
          this@AcademyCoursesActivity, (presenter!!.selectedAcademy?.id ?: 0L),
          presenter!!.featuredCourseMeta?.id ?: 0L,
          presenter!!.featuredCourseMeta,
          false, img, 0)
    }
  }

  /**
   * The adapter refresh is skipped once onDestroy has cleared the presenter, but the progress bar
   * is hidden either way.
   */
  override fun updateUI() {
    if (presenter != null) coursesAdapter!!.refreshData(presenter!!.courseMetas,
        presenter!!.featuredCourseMeta, presenter!!.selectedAcademy)
    binding.courseGridProgressBar.visibility = View.GONE
  }
}
