package questcallbacks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import unnamed.TrailerPlayer

/**
 * Registered by the quest details screen on its fragment manager: when a trailer player's view is
 * made, the header's looping trailer is paused, so one trailer plays at a time.
 */
class QuestFragmentLifecycleCallbacks(private val activity: QuestDetailsNewActivity) :
    FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        if (f is TrailerPlayer && f.tag?.endsWith("VideoFragment") == true) {
            activity.pauseTrailerVideo(false)
            activity.pauseTrailerVideo(true)
        }
    }
}
