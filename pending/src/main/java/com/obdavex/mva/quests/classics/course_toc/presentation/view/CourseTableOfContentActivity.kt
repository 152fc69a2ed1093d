/*
 * Shows one course's table of contents: a cover image, the first author, progress figures, total
 * duration and a list of chapters that opens the consumption screen. The two companion starters
 * put ids, course meta, flags and a transition name into the Intent, and onCreate reads them back
 * before the first load. Loading goes through CourseTOCViewModel, whose LiveData observers store
 * the result in course and pass it to updateUI. Bus events registered in onCreate and removed in
 * onDestroy can trigger a reload from the database or switch to the empty screen, whose retry
 * action loads again.
 */
package com.obdavex.mva.quests.classics.course_toc.presentation.view

import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.course.Course
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.obdavex.core.busEvents.BusEventCallBacks
import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.core.util.NetworkUtil
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.controller.listeners.AppBarStateChangeListener
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.database.entities.chapter.Chapter
import com.obdavex.mva.databinding.ActivityTableOfContentsBinding
import com.obdavex.mva.quests.classics.course_consumption.presentation.activity.ConsumptionActivity
import com.obdavex.mva.quests.classics.course_consumption.presentation.adapter.CourseContentDrawerAdapter
import com.obdavex.mva.quests.classics.course_toc.presentation.viewmodel.CourseTOCViewModel
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import com.obdavex.mva.ui.views.recyclerViewDecoration.SimpleDrawerDividerItemDecoration

/**
 * Sums every section duration in seconds over every chapter, then formats the sum with TimeUtils;
 * for example sections of 300 and 120 in one chapter and 60 in another give 480.
 */
fun Course.calculateTotalDurationOfChapters(): String {
  var duration = 0
  for (chapter in chapters!!) {
    for (section in chapter.sections!!) {
      duration += section.duration
    }
  }
  return TimeUtils.secondsToTimeStringInShort(duration)
}

class CourseTableOfContentActivity : BaseActivity(), BusEventCallBacks {

