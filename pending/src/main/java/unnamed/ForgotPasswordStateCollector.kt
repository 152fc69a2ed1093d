/*
 * Each ForgotPasswordState the flow emits replaces the activity's Compose content with
 * ForgotPasswordComposable for that state. The screen therefore always shows the latest emission.
 */
package unnamed

import androidx.activity.compose.setContent
import com.obdavex.mva.ui.launcher.ForgotPasswordActivity
import kotlinx.coroutines.flow.FlowCollector

class ForgotPasswordStateCollector(
    private val activity: ForgotPasswordActivity,
) : FlowCollector<ForgotPasswordState> {
    override suspend fun emit(value: ForgotPasswordState) {
        activity.setContent {
            ForgotPasswordComposable(
                activity = activity,
                state = value,
            )
        }
    }
}
