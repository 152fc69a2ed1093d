package questdetails

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.obdavex.mva.quests.details.presentation.view.adapter.QuestDetailsTab
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestResourcesNewFragment
import com.obdavex.mva.quests.stories.presentation.ui.QuestStoriesFragment
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import runnables.PageSelectRunnable

/** The countdown tick of the quest details header: runs refreshCountDown, which posts the next tick. */
class QuestDetailsRunnable(private val activity: QuestDetailsNewActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.refreshCountDown()
    }
}

/** Switches the pager to the tab once it has been laid out, then stops listening. */
class TabLayoutChangeListener(
    private val activity: QuestDetailsNewActivity,
    private val pager: ViewPager2,
    private val tab: QuestDetailsTab,
    private val smoothScroll: Boolean,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        pager.removeOnLayoutChangeListener(this)
        with(activity) { pager.setCurrentTab(tab, smoothScroll) }
    }
}

/** Tells the screen when the header becomes expanded (0), collapsed (1) or is in between (2). */
class AppBarOffsetListener(private val activity: QuestDetailsNewActivity, private var state: Int) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState = when {
            verticalOffset == 0 -> 0
            Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> 1
            else -> 2
        }
        if (newState != state) {
            state = newState
            activity.onAppBarStateChange(newState)
        }
    }
}

/** Waits for the resources tab's view; then the resource the screen was opened for is selected. */
class ResourcesTabLifecycleCallbacks(
    private val fragmentManager: FragmentManager,
    private val activity: QuestDetailsNewActivity,
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
        if (f is QuestResourcesNewFragment) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(this)
            if (activity.courseResourceId > 0) {
                v.postDelayed(PageSelectRunnable(activity, 1), 2000)
            }
        }
    }
}

/** Waits for the stories tab's view, then stops listening. */
class StoriesTabLifecycleCallbacks(
    private val fragmentManager: FragmentManager,
    private val activity: QuestDetailsNewActivity,
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
        if (f is QuestStoriesFragment) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }
}

/** The stories tab's callbacks; they hold the screen. */
class QuestStoriesCallbacks(val activity: QuestDetailsNewActivity)

/** The muted trailer player's callbacks; they hold the screen. */
class MutePlayerCallbacks(val activity: QuestDetailsNewActivity)

/** The overview tab's callbacks; they hold the screen. */
class OverviewFragmentCallbacks(val activity: QuestDetailsNewActivity)
