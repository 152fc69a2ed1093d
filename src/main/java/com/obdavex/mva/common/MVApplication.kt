/*
 * Sets up process-wide services when the app starts and tracks whether the app is in the
 * foreground. attachBaseContext runs first, storing the static appContext and initializing
 * PreferenceManager. onCreate then times its own work in a performance trace, fetches the
 * analytics entry point, installs crash and exception handling, registers activity callbacks,
 * prepares Cast and subscribes to the process lifecycle. Foreground and background events add and
 * remove the Cast state listener, which keeps mCastDevicesAvailable current, and each foreground
 * event also logs an application_opened event. It also supplies Coil's shared image loader.
 */
package com.obdavex.mva.common

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.braze.BrazeActivityLifecycleCallbackListener
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.performance.BugsnagPerformance
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Clock
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.module_downloadmanager.Module_DownloadManager
import com.obdavex.mva.controller.dependency_managers.StorageDependencyManagerImpl
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.controller.listeners.CastDelegate
import com.obdavex.mva.core.R
import com.obdavex.mva.core.logging.CrashlyticsTree

import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp

import java.util.concurrent.Executors

import coil3.ImageLoader
import coil3.request.crossfade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

import coil3.SingletonImageLoader.Factory as AppImageLoaderFactory
import com.obdavex.mva.core.networkmonitor.NetworkMonitoringUtil
import unnamed.AppHelpers
import com.google.android.gms.cast.framework.CastContext
import unnamed.UserAuthenticator
import unnamed.InterruptSafeExceptionHandler
import com.google.firebase.FirebaseApp
import unnamed.MVAnalyticsEntryPoint

@HiltAndroidApp
open class MVApplication : Hilt_MVApplication(), LifecycleObserver, AppImageLoaderFactory {
    lateinit var authenticationClient: UserAuthenticator

    /**
     * Set in onCreate after super.onCreate(). fetchRemoteConfigValues and trackApplicationOpened
     * both read it, so calling either one before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAppComponent: MVAnalyticsEntryPoint

    /**
     * Both stay null when CastContext.getSharedInstance throws in onCreate, and the foreground and
     * background handlers then skip Cast entirely.
     */
    private var mCastContext: CastContext? = null
    private var mCastStateListener: CastStateListener? = null

    /**
     * Returns the reference to the CastDelegate instance currently in use by this app (if any)
     */
    var mCastDelegate: CastDelegate? = null

    /**
     * False until the first Cast state callback arrives; only updateCastDevicesAvailable changes
     * it.
     */
    var mCastDevicesAvailable: Boolean = false

    private fun handleUncaughtException() {
        // Wraps whatever handler is the default at this moment. When there is none, null is
        // installed, leaving no default handler.
        val originalHandler = Thread.getDefaultUncaughtExceptionHandler()
        val wrapped = if (originalHandler != null) InterruptSafeExceptionHandler(originalHandler) else null
        Thread.setDefaultUncaughtExceptionHandler(wrapped)
    }


    private fun initializeTimber() {
        Timber.plant(CrashlyticsTree())
    }

