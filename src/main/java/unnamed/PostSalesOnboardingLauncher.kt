package unnamed

import android.content.Context
import android.content.Intent

object PostSalesOnboardingLauncher {
    /**
     * Starts the activity with no extras or flags. It is opened by class name within this app.
     */
    fun launch(context: Context) {
        context.startActivity(
            Intent().setClassName(context, "com.obdavex.mva.sales.presentation.onboarding.view.activity.PostSalesOnboardingActivity")
        )
    }
}
