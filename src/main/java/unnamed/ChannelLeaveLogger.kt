/*
 * Listens for install attribution results from the welcome screen and, on a qualifying first
 * launch, starts DeeplinkHandler in a new task with the deferred link URL; the other callbacks do
 * nothing.
 */
package unnamed

import android.content.Intent
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.onboarding.presentation.view.activity.WelcomeActivity
import com.appsflyer.AppsFlyerConversionListener as AppsFlyerLibConversionListener

class AppsFlyerConversionListener(val activity: WelcomeActivity) : AppsFlyerLibConversionListener {

    override fun onConversionDataSuccess(data: Map<String, Any>?) {
        // Open a deferred deep link only for a non-organic first launch that carries one
        if (data != null &&
            data["af_status"].toString() == "Non-organic" &&
            data["is_first_launch"].toString() == "true" &&
            !data["af_dp"]?.toString().isNullOrBlank()
        ) {
            val intent = Intent(activity.applicationContext, DeeplinkHandler::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("url", data["af_dp"] as String?)
            // Marks the launch as deferred for DeeplinkHandler.
            intent.putExtra("DEFERRED_DEEPLINK", true)
            activity.startActivity(intent)
        }
    }

    override fun onConversionDataFail(s: String?) {}

    override fun onAppOpenAttribution(map: Map<String, String>?) {}

    override fun onAttributionFailure(s: String?) {}

}