    /**
     * Intent extra keys shared by the starters below and by onCreate, which reads them back.
     */
    companion object {
        private const val ACADEMY_ID = "academy_id"
        private const val COURSE_ID = "course_id"
        private const val COURSE_META = "course_meta"
        private const val FROM_HOME = "from_home"
        private const val TYPE = "type"
        private const val EXTRA_ANIMAL_IMAGE_TRANSITION_NAME =
            "EXTRA_ANIMAL_IMAGE_TRANSITION_NAME"

        /**
         * Puts an empty transition name so that onCreate, which requires that extra to be present,
         * also works without a shared element.
         */
        fun startActivity(
            context: Context,
            academy_id: Long,
            course_id: Long,
            courseMeta: CourseMeta,
            fromLastRead: Boolean
        ) {
            val intent = Intent(context, CourseTableOfContentActivity::class.java)

            intent.putExtra(COURSE_META, courseMeta)
            intent.putExtra(ACADEMY_ID, academy_id)
            intent.putExtra(COURSE_ID, course_id)
            intent.putExtra(FROM_HOME, fromLastRead)
            intent.putExtra(EXTRA_ANIMAL_IMAGE_TRANSITION_NAME, "")

            context.startActivity(intent)
        }

        /**
         * The context must be an Activity and v must already have a transition name, because both
         * are forced in the scene-transition options; the same name goes into the Intent so the
         * cover image here can take it.
         */
        fun startActivityWithAnimation(
            activity: Context?,
            academy_id: Long,
            course_id: Long,
            courseMeta: CourseMeta?,
            fromLastRead: Boolean,
            v: ImageView,
            type: Int
        ) {
            val intent = Intent(activity, CourseTableOfContentActivity::class.java)

            intent.putExtra(COURSE_META, courseMeta)
            intent.putExtra(ACADEMY_ID, academy_id)
            intent.putExtra(COURSE_ID, course_id)
            intent.putExtra(FROM_HOME, fromLastRead)
            intent.putExtra(TYPE, type)
            intent.putExtra(EXTRA_ANIMAL_IMAGE_TRANSITION_NAME, ViewCompat.getTransitionName(v))
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    (activity as Activity),
                    v,
                    ViewCompat.getTransitionName(v)!!
                )
            activity.startActivity(intent, options.toBundle())
        }
    }

    /**
     * Stay 0 when the Intent has no extras; they are passed to the view model on every load.
     */
    private var academyId: Long = 0
    private var courseId: Long = 0
    /**
     * Last course delivered by either observer; null until the first one arrives, which the
     * bus-event branches use to tell "nothing shown yet".
     */
    private var course: Course? = null
    private var courseContentAdapter: CourseContentDrawerAdapter? = null

    /**
     * Held per instance of this screen and assigned in onCreate.
     */
    private lateinit var courseTOCViewModel: CourseTOCViewModel

    lateinit var binding: ActivityTableOfContentsBinding

    /**
     * Left empty; this screen reacts only when events finish.
     */
    override fun eventStarted(eventId: Int, data: Any?) {

    }

    /**
     * Request types other than 101, 118 and 119 are ignored.
     */
    override fun eventFinished(requestType: Int, id: Long, status: Boolean, data: Any?) {
        when (requestType) {
            101 -> {
                // Reload the course from the local database once it has been fetched
                if (status) runOnUiThread { loadCourseInfoFromDB() }
            }
            118 -> {
                // Only switches to the empty screen if no course has been shown, so a course
                // already on screen stays visible.
                if (course == null) {
                    binding.courseAppbar.setExpanded(false)
                    showEmptyScreen(100)
                }
            }
            119 -> {
                // Same as the case above, but additionally only when NetworkUtil reports no Wi-Fi
                // connection.
                if (course == null && !NetworkUtil.isConnectedToWifi(this)) {
                    binding.courseAppbar.setExpanded(false)
                    showEmptyScreen(100)
                }
            }
        }
    }

    /**
     * Order matters: the enter transition is postponed, the transition name from the Intent is put
     * on the cover image, and only then is the transition started, so the shared element finds its
     * target before the first load begins.
     */
    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTableOfContentsBinding.inflate(layoutInflater)
        val root: LinearLayout = binding.getRoot()
        setContentView(root)
        binding.courseAppbar.setExpanded(true)
        courseTOCViewModel = ViewModelProvider(this).get(CourseTOCViewModel::class.java)
        BusEventManager.addCallback(this)
        supportPostponeEnterTransition()
        if (getIntent().getExtras() != null) {
            academyId = intent.getLongExtra(ACADEMY_ID, 0L)
            courseId = intent.getLongExtra(COURSE_ID, 0L)
            // The course type must reach the repository before loadCourseInfo runs below.
            courseTOCViewModel.setCourseType(getIntent().getIntExtra(TYPE, 0))
        }
        val extras = getIntent().getExtras()
        // Both starters always put this extra, the plain starter an empty string, so it is present
        // whenever the screen is opened through them.
        val imageTransitionName: String = extras!!.getString(EXTRA_ANIMAL_IMAGE_TRANSITION_NAME)!!
        binding.courseImageCover.transitionName = imageTransitionName
        supportStartPostponedEnterTransition()
        setupActionBar()
        setUpCollapsingToolbar()
        loadCourseInfo(true)
        // The seek bar only displays progress; the user cannot drag it.
        binding.progressSeek.isEnabled = false

        binding.chapterIcon.setImageDrawable(
            ResourceUtils.setDrawableColor(
                this,
                R.drawable.ic_ico_toc,
                ColorUtils.getColor(this, R.color.weak)
            )
        )
        binding.recyclerviewChapters.setHasFixedSize(false)
    }

    private fun setUpCollapsingToolbar() {
        binding.courseAppbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                // Show the course title only while the app bar is collapsed
                if (state == 1) {
                    binding.collapsingToolbar.title = course?.title
                } else {
                    binding.collapsingToolbar.title = " "
                }
            }
        })
    }

    override protected fun onDestroy() {
        // Undoes the registration from onCreate before the activity goes away.
        BusEventManager.removeCallback(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putBoolean("save_instance", true)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.tocToolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setDisplayShowHomeEnabled(true)
        getSupportActionBar()?.setTitle("")
        binding.tocToolbar.navigationIconColor(this, R.color.potent)
    }

    /**
     * Hides every content section and shows the no-content view with the given message type. Its
     * action only does something while a network connection exists: it restores the content
     * containers and reloads with the loader; otherwise the tap is ignored.
     */
    private fun showEmptyScreen(messageType: Int) {
        binding.progressBar.visibility = View.GONE
        binding.nestedScrollview.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.courseAppbar.setExpanded(false)
        binding.layoutCourseDetail.visibility = View.GONE
        binding.layoutProgressDetail.visibility = View.GONE
        binding.noContentLayout.visibility = View.VISIBLE
        binding.noContentLayout.setErrorTitleTextColor(
            ResourceUtils.getColor(
                R.color.dim
            )
        )
        binding.noContentLayout.setErrorDescriptionTextColor(
            ResourceUtils.getColor(
                R.color.dim
            )
        )
        binding.noContentLayout.setNoContentViewType(messageType)
        binding.noContentLayout.onActionTextClickListener {
            if (NetworkUtil.isNetworkConnected(this@CourseTableOfContentActivity)) {
                binding.contentLayout.visibility = View.VISIBLE
                binding.nestedScrollview.visibility = View.VISIBLE
                loadCourseInfo(true)
            }
        }
    }

    /**
     * Reverses showEmptyScreen and shows the progress bar again; updateUI calls it first and then
     * hides the progress bar itself once a course is present.
     */
    private fun hideEmptyScreen(messageType: Int) {
        binding.progressBar.visibility = View.VISIBLE
        binding.nestedScrollview.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        binding.courseAppbar.setExpanded(true)
        binding.layoutCourseDetail.visibility = View.VISIBLE
        binding.layoutProgressDetail.visibility = View.VISIBLE
        binding.noContentLayout.visibility = View.GONE
        binding.noContentLayout.setErrorTitleTextColor(
            ResourceUtils.getColor(
                R.color.dim
            )
        )
        binding.noContentLayout.setErrorDescriptionTextColor(
            ResourceUtils.getColor(
                R.color.dim
            )
        )
        binding.noContentLayout.setNoContentViewType(messageType)
    }

    /**
     * Draws from the course field, not from rCourse, except for the cover image and the course
     * handed to ConsumptionActivity; both observers set course to the same value just before
     * calling this, so the early return only happens if they differ.
     */
    fun updateUI(rCourse: Course) {
        binding.courseAppbar.setExpanded(false)
        hideEmptyScreen(100)
        if ((course == null)) return
        binding.contentLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.courseAppbar.setExpanded(true)
        binding.layoutCourseDetail.visibility = View.VISIBLE
        binding.layoutProgressDetail.visibility = View.VISIBLE
        // Only the first author is shown; with no authors the author views keep what the layout
        // gives them.
        if ((course?.authors!!.size > 0)) {
            binding.authorName.text = course?.authors?.get(0)?.name ?: ""
            if (course?.authors?.get(0)?.asset_cover_url != null) {
                val padding: Int =
                    ResourceUtils.getDimensionPixelOffset(R.dimen.font_size_22)
                binding.authorIcon.loadUrl(
                    course?.authors?.get(0)?.asset_cover_url,
                    binding.authorIcon.convertToDrawable(R.drawable.ic_profile_avatar)
                )
            }
        }
        val percentage: Int = course?.calculateProgress() ?: 0
        val totalChapters: Int = course?.chapters?.size ?: 0
        var completedChapters: Int = course?.calculateListOfChaptersRead() ?: 0
        binding.progressSeek.progress = percentage
        // A count of exactly 1 uses the singular string; 0 or any higher count uses the plural
        // one.
        binding.txtTotalChapter.text =
            (if (totalChapters == 1) CustomClassUtils.getString(
                this, R.string.single_chapter_count, totalChapters
            ) else CustomClassUtils.getString(this, R.string.chapter_count, totalChapters))
        binding.txtChapterCompletedStatus.text = CustomClassUtils.getString(
            this,
            R.string.day_x_of_y, completedChapters, totalChapters
        )
        binding.txtTotalTimeOfContents.text = course?.calculateTotalDurationOfChapters()
        binding.recyclerviewChapters.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewChapters.isNestedScrollingEnabled = false
        // A chapter tap opens consumption at that chapter's adapter position.
        courseContentAdapter = CourseContentDrawerAdapter(
            this,
            course?.chapters,
            object : CourseContentDrawerAdapter.ViewHolderClicks {
                override fun onChapterSelected(view: View, position: Int) {
                    ConsumptionActivity.startActivity(
                        this@CourseTableOfContentActivity,
                        academyId,
                        rCourse,
                        position
                    )
                }
            })
        binding.recyclerviewChapters.adapter = courseContentAdapter
        // updateUI can run many times (initial load, database reload, retry), so the divider is
        // added only once to avoid stacking decorations.
        if (binding.recyclerviewChapters.itemDecorationCount == 0) {
            binding.recyclerviewChapters.addItemDecoration(SimpleDrawerDividerItemDecoration())
        }
        courseContentAdapter?.isSelectorIndicatorRequired(false)
        // With no completed chapters the plain text is used; otherwise the argument is the
        // last-read chapter's position plus one, for example position 2 gives 3, and 1 when that
        // chapter is not found.
        if ((completedChapters == 0)) {
            binding.buttonContinue.text = getString(R.string.start_now)
        } else {
            val lastReadChapter = getLastReadChapter(course?.last_read_chapterID ?: 0L)
            binding.buttonContinue.text = CustomClassUtils.getString(
                this,
                R.string.start_now, if (lastReadChapter != null) 1 + lastReadChapter.position else 1
            )
        }
        binding.courseImageCover.loadUrl(
            rCourse.cover_image_url ?: "", binding.authorIcon.convertToDrawable(
                R.drawable.placeholder_dummy
            )
        )
        // The continue button passes -1 rather than a chapter position.
        binding.buttonContinue.setOnClickListener {
            ConsumptionActivity.startActivity(this, academyId, rCourse, -1)
        }
    }

    /**
     * Scans every chapter and keeps the last one whose id matches, so with duplicate ids the later
     * chapter wins; returns null when none matches or the course has no chapters.
     */
    private fun getLastReadChapter(lastReadChapterId: Long): Chapter? {
        var lastReadChapter: Chapter? = null
        val n: Int = course?.chapters?.size ?: 0
        run {
            var i = 0
            while (i < n) {
                if (course?.chapters?.get(i)?.id == lastReadChapterId) {
                    lastReadChapter = course?.chapters?.get(i)
                }
                ++i
            }
        }
        return lastReadChapter
    }

    /**
     * Collapses the app bar and, when showLoader is true, shows only the progress bar until
     * updateUI runs. Each call observes the LiveData the view model returns, tied to this
     * activity's lifecycle; a null result from the observer stores null without touching the
     * views.
     */
    private fun loadCourseInfo(showLoader: Boolean) {
        binding.courseAppbar.setExpanded(false)
        if (showLoader) {
            binding.progressBar.visibility = View.VISIBLE
            binding.layoutCourseDetail.visibility = View.GONE
            binding.layoutProgressDetail.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
        }
        courseTOCViewModel.loadCourse(academyId, courseId
        )?.observe(this) {
            course = it
            if ((it != null)) {
                updateUI(it)
            }
        }
    }

    /**
     * Same observer logic as loadCourseInfo but reads from the database and never shows the
     * loader.
     */
    private fun loadCourseInfoFromDB() {
        courseTOCViewModel.loadCourseFromDB(academyId, courseId
        )?.observe(this) {
            course = it
            if ((it != null)) {
                updateUI(it)
            }
        }
    }
}
