package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionVideoFragment
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseVideoPlayerFragment

/** Gives the video player attached under [fragment] the fragment's media-change callbacks. */
class ChildFragmentLifecycleCallbacks(
    private val fragment: StandAloneCourseConsumptionVideoFragment
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        (f as? StandAloneCourseVideoPlayerFragment)?.callbacks = fragment.fragmentCallbacks
    }
}
