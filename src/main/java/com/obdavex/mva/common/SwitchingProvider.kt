/*
 * Builds or fetches one dependency per numeric id for a dependency-injection singleton component.
 * Each instance holds the component and a fixed id, and get() switches on that id. Many branches
 * reach back into the component's own providers or accessors, so resolving one object can resolve
 * several others. For example, the shorts prefetcher asks for a segment cacher, the cacher asks
 * for a cache data-source factory, and that factory asks for the shared media cache. Unknown ids
 * throw, and two database ids can yield null.
 */
package com.obdavex.mva.common

import android.content.Context
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.startup.AppInitializer
import com.google.firebase.messaging.FirebaseMessaging
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.google.gson.Gson
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.core.braze.BrazeModule_ProvidesBrazeRemoteDataSourceFactory
import com.obdavex.mva.core.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory
import com.obdavex.mva.core.di.CoroutinesScopesModule_ProvidesIODispatcherFactory
import com.obdavex.mva.core.di.CoroutinesScopesModule_ProvidesMainDispatchersFactory
import com.obdavex.mva.core.di.CoroutinesScopesModule_ProvidesMainImmediateFactory
import com.obdavex.mva.core.download.DownloadUtilImpl
import com.obdavex.mva.core.message.FeatureDisplayTracker
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider
import unnamed.ObdeVikManager
import unnamed.UserAuthenticator
import unnamed.IoDispatcher
import unnamed.MixerPlaybackManager
import dagger.internal.Preconditions
import unnamed.PricingTierModule_ProvidesPricingTierRepositoryFactory

/**
 * The class keeps no state beyond the component and the id. Branches that construct objects
 * therefore return a new instance on every get(), and any single-instance behaviour has to come
 * from how the component holds this provider.
 */
