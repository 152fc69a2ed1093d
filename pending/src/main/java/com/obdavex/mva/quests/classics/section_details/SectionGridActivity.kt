/*
 * Shows a grid of academies or courses for one section, chosen by an integer content type in the
 * launch intent, with data supplied by SectionGridPresenter. onCreate reads the extras, injects
 * LoginModule, builds the presenter, requests content and sets up the grid, endless scrolling and
 * pull to refresh. updateUI takes a result code and either renders local or fetched data or shows
 * the no-content layout. renderContent picks one of three adapters by content type, creating it
 * once and refreshing it afterwards, and the click callbacks open academy or course screens.
 */
package com.obdavex.mva.quests.classics.section_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.NetworkUtil
import com.obdavex.core.util.ResourceUtils
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.initializers.di.DaggerInitializerComponent
import com.obdavex.mva.controller.listeners.EndlessRecyclerViewScrollListener
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.databinding.ActivitySectionGridBinding
import com.obdavex.mva.quests.classics.academy_courses.presentation.adapter.GridAcademyAdapter
import com.obdavex.mva.quests.classics.academy_courses.presentation.adapter.MemberAcademyCoursesAdapter
import com.obdavex.mva.quests.classics.academy_courses.presentation.view.AcademyCoursesActivity
import com.obdavex.mva.quests.classics.course_toc.presentation.adapter.GridCourseAdapter
import com.obdavex.mva.quests.classics.course_toc.presentation.view.CourseTableOfContentActivity
import javax.inject.Inject

