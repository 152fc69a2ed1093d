package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment
import com.obdavex.mva.ui.home.HomeActivity

/** Keeps HomeActivity.todayFragmentVisible in step with the Today page being resumed. */
class HomeFragmentLifecycleCallbacks(private val activity: HomeActivity) :
  FragmentManager.FragmentLifecycleCallbacks() {

  override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
    if (f is TodayFragment) activity.todayFragmentVisible = true
  }

  override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
    if (f is TodayFragment) activity.todayFragmentVisible = false
  }
}