    private fun installSecurityProviderIfRequired() {
        // Runs on the IO dispatcher so the provider install does not block onCreate. A repairable
        // Play services error shows a notification with its status code, and a Play services
        // not-available error is ignored.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ProviderInstaller.installIfNeeded(applicationContext)
            } catch (e: GooglePlayServicesRepairableException) {
                GoogleApiAvailability.getInstance()
                    .showErrorNotification(applicationContext, e.connectionStatusCode)
            } catch (e: GooglePlayServicesNotAvailableException) {
            }
        }
    }

    public override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so appContext and PreferenceManager are ready when onCreate reads
        // BRIMELIO_ENABLED.
        super.attachBaseContext(base)
        appContext = this
        com.obdavex.mva.core.utils.PreferenceManager.initialize(this)
    }

    override fun onCreate() {
        // Built from the Firebase Performance singletons and started before super.onCreate(), so
        // the recorded time covers the whole method up to stop() at its end.
        val onCreateTrace = Trace(
            "ApplicationOnCreateTrace",
            TransportManager.getInstance(),
            Clock(),
            AppStateMonitor.getInstance(),
            GaugeManager.getInstance()
        )
        onCreateTrace.start()

        super.onCreate()
        mAppComponent = EntryPoints.get(this, MVAnalyticsEntryPoint::class.java)


        handleUncaughtException()
        FirebaseApp.initializeApp(this)
        // CoreLibrarySingleton.initialize's ResourceUtils step (that initializer has no caller in the tree):
        // the views that size themselves from the screen read its display metrics.
        com.obdavex.mva.core.utils.ResourceUtils.initialize(java.lang.ref.WeakReference(this))

        initializeTimber()
        com.obdavex.mva.core.common.ThemeHelper.initTheme()
        // Finished downloads reported by DownloadBroadcastReceiver go to the SavedItem table.
        Module_DownloadManager.configure(StorageDependencyManagerImpl())

        val isBrimelioEnable = com.obdavex.mva.core.utils.PreferenceManager.getBoolean(
            "BRIMELIO_ENABLED",
            false
        )

        // Bugsnag and its performance module start only when BRIMELIO_ENABLED is false, and false
        // is also the default when the preference is unset.
        if (!isBrimelioEnable) {
            Bugsnag.start(this)
            BugsnagPerformance.start(this)
        }

        AppHelpers.initBrimelio(this, isBrimelioEnable)


        val oldCallback = NetworkMonitoringUtil(this)
        val listener = BrazeActivityLifecycleCallbackListener()
        registerActivityLifecycleCallbacks(listener)
        registerActivityLifecycleCallbacks(unnamed.CurrentActivityHolder)
        installSecurityProviderIfRequired()

        try {
            this.mCastContext = CastContext.getSharedInstance(this)
            this.mCastStateListener = CastStateListener { newState -> onCastStateChanged(newState) }
        } catch (e: java.lang.Exception) {
        }
        // From here on, the process's ON_START and ON_STOP events call onAppForeground and
        // onAppBackground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        fetchRemoteConfigValues()


        onCreateTrace.stop()
    }

    override fun onLowMemory() {
        System.gc()
        super.onLowMemory()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {
        trackApplicationOpened()
        if (mCastStateListener != null && mCastContext != null) {
            // The listener is attached only while the app is in the foreground and is removed
            // again in onAppBackground, so Cast state changes are not recorded while the app is in
            // the background.
            mCastContext!!.addCastStateListener(mCastStateListener!!)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        if (mCastStateListener != null && mCastContext != null) {
            // Throws IllegalStateException when called off the main thread; lifecycle observer
            // callbacks are delivered on the main thread.
            Preconditions.checkMainThread("Must be called from the main thread.")
            mCastContext!!.removeCastStateListener(mCastStateListener!!)
        }
    }

    private fun fetchRemoteConfigValues() {
        val prdUrl = "https://connect-api.example/graphql/"
        val stgUrl = "https://connect-api-staging.example/graphql/"
        // The login module's staging flag chooses between the staging and production endpoints.
        // The same module supplies the access token, which the connect client receives as it is
        // read here.
        val isStaging: Boolean = LoginModuleInitializer.getModule().isStagingEnabled()
        val featureUrl = if (isStaging) stgUrl else prdUrl
        val accessToken = LoginModuleInitializer.getModule().getUserInfo().getAccessToken()
        val mvAnalytics = mAppComponent.getMVAnalytics()
        val loginModule: LoginModule = LoginModuleInitializer.getModule()

        // Sets the connect API's token, refreshes the profile when signed in and starts the remote
        // config fetch.
        ConnectionsApplication(this, featureUrl, accessToken, mvAnalytics, loginModule)
    }

    private fun trackApplicationOpened() {
        val diagnosticsStore = mAppComponent.getMVAnalytics().tracker

        val hashMap = HashMap<String, Any>()
        // Read from the isTablet boolean resource, so the value follows the resource set chosen
        // for the device's configuration.
        hashMap["tablet"] = resources.getBoolean(R.bool.isTablet)

        // Sent on every ON_START of the process, so each return to the foreground counts as one
        // opening.
        diagnosticsStore.track("application_opened", hashMap)
    }

    override fun newImageLoader(context: Context): ImageLoader {
        // Coil calls this to create its shared loader, so crossfade is on for requests made
        // through that loader unless a request overrides it.
        return ImageLoader.Builder(context).crossfade(true).build()
    }

    private fun onCastStateChanged(newState: Int) {
        updateCastDevicesAvailable(newState)
    }

    /**
     * The flag is set to true for any state other than 1, and to false for state 1.
     */
    private fun updateCastDevicesAvailable(state: Int) {
        // 1 means that no cast devices are available
        mCastDevicesAvailable = state != 1
    }

    /**
     * appContext is null until attachBaseContext runs. getAppContext is exposed as a static method
     * for Java callers, and appContext() serves Kotlin callers; both return the same field.
     */
    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmStatic
        fun getAppContext(): Context? = appContext

        fun appContext(): Context? = appContext
    }
}
