/*
 * A Hilt-injected ViewModel that reports the screen name "notification" and the injected
 * AnalyticsHelper through AnalyticsScreenProvider, and holds no other state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val analytics: AnalyticsHelper
) : ViewModel(),
    AnalyticsScreenProvider {
    override fun getScreenName(): String {
        return SCREEN_NAME
    }

    override fun getAnalytics(): AnalyticsHelper {
        return analytics
    }

    companion object {
        const val SCREEN_NAME = "notification"
    }
}
