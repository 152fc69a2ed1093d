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
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.logging.CrashlyticsTree

import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp

import java.util.concurrent.Executors

import unnamed.AppImageLoaderFactory
import unnamed.MultiActionSuspendLambda
import unnamed.createScope
import unnamed.ServiceEntryPoint
import unnamed.RemoteConfigUpdater
import unnamed.NetworkStateCallback2
import unnamed.TimerProvider
import unnamed.DiagnosticsStore
import unnamed.AppHelpers
import unnamed.CityTransformer
import unnamed.CastContextLoader
import unnamed.CastDelegate
import unnamed.CastStateListener
import unnamed.CoroutineTaskLambda2
import unnamed.DispatcherProvider2
import unnamed.RemoteConfigActivator
import unnamed.UserAuthenticator
import unnamed.CoroutineLauncher
import unnamed.AnalyticsTracker3
import unnamed.CoilRequestUtils
import unnamed.AuthConfig2
import unnamed.ExceptionHandlerWrapper
import unnamed.ServiceHolder
import unnamed.CompositeTree
import unnamed.Tree
import unnamed.ListenerAdapter2
import unnamed.ImageLoader3
import unnamed.MVAnalyticsEntryPoint
import unnamed.AppLogger2
import unnamed.SessionProvider
import unnamed.PerfTransport

@HiltAndroidApp
open class MVApplication : Hilt_MVApplication(), LifecycleObserver, AppImageLoaderFactory {
    lateinit var authenticationClient: UserAuthenticator

    lateinit var mAppComponent: MVAnalyticsEntryPoint

    private var mCastContext: CastContextLoader? = null
    private var mCastStateListener: CastStateListener? = null

    /**
     * Returns the reference to the CastDelegate instance currently in use by this app (if any)
     */
    var mCastDelegate: CastDelegate? = null

    var mCastDevicesAvailable: Boolean = false

    /**
     * When no default handler is set, null is installed and nothing is wrapped. Otherwise the
     * existing default handler is passed to ExceptionHandlerWrapper.
     */
    private fun handleUncaughtException() {
        val originalHandler = Thread.getDefaultUncaughtExceptionHandler()
        val wrapped = if (originalHandler != null) ExceptionHandlerWrapper(originalHandler) else null
        Thread.setDefaultUncaughtExceptionHandler(wrapped)
    }


    /**
     * The tree is added and treeArray is rebuilt under the same lock on trees, so the array
     * matches the list when the block exits. Planting the forest into itself is rejected.
     */
    private fun initializeTimber() {
        val forest: CompositeTree = AppLogger2.forest
        val tree: Tree = CrashlyticsTree()
        if (tree === forest) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = AppLogger2.trees
        synchronized(trees) {
            trees.add(tree)
            @Suppress("UNCHECKED_CAST")
            AppLogger2.treeArray = trees.toArray(arrayOfNulls<Tree>(0)) as Array<Tree>
        }
    }

    private fun installSecurityProviderIfRequired() {
        CoroutineLauncher.launch(
            scope = createScope(CityTransformer.dispatcher),
            block = MultiActionSuspendLambda(3, this, null)
        )
    }

