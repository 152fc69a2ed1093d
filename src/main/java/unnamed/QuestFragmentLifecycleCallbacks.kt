package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Registered by the quest details screen on its fragment manager: when a trailer player's view is
 * made, the host's other trailer is paused, so one trailer plays at a time.
 */
class QuestFragmentLifecycleCallbacks(
    private val host: com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity,
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        if (f is TrailerPlayer && f.tag?.endsWith("VideoFragment") == true) {
            host.pauseTrailerVideo()
        }
    }
}
