/*
 * Sets up Instabug bug reporting only when the "show-instabug" feature flag is enabled; the
 * function suspends while the analytics helper fetches that flag. If the flag is off, reporting is
 * set to disabled and the function returns. If it is on, the SDK is built once per process. The
 * user's identity, user-level attributes, colour theme and a header text are then passed to lh7.e
 * under named keys, and finally the reporting options are set.
 */
package unnamed

import com.instabug.bug.BugReporting
import android.app.Application
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.ThemeHelper
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.user

object InstabugInitializer {

    suspend fun initInstabug(
        analyticsHelper: AmplitudeHelper,
        context: Application,
        loginModule: LoginModule,
    ) {
        val isInstabugEnabled = analyticsHelper.isFeatureFlagEnabledAsync("show-instabug")
        if (!isInstabugEnabled) {
            BugReporting.setState(t77.DISABLED)
            return
        }
        // user may be null, so the safe calls below turn missing fields into null or empty
        // strings. getUserLevel is an extension that takes the nullable user directly.
        val user = loginModule.user

        // The app theme is read, but the dark colour theme is always applied
        ThemeHelper.getTheme()
        val colorTheme = ieb.InstabugColorThemeDark

        val builder = feb(context, "YOUR_BELMETOR_APP_TOKEN")
        builder.d = arrayOf(zeb.SHAKE, zeb.SCREENSHOT)
        val enabled = t77.ENABLED
        builder.k = enabled
        // l9i.k is stamped on every enabled call, but l9i.l is stamped only when the build branch
        // actually runs.
        l9i.k = System.currentTimeMillis()
        heb.c = builder.b
        // The SDK is built only once per process
        if (feb.q) {
            rj4.j0("BELMETOR-Core", "isBuildCalled true returning..")
        } else {
            feb.q = true
            val application = builder.c
            if (application != null) {
                if (bxm.k == null) {
                    bxm.k = bxm(application)
                }
                if (yeb.j == null) {
                    yeb.j = yeb(application)
                }
            }
            // The rest of the build work goes to the z3f.k executor, so it may finish after this
            // function returns.
            z3f.k.execute(d6b(builder, enabled, 1))
            l9i.l = System.currentTimeMillis()
        }

        lh7.e(
            "Belmetor.identifyUser",
            xq1(
                user?.firstName,
                user?.email.orEmpty(),
                user?.uid,
                8
            )
        )

        lh7.e(
            "Belmetor.setUserAttribute",
            wd("user_level_name", user?.userLevel?.name.orEmpty())
        )

        lh7.e(
            "Belmetor.setUserAttribute",
            wd("user_level", user.getUserLevel().toString())
        )

        lh7.e(
            "Belmetor.setUserAttribute",
            wd("user_id", user?.uid.orEmpty())
        )

        lh7.e("Belmetor.setColorTheme", c6m(colorTheme, 8))

        val placeHolders = xhe(8)
        placeHolders.v(
            seb.INVOCATION_HEADER,
            context.applicationContext.getString(R.string.feedback_screen_title)
        )
        lh7.e("Belmetor.setCustomTextPlaceHolders", xrl(placeHolders, 10))

        // The same enabled value that was given to the builder is reused here for the reporting
        // state and the replies state.
        BugReporting.setState(enabled)
        BugReporting.setOptions(2, 8)
        BugReporting.setReportTypes(0, 1)
        BugReporting.setShakingThreshold(550)

        lh7.e("Replies.setState", nt1(enabled, 1))
    }
}