class SectionGridActivity : BaseActivityWithNetworkStatus(),
    SectionGridContract.View,
    MemberAcademyCoursesAdapter.ViewHolderClicks,
    GridCourseAdapter.ViewHolderClicks,
    GridAcademyAdapter.ViewHolderClicks {

    /**
     * Used by the companion's refreshContent as well as by the instance methods, and only valid
     * after onCreate inflates it.
     */
    lateinit var binding: ActivitySectionGridBinding

    /**
     * Filled by injectDependencies, so it must be injected before the presenter is built with it.
     */
    @Inject
    lateinit var loginModule: LoginModule

    private lateinit var presenter: SectionGridPresenter

    /**
     * Each adapter stays null until renderContent first handles its content type; only the one
     * matching contentType is ever created.
     */
    private var premiumAdapter: GridAcademyAdapter? = null
    private var courseAdapter: GridCourseAdapter? = null
    private var memberAcademyCoursesAdapter: MemberAcademyCoursesAdapter? = null

    /**
     * Set from the intent in onCreate: 1 selects courses, 2 selects premium academies and 3
     * selects member courses in renderContent.
     */
    private var contentType: Int = 0
    private var academyId: Long = 0
    private var categoryId: Int = 0

    companion object {

        /**
         * Puts the section type, academy id and title into the intent; no category id is added, so
         * onCreate falls back to 0 for it.
         */
        fun startActivity(context: Context, sectionType: Int, academyId: Int, title: String) {
            Intent(context, SectionGridActivity::class.java).run {
                putExtra("SELECTED_SECTION", sectionType)
                putExtra("ACADEMY_ID", academyId)
                putExtra("ACADEMY_TITLE", title)
                context.startActivity(this)
            }
        }

        // For pull to refresh support - START
        private fun refreshContent(activity: SectionGridActivity) {
            if (
                NetworkUtil.isNetworkConnected(activity)
            ) {
                activity.binding.academySwipeRefresh.isRefreshing = true
                // Uses the same content type, academy and category as the first load in onCreate,
                // so a refresh reloads the current section.
                activity.presenter.getContent(
                    activity.contentType,
                    activity.academyId,
                    activity.categoryId
                )
            } else {
                activity.binding.academySwipeRefresh.isRefreshing = false
                activity.showSnackBar(
                    SnackBarType.NoConnection,
                    -1,
                    activity.getString(R.string.no_internet_connection)
                )
            }
        }
        // For pull to refresh support - END
    }

    private fun injectDependencies() {
        DaggerInitializerComponent.builder().appComponent(
            (application as MVApplication)
                .mAppComponent
        )
            .build()
            .inject(this)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.sectionGridToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""
    }

    /**
     * Order matters: the binding must exist before the toolbar and list are set up, and injection
     * must run before the presenter is constructed with loginModule.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySectionGridBinding.inflate(layoutInflater)
        setContentView(binding.root)
        injectDependencies()
        // Falls back to the my-courses title only when the intent has no extras; with extras but
        // no title the title becomes an empty string.
        var sectionTitle = getString(R.string.my_courses)
        intent.extras?.let {
            contentType = it.getInt("SELECTED_SECTION", 0)
            // The id arrives as an Int extra and is widened to Long, so a value put as Long under
            // this key would read as the default 0.
            academyId = it.getInt("ACADEMY_ID", 0).toLong()
            categoryId = it.getInt("CATEGORY_ID", 0)
            sectionTitle = it.getString("ACADEMY_TITLE", "")
        }

        // setupActionBar clears the title, so the section title is applied afterwards.
        setupActionBar()
        supportActionBar?.title = sectionTitle
        presenter = SectionGridPresenter(this, loginModule)
        presenter.attachView(this)
        presenter.getContent(contentType, academyId, categoryId)
        // Column count comes from the presenter for this content type, so it is fixed when the
        // activity is created.
        val layoutManager = GridLayoutManager(
            this,
            presenter.getNoColumns(contentType)
        )

        // Course lists: an entry with id 0 spans the whole row
        if (contentType == 1 || contentType == 3) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Bounds-checked first so a position past the loaded list spans 1; for
                    // example, with course_grid_num_columns at 3, an item with id 0 fills a whole
                    // row of 3 cells.
                    return if (presenter.getCourseMetas(false).size > position &&
                        presenter.getCourseMetas(false)[position].id == 0L
                    ) {
                        ResourceUtils.getInteger(R.integer.course_grid_num_columns)
                    } else {
                        1
                    }
                }
            }
        }
        binding.recyclerContent.layoutManager = layoutManager
        // Further pages are requested only while the presenter reports more; note that loadMore
        // takes academy, category, then content type, unlike getContent.
        binding.recyclerContent.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(totalItemsCount: Int, view: RecyclerView?) {
                if (presenter.hasNext()) {
                    presenter.loadMore(academyId, categoryId, contentType)
                }
            }
        })

        // For pull to refresh support - START
        binding.academySwipeRefresh.setOnRefreshListener { refreshContent(this) }
        // For pull to refresh support - END
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Returns true for every item, so any selection counts as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // handle arrow click here
        if (item.itemId == android.R.id.home) {
            onBackPressed() // close this activity and return to preview activity (if there is any)
        }
        return true
    }

    /**
     * Code 0 renders local data, 1 shows the no-content screen with type 101, and 2 shows the list
     * again and renders fetched data; other codes only stop the spinner.
     */
    override fun updateUI(code: Int) {
        binding.academySwipeRefresh.isRefreshing = false
        when (code) {
            0 -> renderContent(true)
            1 -> configureNoContentScreen(101)
            2 -> {
                binding.noContentLayout.visibility = View.GONE
                binding.recyclerContent.visibility = View.VISIBLE
                renderContent(false)
            }
        }
    }

    /**
     * A null view type falls back to 101; the action text retries the load only when connected,
     * otherwise the tap does nothing.
     */
    override fun configureNoContentScreen(contentViewType: Int?) {
        binding.noContentLayout.visibility = View.VISIBLE
        binding.recyclerContent.visibility = View.GONE
        binding.noContentLayout.setIconImageId(R.drawable.ic_ico_channels)
        binding.noContentLayout.errorTitleText = getString(R.string.opss)
        binding.noContentLayout.errorDescriptionText = getString(R.string.no_episode_text)
        binding.noContentLayout.errorTitleTextColor = ResourceUtils.getColor(R.color.dim)
        binding.noContentLayout.errorDescriptionTextColor = ResourceUtils.getColor(R.color.dim)
        binding.noContentLayout.noContentViewType =
            contentViewType ?: 101
        binding.noContentLayout.onActionTextClickListener {
            if (
                NetworkUtil.isNetworkConnected(this)
            ) {
                binding.recyclerContent.visibility = View.VISIBLE
                binding.noContentLayout.visibility = View.GONE
                presenter.getContent(contentType, academyId, categoryId)
            }
        }
    }

    /**
     * The `?:` branch runs when the left side yields null, which includes the adapter not existing
     * yet; only then is a new adapter built and attached to the list.
     */
    private fun renderContent(isLocal: Boolean) {
        when (contentType) {
            2 -> {
                premiumAdapter?.refreshData(presenter.getPremiums(isLocal)) ?: run {
                    premiumAdapter = GridAcademyAdapter(
                        presenter.getPremiums(isLocal),
                        this
                    )
                    binding.recyclerContent.adapter = premiumAdapter
                }
            }
            1 -> {
                courseAdapter?.refreshData(presenter.getCourseMetas(isLocal)) ?: run {
                    courseAdapter = GridCourseAdapter(
                        presenter.getCourseMetas(isLocal),
                        this
                    )
                    binding.recyclerContent.adapter = courseAdapter
                }
            }
            3 -> {
                // The click listener is set again on the existing member adapter before its data
                // is refreshed, and the presenter's list is cast to MutableList<CourseMeta> in
                // both paths.
                memberAcademyCoursesAdapter?.run {
                    this.setClicksListener(this@SectionGridActivity)
                    refreshData(presenter.getMemberCourses(isLocal) as MutableList<CourseMeta>)
                } ?: run {
                    memberAcademyCoursesAdapter = MemberAcademyCoursesAdapter(
                        presenter.getMemberCourses(isLocal) as MutableList<CourseMeta>,
                        true
                    ).apply {
                        setClicksListener(this@SectionGridActivity)
                    }
                    binding.recyclerContent.adapter = memberAcademyCoursesAdapter
                }
            }
        }
    }

    override fun onAcademyClick(view: View, position: Int, academy: Academy) {
        // Academies with an empty name are ignored, so a click on one opens nothing.
        if (academy.name.isNotEmpty()) {
            AcademyCoursesActivity.startActivity(this, academy)
        }
    }

    override fun onCourseClick(view: View, courseMeta: CourseMeta?, img: ImageView) {
        // Clicks are ignored for a null course or an academy_id of 0 or below; the clicked view
        // itself is cast to ImageView for the transition, so it must be one.
        if (courseMeta != null && courseMeta.academy_id > 0) {
            CourseTableOfContentActivity.startActivityWithAnimation(
                this,
                courseMeta.academy_id,
                courseMeta.id,
                courseMeta,
                false,
                view as ImageView,
                0
            )
        }
    }

    override fun onAcademyCourseClicked(view: View, courseMeta: CourseMeta?, imageView: ImageView) {
        if (courseMeta != null && courseMeta.academy_id > 0) {
            // When this screen was opened for academy id 5, the screen's academy id is passed
            // instead of the course's own; both branches pass no course meta and the value 1.
            if (academyId == 5L) {
                CourseTableOfContentActivity.startActivityWithAnimation(
                    this,
                    academyId,
                    courseMeta.id,
                    null,
                    false,
                    imageView,
                    1
                )
            } else {
                CourseTableOfContentActivity.startActivityWithAnimation(
                    this,
                    courseMeta.academy_id,
                    courseMeta.id,
                    null,
                    false,
                    imageView,
                    1
                )
            }
        }
    }
}
