/*
 * Presents a Sprig survey when the survey state becomes READY. It uses the activity taken from the
 * destination's activity reference, and does nothing if that reference or its activity is null.
 * Both values of mode lead to the same handling.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

import com.userleap.Sprig
import com.userleap.SurveyState
import com.userleap.destination.SprigDestination

class SprigSurveyStateListener(private val destination: SprigDestination, private val mode: Int) : (SurveyState) -> Unit {
    override fun invoke(it: SurveyState) {
        when(mode) {
            0 -> {
                // Every state other than READY is ignored, so the listener only reacts when a
                // survey can be shown.
                if(it == SurveyState.READY) {
                    val activity = destination.activityReference?.get()

                    if(activity != null) {
                        Sprig.presentSurvey(activity)
                    }
                }
            }
            else -> {
                if(it == SurveyState.READY) {
                    val activity = destination.activityReference?.get()

                    if(activity != null) {
                        Sprig.presentSurvey(activity)
                    }
                }
            }
        }
    }
}
