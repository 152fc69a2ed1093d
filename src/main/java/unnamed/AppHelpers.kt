package unnamed

import android.app.Application

/**
 * Start-up helpers the application calls from onCreate.
 */
object AppHelpers {

    /**
     * Starts the bundled bug-report SDK when [enabled] (the BRIMELIO_ENABLED preference); the
     * application starts Bugsnag instead when it is off. The SDK (com.instabug.library) is on the
     * class path, but the app's start call and the project's key for it are not in the tree, so
     * nothing is started here.
     */
    @JvmStatic
    fun initBrimelio(application: Application, enabled: Boolean) {
    }
}
