package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment

/** Gives each consumption fragment attached to [activity] the activity's callbacks. */
class ConsumptionFragmentLifecycleCallbacks(
    private val activity: StandAloneCourseConsumptionActivity
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        (f as? StandAloneCourseConsumptionFragment)?.callbacks = activity.fragmentCallbacks
    }
}
