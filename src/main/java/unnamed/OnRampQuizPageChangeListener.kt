package unnamed

import androidx.viewpager.widget.ViewPager
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.presentation.activity.BaseOnRampQuizActivity

/** Shows the quiz progress of the selected page: the share of pages reached, at least the minimum. */
internal class OnRampQuizPageChangeListener(private val activity: BaseOnRampQuizActivity) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        val pages = activity.binding.onRampViewpagerQuiz.adapter?.count ?: return
        val minimum = activity.resources.getInteger(R.integer.on_ramp_progress_minimum_value)
        activity.showProgress(maxOf(minimum, 100 * position / pages))
    }
}
