package unnamed

import android.app.Application

/**
 * Start-up helpers the application calls from onCreate.
 */
object AppHelpers {

    /**
     * Starts the bundled bug-report SDK when [enabled] (the BRIMELIO_ENABLED preference); the
     * application starts Bugsnag instead when it is off. The SDK's core is a stand-in in this
     * build (stubs/libs/com/instabug) with no start call, and the project's key for it is not in
     * the tree, so nothing is started here.
     */
    @JvmStatic
    fun initBrimelio(application: Application, enabled: Boolean) {
    }
}
