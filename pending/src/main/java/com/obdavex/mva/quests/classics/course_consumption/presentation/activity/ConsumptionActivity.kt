/*
 * Runs the course reading screen. startActivity packs a course, an academy id and a chapter
 * position into extras. onCreate reads the course and academy id into the presenter and passes the
 * whole extras bundle as arguments to a ConsumptionFragment tagged "consumption_fragment".
 * Overridden callbacks fill a right-side chapter drawer, switch chapters, move the selection and
 * forward video events to that fragment. Drawer taps and next/previous moves both call the
 * fragment presenter's setChapterPosition and then configureSectionDetail. The presenter's course
 * is shared state, and each jumpToChapter replaces it.
 */
package com.obdavex.mva.quests.classics.course_consumption.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdavex.core.util.PreferenceManager
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.getUser
import com.obdavex.mva.controller.helpers.initializers.di.DaggerInitializerComponent
import com.obdavex.mva.controller.util.DBUtils
import com.obdavex.mva.controller.util.DialogUtil
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.database.entities.chapter.Chapter
import com.obdavex.mva.database.entities.course.Course
import com.obdavex.mva.databinding.ActivityConsumptionBinding
import com.obdavex.mva.quests.classics.course_consumption.presentation.adapter.CourseContentDrawerAdapter
import com.obdavex.mva.quests.classics.course_consumption.presentation.fragment.ConsumptionFragment
import com.obdavex.mva.ui.video_player.TrackingDelegate
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import com.obdavex.mva.ui.views.recyclerViewDecoration.SimpleDrawerDividerItemDecoration
import javax.inject.Inject