    /**
     * appContext is set to this application after the base context is attached, so it is already
     * non-null when onCreate runs.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appContext = this
    }

    override fun onCreate() {
        // The trace starts before super.onCreate() and stops as the last step, so its duration
        // covers all of the setup below.
        val onCreateTrace = Trace(
            "ApplicationOnCreateTrace",
            PerfTransport.instance,
            TimerProvider(7),
            SessionProvider.getInstance(),
            GaugeManager.getInstance()
        )
        onCreateTrace.start()

        super.onCreate()
        // fetchRemoteConfigValues() and trackApplicationOpened() both read mAppComponent, so this
        // assignment must stay ahead of them.
        mAppComponent = EntryPoints.get(this, MVAnalyticsEntryPoint::class.java)


        handleUncaughtException()
        AuthConfig2.init(this)

        initializeTimber()
        com.obdavex.mva.core.common.ThemeHelper.initTheme()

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


        val oldCallback = NetworkStateCallback2(this)
        val listener = BrazeActivityLifecycleCallbackListener()
        registerActivityLifecycleCallbacks(listener)
        installSecurityProviderIfRequired()

        // Any exception from loading the cast context is swallowed. The cast fields then stay
        // null, and the foreground and background handlers skip cast work.
        try {
            this.mCastContext = CastContextLoader.load(this, Executors.newSingleThreadExecutor())
                .getResult()
            this.mCastStateListener = CastStateListener { newState -> onCastStateChanged(newState) }
        } catch (e: java.lang.Exception) {
        }
        // The observer is registered after the cast fields are set, so ON_START already sees them.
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
            mCastContext!!.addCastStateListener(mCastStateListener!!)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        if (mCastStateListener != null && mCastContext != null) {
            // checkMainThread throws when called off the main thread, so listener removal only
            // proceeds on the main thread.
            Preconditions.checkMainThread("Must be called from the main thread.")
            mCastContext!!.castStateManager.removeListener(mCastStateListener!!)
        }
    }

    private fun fetchRemoteConfigValues() {
        val prdUrl = "https://connect-api.example/graphql/"
        val stgUrl = "https://connect-api-staging.example/graphql/"
        // The staging flag chooses which GraphQL endpoint the updater is pointed at.
        val isStaging: Boolean = CoroutineLauncher.loginModule().isStagingEnabled()
        val featureUrl = if (isStaging) stgUrl else prdUrl
        val accessToken = CoroutineLauncher.loginModule().getUserInfo().getAccessToken()
        val mvAnalytics = mAppComponent.getMVAnalytics()
        val loginModule: LoginModule = CoroutineLauncher.loginModule()
        val authClient = this.authenticationClient

        val remoteConfigUpdater = RemoteConfigUpdater()
        remoteConfigUpdater.application = this
        remoteConfigUpdater.serverUrl = featureUrl
        remoteConfigUpdater.loginModule = loginModule
        remoteConfigUpdater.authenticationClient = authClient

        val repository = EntryPoints.get(
            this, ServiceEntryPoint::class.java
        )
        remoteConfigUpdater.services = repository
        remoteConfigUpdater.store = DiagnosticsStore(24)
        // The updater is fully configured before it is published as the instance and before the
        // fetch is started.
        RemoteConfigUpdater.instance = remoteConfigUpdater

        repository.apollo().accessToken = accessToken
        // The token is assigned to apollo even when empty. The profile refresh is launched only
        // for a non-empty token.
        if (accessToken.isNotEmpty()) {
            CoroutineLauncher.launch(
                scope = createScope(DispatcherProvider2.dispatcher),
                block = CoroutineTaskLambda2(11, repository.profileRefresherService(), null)
            )
        }
        val firebaseRemoteConfig = repository.firebaseRemoteConfig()
        // Activation runs only if the fetch succeeds, on the remote config executor. The
        // completion listener runs on success and on failure.
        firebaseRemoteConfig.fetchConfig()
            .onSuccessTask(
                firebaseRemoteConfig.executor,
                RemoteConfigActivator(firebaseRemoteConfig),
            )
            .addOnCompleteListener(ListenerAdapter2(remoteConfigUpdater, 11))
    }

    private fun trackApplicationOpened() {
        val diagnosticsStore =
            (mAppComponent.getMVAnalytics() as AnalyticsTracker3).getStore()

        val hashMap = HashMap<String, Any>()
        hashMap["tablet"] = resources.getBoolean(R.bool.isTablet)

        diagnosticsStore.track("application_opened", hashMap)
    }

    override fun newImageLoader(context: Context): ImageLoader3 {
        val serviceHolder = ServiceHolder(context)
        CoilRequestUtils.installRequestCache(serviceHolder)
        return serviceHolder.build()
    }

    private fun onCastStateChanged(newState: Int) {
        updateCastDevicesAvailable(newState)
    }

    /**
     * The flag is only ever set to true here and never reset. State 1 leaves it unchanged.
     */
    private fun updateCastDevicesAvailable(state: Int) {
        // 1 means that no cast devices are available
        if (state
            != 1
        ) mCastDevicesAvailable = true
    }

    companion object {
        /**
         * Stays null until attachBaseContext has run.
         */
        @JvmField
        var appContext: Context? = null
    }
}