internal class SwitchingProvider(
    @JvmField val component: SingletonCImpl,
    @JvmField val providerId: Int
) : Provider<Any?> {

    /**
     * Dependencies are fetched through the component's own providers, so resolving one id can
     * trigger others.
     */
    override fun get(): Any? {
        // Only the listed ids are matched. Gaps in the numbering, such as 1 to 5, 7 to 11, 13, 22
        // and 23, land in the else branch.
        when (providerId) {
            0 -> {
                SingletonCImpl.getFirebaseSource(component)
                // The sign-in service's client for the login module's client id and domain;
                // LoginModuleInitializer.getModule() sets the login module up first if needed.
                val authenticationAPIClient: UserAuthenticator =
                    AuthenticationAPIClient(Auth0(LoginModuleInitializer.getModule().getClientId(), LoginModule.domainUrl()))
                // Throws instead of handing out a null client, as Dagger requires for non-nullable
                // provided values.
                Preconditions.checkNotNullFromProvides(authenticationAPIClient)
                return authenticationAPIClient
            }
            6 -> {
                // The IO dispatcher comes from the coroutine scopes module instance owned by the
                // component, not from a static default.
                return CoroutinesScopesModule_ProvidesIODispatcherFactory.providesIODispatcher(
                    SingletonCImpl.getCoroutinesScopesModule(component)
                )
            }
            // Both dispatchers come from the component's providers rather than being built here,
            // so this branch depends on those providers resolving first.
            12 -> {
                // The mixer's players read through the lessons' download cache (core DownloadUtil).
                return MixerPlaybackManager(
                    component.downloadUtil(),
                    component.providesIODispatcherProvider.get() as IoDispatcher,
                    component.providesMainDispatchersProvider.get() as IoDispatcher
                )
            }
            14 -> {
                return CoroutinesScopesModule_ProvidesMainDispatchersFactory.providesMainDispatchers(
                    SingletonCImpl.getCoroutinesScopesModule(component)
                )
            }
            15 -> {
                // Only the application-level context is passed, so the offline manager never holds
                // an activity.
                return BitmovinOfflineManager(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        SingletonCImpl.getAppContextModule(
                            component
                        )
                    )
                )
            }
            16 -> {
                // The app module's GraphQL Retrofit (APIUtils); id 18 is its v2 twin.
                return SingletonCImpl.getFirebaseSource(component).providesGraphQL()
            }
            17 -> {
                // Unlike the context branches, this passes the Application object itself from the
                // application context module.
                return DownloadUtilImpl(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        SingletonCImpl.getApplicationContextModule(
                            component
                        )
                    )
                )
            }
            18 -> {
                // Comes from the same source object as id 16, so both GraphQL clients share
                // whatever configuration that source applies.
                return SingletonCImpl.getFirebaseSource(component).providesGraphQLV2()
            }
            19 -> {
                SingletonCImpl.getFirebaseSource(component)
                // The identity-verification SDK's manager (the stubs/libs stand-in).
                return ObdeVikManager()
            }
            20 -> {
                // Both arguments come from the initializer module, which is fetched twice.
                return FeatureDisplayTracker(
                    SingletonCImpl.accessInitializerModule(
                        component
                    ).providesLoginModule(),
                    SingletonCImpl.accessInitializerModule(
                        component
                    ).provideAmplitudeHelper(component.mvApplication())
                )
            }
            // The remote data source is assembled by the module factory from the module instance
            // and the component's helper.
            21 -> {
                return BrazeModule_ProvidesBrazeRemoteDataSourceFactory.providesBrazeRemoteDataSource(
                    SingletonCImpl.getBrazeModule(component),
                    component.brazeHelper()
                )
            }
            24 -> {
                // Ids 24 and 42 run the same database lookup and differ only in which DAO they
                // return.
                val database: AppDatabase? = SingletonCImpl.getDatabaseModule(component).providesMeditationDatabase()
                // Falls through to null when the database is not available.
                if (database != null) {
                    return database.chatUsersDao()
                }
            }
            26 -> {
                // The coroutine scope is taken from the same module instance as the dispatcher
                // branches.
                return CoroutinesScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(
                    SingletonCImpl.getCoroutinesScopesModule(component)
                )
            }
            30 -> {
                // Supplies the immediate main dispatcher, separate from the main dispatchers
                // returned by id 14.
                return CoroutinesScopesModule_ProvidesMainImmediateFactory.providesMainImmediate(
                    SingletonCImpl.getCoroutinesScopesModule(component)
                )
            }
            37 -> {
                // The repository is built from three parts: the pricing module, the GraphQL v2
                // network service and the billing helper, each taken from the component.
                return PricingTierModule_ProvidesPricingTierRepositoryFactory.providesPricingTierRepository(
                    SingletonCImpl.getPricingModule(component),
                    component.graphQLV2ApolloApolloNetworkService(),
                    component.billingHelper()
                )
            }
            42 -> {
                // Same database lookup as id 24, but it returns the track resource DAO.
                val database: AppDatabase? = SingletonCImpl.getDatabaseModule(component).providesMeditationDatabase()
                // Falls through to null when the database is not available.
                if (database != null) {
                    return database.trackResourceDao()
                }
            }
            44 -> {
                // The cacher and the IO dispatcher are both fetched through component providers
                // and cast to the exact types the prefetcher takes.
                return com.obdavex.mva.shorts.data.prefetch.ShortsMediaPrefetcher(
                    component.providesShortsSegmentCacherProvider.get() as com.obdavex.mva.shorts.data.prefetch.ShortsSegmentCacher,
                    component.providesIODispatcherProvider.get() as kotlinx.coroutines.CoroutineDispatcher
                )
            }
            45 -> {
                // The cacher receives a cache data-source factory, which the component resolves
                // through the id 46 style builder.
                return com.obdavex.mva.shorts.data.prefetch.DefaultShortsSegmentCacher(
                    component.providesShortsCacheDataSourceFactoryProvider.get() as CacheDataSource.Factory
                )
            }
            46 -> {
                // Reads go to the shorts SimpleCache first and fall back to an HTTP source that
                // may follow redirects between http and https. FLAG_IGNORE_CACHE_ON_ERROR makes a
                // read bypass the cache after a cache error instead of failing.
                return CacheDataSource.Factory()
                    .setCache(component.providesShortsMediaCacheProvider.get() as SimpleCache)
                    .setUpstreamDataSourceFactory(androidx.media3.datasource.DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true))
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            }
            47 -> {
                // The context is needed twice below, for the cache folder and for the index
                // database, so it is fetched once.
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonCImpl.getApplicationContextModule(component)
                )
                // The cache lives in a "shorts" folder under the app cache directory. Its limit is
                // 200L * 1024 * 1024 = 209,715,200 bytes, computed as Long, and least recently
                // used content is evicted past that. Media3 allows only one open SimpleCache per
                // folder, so this branch must not build a second one while an earlier instance is
                // unreleased.
                return SimpleCache(
                    java.io.File(context.cacheDir, "shorts"),
                    androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024),
                    androidx.media3.database.StandaloneDatabaseProvider(context)
                )
            }
            else -> {
                // Any other id means the component and this switch disagree, so it fails loudly
                // with the id in the message instead of returning null.
                throw AssertionError(providerId)
            }
        }
        // Only ids 24 and 42 reach this line, and only when the database is null. Every other
        // branch returns or throws, so callers of those two ids must handle a null DAO.
        return null
    }
}
