/*
 * Wraps a Boolean and an index as a no-argument function, so one class can serve as several lazy
 * suppliers. Each invoke re-evaluates the selected branch, so the mutableStateOf cases return a
 * new state object on every call.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.braze.Braze
import com.braze.images.DefaultBrazeImageLoader
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.PreferenceManager

/**
 * Produces one of several values derived from [arg]; [idx] selects which.
 */
class BooleanArgSupplier(
    val arg: Boolean,
    val idx: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (idx) {
        0 -> Braze.e(arg)
        1 -> Braze.o0(arg)
        2 -> Braze.Companion.a(arg)
        3 -> mutableIntStateOf(
            if (arg) R.string.set_goal_reminders_enable_sub_title else R.string.continue_button
        )
        4 -> DefaultBrazeImageLoader.l(arg)
        // Index 5 stores the negation of arg, while indexes 6 and 9 store arg itself.
        5 -> mutableStateOf(!arg)
        6 -> mutableStateOf(arg)
        7 -> MVPlayerFragment.stateFor(arg)
        8 -> {
            // Only a true arg writes the preference. False leaves it untouched, and both cases
            // return Unit.
            if (arg) {
                PreferenceManager.putBoolean("SEEN_SHORTS_SCROLL_HINT", true)
            }
            Unit
        }
        9 -> mutableStateOf(arg)
        else -> com.braze.storage.t0.a(arg)
    }
}
