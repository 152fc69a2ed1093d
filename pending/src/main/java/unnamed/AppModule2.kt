/*
 * Supplies application-wide objects to a dependency-injection graph through static provider
 * functions on a companion object. Some providers return objects already held by singletons
 * (AppContainer.instance, PurchasesManager.instance). Some run androidx.startup initializers
 * through AppInitializer to get the LoginModule or the AmplitudeHelper. The rest build GraphQL
 * clients, remote config or Firestore. No provider reads its module parameter; it only ties the
 * provider to that module.
 */
package unnamed

import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import android.app.Application
import android.content.Context

import androidx.startup.AppInitializer

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.di.AppModule as FirebaseModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.initializers.external.AmplitudeInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.database.entities.event.PremiumEventDao

import java.io.File

/**
 * Provider functions for application-wide dependencies.
 */
abstract class AppModule2 : prf {
    companion object {
        @JvmStatic
        fun provideAppContext(module: AppContainerModule): Context {
            // This depends on AppContainer.instance already holding the application when the graph
            // asks for a Context.
            val applicationContext = AppContainer.instance.application.applicationContext
            ac5.i(applicationContext)
            return applicationContext
        }

        @JvmStatic
        fun provideLoginModule(module: AppContainerModule): LoginModule {
            val loginModule = AppContainer.instance.loginModule
            ac5.i(loginModule)
            return loginModule
        }

        @JvmStatic
        fun provideSessionStore(module: AppContainerModule): SessionStore {
            // The store is reached through the container's sessionHolder, not held by the
            // container directly.
            val sessionStore = AppContainer.instance.sessionHolder.sessionStore
            ac5.i(sessionStore)
            return sessionStore
        }

        @JvmStatic
        fun provideLoginModuleComponent(module: InitializerModule): LoginModule {
            // AppInitializer runs LoginModuleInitializer on the first request and returns its
            // cached result on later ones, so this provider and provideConnectApolloClient get the
            // same LoginModule. The !! throws if MVApplication.appContext() is still null.
            val loginModule: LoginModule = AppInitializer.getInstance(MVApplication.appContext()!!)
                .initializeComponent(LoginModuleInitializer::class.java)
            ac5.i(loginModule)
            return loginModule
        }

        @JvmStatic
        fun providePurchase(
            module: InitializerModule,
            app: MVApplication,
            analytics: AnalyticsHelper,
            loginModule: LoginModule,
            appsFlyerLib: AppsFlyerLib,
        ): PurchasesManager {
            // An existing PurchasesManager is reused. Otherwise one is built from the injected
            // arguments and stored back, so later calls return that same object and ignore their
            // arguments.
            val instance = PurchasesManager.instance
                ?: PurchasesManager(
                    app,
                    analytics,
                    loginModule,
                    appsFlyerLib
                )
            PurchasesManager.instance = instance
            return instance
        }

        @JvmStatic
        fun provideAmplitudeHelper(module: InitializerModule): AmplitudeHelper {
            val helper: AmplitudeHelper = AppInitializer.getInstance(MVApplication.appContext()!!)
                .initializeComponent(AmplitudeInitializer::class.java)
            ac5.i(helper)
            return helper
        }

        @JvmStatic
        fun provideGraphClient(
            module: GraphQlModule,
            application: Application,
            client: UserAuthenticator,
            loginModule: LoginModule,
        ): GraphQlClient {
            // The client receives the application's cache directory along with the two flags and
            // the auth objects.
            val cacheDir: File = application.cacheDir
            return GraphQlClient(
                    "https://platform-api.example/v2/graph/",
                    cacheDir,
                    true,
                    true,
                    application,
                    client,
                    loginModule
            )

        }

        @JvmStatic
        fun provideEventsRepository(
            module: EventsModule,
            eventsLocalDataSource: EventsLocalDataSource,
            eventsRemoteDataSource: EventsRemoteDataSource,
            eventUIModelMapper: EventUIModelMapper,
            analytics: AnalyticsHelper,
            premiumEventDao: PremiumEventDao?,
        ): EventsRepository {
            // The constructor takes analytics before the mapper, which is not the order of this
            // function's parameters. A null premiumEventDao is passed through unchanged.
            return EventsRepository(
                eventsLocalDataSource,
                eventsRemoteDataSource,
                analytics,
                eventUIModelMapper,
                premiumEventDao
            )
        }

        @JvmStatic
        fun provideRemoteConfig(module: FirebaseModule): pg7 {
            // The remote config instance comes from the component registered for zwg, under the
            // key "firebase".
            val remoteConfig = te7.d().b(zwg::class.java).b("firebase")
            val builder = sg7()
            // The second field set from jl3.j on the next line is replaced by 900 below, so only
            // this 60 and the 900 reach the settings.
            builder.a = 60L
            builder.b = jl3.j
            // The guard tests a constant. With 900 it is false and nothing is thrown; it only
            // fires if the constant is changed to a negative value.
            if (900L < 0L) {
                throw IllegalArgumentException(
                    "Minimum interval between fetches has to be a non-negative number. " + 900L + " is an invalid argument"
                )
            }
            builder.b = 900L
            // The builder's two fields are copied into a fresh sg7, so the object handed on is not
            // the builder itself.
            val settings = sg7()
            settings.a = builder.a
            settings.b = builder.b
            // Tasks.call runs the callable on the executor remoteConfig.c, so the settings are
            // applied asynchronously and this function returns without waiting for them.
            Tasks.call(remoteConfig.c, bl3(remoteConfig, settings, 1))
            return remoteConfig
        }

        @JvmStatic
        fun provideConnectApolloClient(
            module: ConnectModule,
            userAuthentication: UserAuthenticator
        ): e8h {
            val builder = d8h()
            builder.a("https://connect-api.example/graphql/")
            builder.c.add(bj9.d())
            // The LoginModule comes from AppInitializer rather than from the graph, which gives
            // the same cached instance that provideLoginModuleComponent returns.
            val loginModule: LoginModule = AppInitializer.getInstance(MVApplication.appContext()!!)
                .initializeComponent(LoginModuleInitializer::class.java)
            // The HTTP client is built from that LoginModule together with the injected
            // authenticator.
            builder.c(HttpClientFactory.buildClient(loginModule, userAuthentication))
            return builder.b()
        }

        @JvmStatic
        fun provideFirestore(module: FirebaseModule): FirebaseFirestore {
            val component = te7.d().b(nh7::class.java)
            rj4.l(component, "Firestore component is not present.")
            val firestore: FirebaseFirestore
            // Reuse the cached default database instance or create it once
            synchronized(component) {
                // Instances are cached by database name. Holding the component's lock across the
                // lookup and the put means two threads cannot each create a "(default)" instance.
                val cached = component.a.get("(default)") as FirebaseFirestore?
                if (cached == null) {
                    firestore = FirebaseFirestore.b(component.c, component.b, component.d, component.e, component.f)
                    component.a.put("(default)", firestore)
                } else {
                    firestore = cached
                }
            }
            // The init block is empty, so the settings are the builder's defaults.
            val init: kf7.() -> Unit = {}
            val builder = kf7()
            builder.init()
            val settings = builder.a()
            synchronized(firestore.c) {
                // When firestore.h.i is already set and the new settings differ, the call throws.
                // Equal settings are accepted at any time, so calling this provider again with the
                // same defaults succeeds.
                if (firestore.h.i != null && !firestore.g.equals(settings)) {
                    throw IllegalStateException(
                        "FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object."
                    )
                }
                firestore.g = settings
            }
            return firestore
        }
    }
}
