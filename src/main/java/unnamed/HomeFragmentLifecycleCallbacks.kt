package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obdavex.mva.ui.home.HomeActivity

/** Keeps HomeActivity.todayFragmentVisible in step with the Today page being resumed. */
class HomeFragmentLifecycleCallbacks(private val activity: HomeActivity) :
  FragmentManager.FragmentLifecycleCallbacks() {

  override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
    if (TabFragments.isTab(f, TabFragments.TODAY)) activity.todayFragmentVisible = true
  }

  override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
    if (TabFragments.isTab(f, TabFragments.TODAY)) activity.todayFragmentVisible = false
  }
}