class ConsumptionActivity : BaseActivityWithNetworkStatus(), ConsumptionActivityContract.View,
    TrackingDelegate, ConsumptionFragment.ConsumptionDelegate {

    /**
     * Assigned first in onCreate; the drawer, toolbar and fragment container are all reached
     * through it.
     */
    lateinit var binding: ActivityConsumptionBinding

    /**
     * Filled by injectDependencies, so it must not be read before that call in onCreate.
     */
    @Inject
    lateinit var loginModule: LoginModule

    /**
     * Created in onCreate and nulled in onDestroy; most methods use it with !!, so they expect to
     * run between those two calls.
     */
    internal var presenter: ConsumptionActivityPresenter? = null

    /**
     * Built in initializeContentDrawer; jumpToChapter and updateCourseContentNavigation use it
     * with !!, so the drawer must be initialized before they run.
     */
    private var courseContentAdapter: CourseContentDrawerAdapter? = null

    companion object {

        /**
         * Starts the consumption screen for the given course
         */
        fun startActivity(context: Context, academy_id: Long, course: Course, chapter_position: Int) {
            // The keys must match those read in onCreate; "chapter_position" is not read here but
            // reaches the fragment through its arguments.
            val consumptionIntent = Intent(context, ConsumptionActivity::class.java)
            consumptionIntent.putExtra("media", course)
            consumptionIntent.putExtra("academy_id", academy_id)
            consumptionIntent.putExtra("chapter_position", chapter_position)
            context.startActivity(consumptionIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsumptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewUtil.setStatusBarColor(this, ResourceUtils.getColor(R.color.panda))

        // Injection comes before the presenter is built, because the presenter takes
        // loginModule.userInfo.
        injectDependencies()

        presenter = ConsumptionActivityPresenter(loginModule.userInfo)
        presenter!!.attachView(this)

        // With no extras, the message is logged and setup stops before the course is set, the
        // fragment is added or the toolbar is set up.
        if (intent.extras == null) {
            // Log a message in Crashlytics
            CrashLogger.logMessageToCrashlytics(ConsumptionActivity::class.java.name + ": intent has not extras")
            return
        }

        presenter!!.course = intent.extras!!.getParcelable<Course>("media")
        presenter!!.academyId = intent.extras!!.getLong("academy_id")

        // On recreation the fragment manager restores the tagged fragment, so adding another here
        // would stack a second one.
        if (savedInstanceState == null) {
            initializeFragment()
        }
        initToolBar()
    }

    /**
     * Finds the fragment by tag and adds a new one if none is found, so callers always get an
     * instance.
     */
    private fun getConsumptionFragment(): ConsumptionFragment {
        var consumptionFragment: ConsumptionFragment? = supportFragmentManager
            .findFragmentByTag("consumption_fragment") as ConsumptionFragment?

        if (consumptionFragment == null) {
            consumptionFragment = initializeFragment()
        }

        return consumptionFragment
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.consumption_menu, menu)
        return true
    }

    private fun initToolBar() {
        setUpActionBar()
    }

    /**
     * Any exception from the transaction is printed and swallowed, and the new instance is
     * returned either way.
     */
    private fun initializeFragment(): ConsumptionFragment {
        val consumptionFragment = ConsumptionFragment()
        try {
            consumptionFragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, consumptionFragment, "consumption_fragment")
                .commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return consumptionFragment
    }

    /**
     * Sets the progress bar and the "read of total" text from the course, then lists its chapters
     * in a vertical drawer list.
     */
    override fun initializeContentDrawer(course: Course) {

        val progress = course.calculateProgress()
        binding.courseContentLayout.progressSeek.progress = progress
        binding.courseContentLayout.txtChapterCompletedStatus.text = CustomClassUtils.getString(
            this, R.string.chapter_completed_status,
            course.calculateListOfChaptersRead(),
            course.chapters!!.size
        )

        val mLinearLayoutManager = LinearLayoutManager(this)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.courseContentLayout.recyclerDrawerContent.layoutManager = mLinearLayoutManager

        courseContentAdapter = CourseContentDrawerAdapter(
            this,
            course.chapters, object : CourseContentDrawerAdapter.ViewHolderClicks {
                // A tap takes the same route as next/previous navigation: set the fragment
                // presenter's position, then rebuild its section detail.
                override fun onChapterSelected(view: View, position: Int) {
                    getConsumptionFragment().presenter?.setChapterPosition(position)
                    getConsumptionFragment().presenter?.configureSectionDetail()
                }
            }
        )

        binding.courseContentLayout.recyclerDrawerContent.addItemDecoration(SimpleDrawerDividerItemDecoration())
        binding.courseContentLayout.recyclerDrawerContent.adapter = courseContentAdapter
        // Turns on the selection marker so that selectedIndex changes made later are shown.
        courseContentAdapter!!.isSelectorIndicatorRequired(true)
    }

    override fun jumpToChapter(position: Int, course: Course) {
        presenter!!.course = course
        val courseProgress = presenter!!.course?.calculateProgress() ?: 0

        // Ask for a rating at custom progress intervals
        if (courseProgress >= 50 && PreferenceManager.getBoolean("RATING_COURSE_MID", true)) {
            DialogUtil.createRatingDialog(this, getUser(loginModule))
            PreferenceManager.putBoolean("RATING_COURSE_MID", false)
        } else if (courseProgress > 90 && PreferenceManager.getBoolean("RATING_COURSE_END", true)) {
            DialogUtil.createRatingDialog(this, getUser(loginModule))
            PreferenceManager.putBoolean("RATING_COURSE_END", false)
        }

        // A position of -1 or one past the last chapter ends reading. For example, position 5 with
        // 5 chapters goes to onBackPressed, which may only close an open drawer.
        if (position == -1 || position >= presenter!!.course?.chapters!!.size) {
            onBackPressed()
            return
        }

        // Any exception is printed and swallowed, and the remaining steps are skipped.
        try {
            courseContentAdapter!!.selectedIndex = position

            val chapter = course.chapters!![position]

            // Makes the title 1-based: position 0 shows chapter 1.
            val title = Math.max(position + 1, 1)
            if (supportActionBar != null) {
                supportActionBar!!.title = CustomClassUtils.getString(this, R.string.chapter_no, title)
            }

            binding.drawerLayout.closeDrawers()

            // The last-read chapter is stored in memory, in the database and through the
            // presenter. markChapterAsRead gets is_read() before showChapterAsRead flips it.
            presenter!!.course?.setLast_read_chapterID(chapter.id)

            DBUtils.updateLastReadChapter(course, chapter.id)
            presenter!!.markChapterAsRead(chapter.id, chapter.is_read())
            updateSideMenuViews()
            showChapterAsRead(chapter, course)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Acts only on an unread chapter. It marks the chapter read, refreshes the progress and
     * counter, and updates its drawer row.
     */
    private fun showChapterAsRead(chapter: Chapter, course: Course) {
        if (!chapter.is_read()) {
            chapter.setRead(true)
            val courseProgress = presenter!!.course?.calculateProgress() ?: 0
            binding.courseContentLayout.progressSeek.progress = courseProgress
            val completedChapters = presenter!!.course?.calculateListOfChaptersRead() ?: 0
            val chapters = presenter!!.course?.chapters!!
            // The read count is capped at the chapter count: 6 read with 5 chapters shows 5 of 5.
            binding.courseContentLayout.txtChapterCompletedStatus.text = CustomClassUtils.getString(this, R.string.chapter_completed_status, Math.min(completedChapters, chapters.size), (presenter!!.course?.chapters!!).size)
            courseContentAdapter!!.updateItemAsRead(chapter)
        }
    }

    /**
     * Does the same refresh as showChapterAsRead but tolerates a null course or chapter list,
     * which shows 0 of 0.
     */
    private fun updateSideMenuViews() {
        val courseProgress = presenter!!.course?.calculateProgress() ?: 0
        binding.courseContentLayout.progressSeek.progress = courseProgress
        val completedChapters = presenter?.course?.calculateListOfChaptersRead() ?: 0
        val chapters = presenter?.course?.chapters
        binding.courseContentLayout.txtChapterCompletedStatus.text = CustomClassUtils.getString(this, R.string.chapter_completed_status, Math.min(completedChapters, chapters?.size
            ?: 0), chapters?.size ?: 0)
    }

    /**
     * With the right drawer open, back only closes the drawer. Otherwise the activity finishes
     * with result code 200 and an empty intent.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            val intent = Intent()
            setResult(200, intent)
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Detaching before nulling lets the presenter drop its view reference.
        presenter!!.detachView()
        presenter = null
        super.onDestroy()
    }

    private fun injectDependencies() {
        // Assumes the application is an MVApplication; otherwise the cast throws.
        DaggerInitializerComponent.builder()
            .appComponent((application as MVApplication)
                .mAppComponent)
            .build()
            .inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Toggles the right drawer. The home arrow takes the same route as the back button.
            R.id.action_drawer -> {
                try {
                    if (!binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        binding.drawerLayout.openDrawer(Gravity.RIGHT)
                    } else {
                        binding.drawerLayout.closeDrawer(Gravity.RIGHT)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                return true
            }

            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }

    }

    private fun setUpActionBar() {
        setSupportActionBar(binding.toolbarConsumption)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            // The title stays blank until jumpToChapter sets the chapter number.
            actionBar.title = ""
        }

        binding.toolbarConsumption.navigationIconColor(this,
            R.color.weak
        )
    }

    override fun playVideo(id: Long) {
        // The id is ignored; the fragment decides what to play.
        getConsumptionFragment().playVideo()
    }

    /**
     * Moves the drawer selection one step and points the fragment at it. For example, index 2 with
     * isAdd true becomes 3, and configureSectionDetail is then called for chapter 3.
     */
    override fun updateCourseContentNavigation(isAdd: Boolean) {

        if (isAdd) {
            courseContentAdapter!!.selectedIndex = courseContentAdapter!!.selectedIndex + 1
        } else {
            courseContentAdapter!!.selectedIndex = courseContentAdapter!!.selectedIndex - 1
        }
        val consumptionFragmentPresenter = getConsumptionFragment().presenter
        consumptionFragmentPresenter?.setChapterPosition(courseContentAdapter!!.selectedIndex)
        getConsumptionFragment().presenter?.configureSectionDetail()
    }

    override fun videoFinished(id: Long) {
        // Passes the finished video's id to the fragment.
        getConsumptionFragment().videoFinished(id)
    }

    override fun playBackError(videoUrl: String?, errorString: String) {
    }
}
