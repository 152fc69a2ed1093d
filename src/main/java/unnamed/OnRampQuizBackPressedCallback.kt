package unnamed

import androidx.activity.OnBackPressedCallback
import com.obdavex.mva.onramp.presentation.activity.BaseOnRampQuizActivity

/** Back in the quiz goes to the previous page; on the first page it closes the quiz. */
internal class OnRampQuizBackPressedCallback(private val activity: BaseOnRampQuizActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.goToPreviousScreen()
    }
}
