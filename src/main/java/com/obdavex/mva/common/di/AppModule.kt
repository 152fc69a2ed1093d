/*
 * Supplies the app-wide singletons: Firebase service instances, the local database, preferences, a
 * Chucker interceptor builder, two Retrofit clients, and the API interfaces built on them. The
 * Application bound by AppComponent's builder is the only external input. The force-update chain
 * runs from the unqualified Retrofit through ForceUpdateAPI and ForceUpdateRepositoryImpl to
 * AppVersionsInteractor, while QuestAPIv2 is built from the GraphQLV2 Retrofit. Providers marked
 * open can be overridden by a subclass of this module.
 */
package com.obdavex.mva.common.di

import android.app.Application
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.obdavex.mva.analytics.di.AnalyticsModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.isTest
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelperImpl
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.core.preferences.PrefDataStore
import com.obdavex.mva.core.preferences.PrefDataStoreImpl
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.force_update.data.api.ForceUpdateAPI
import com.obdavex.mva.force_update.data.repository.ForceUpdateRepository
import com.obdavex.mva.force_update.data.repository.ForceUpdateRepositoryImpl
import com.obdavex.mva.force_update.domain.usecases.AppVersionsInteractor
import com.obdavex.mva.meditation.controller.firebase.MeditationFirebaseManager
import com.obdavex.mva.quests.data.api.QuestAPI
import com.obdavex.mva.quests.data.api.QuestAPIv2
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import unnamed.AppDatabaseProvider

/**
 * Including AnalyticsModule adds its bindings to any component that lists this module.
 */
@Module(includes = [AnalyticsModule::class])
open class AppModule {
  @Provides
  @Singleton
  open fun provideApp(application: Application): MVApplication {
    // The bound Application must be an MVApplication; otherwise this cast throws
    // ClassCastException.
    return application as MVApplication
  }

  @Provides
  @Singleton
  fun provideAppDatabase(
    application: Application
  ): AppDatabase? {
    return AppDatabaseProvider.getAppDatabase(application)
  }

  @Provides
  @Singleton
  fun providesChuckerInterceptorBuilder(application: Application): ChuckerInterceptor.Builder {
    return ChuckerInterceptor.Builder(application)
  }

  @Provides
  @Singleton
  fun providesFirebaseAnalytics(): FirebaseAnalytics {
    return Firebase.analytics
  }

  @Provides
  @Singleton
  fun providesFirebaseAuth(): FirebaseAuth {
    return Firebase.auth
  }

  @Provides
  @Singleton
  open fun providesFirebaseAuthHelper(
    firebaseAuth: FirebaseAuth,
    meditationFirebaseManager: MeditationFirebaseManager,
    application: Application
  ): FirebaseAuthHelper {
    // The built helper takes the default FirebaseAuth and the application context.
    return FirebaseAuthHelperImpl(
      firebaseAuth,
      application
    )
  }

  @Provides
  @Singleton
  open fun providesFirebaseFirestore(): FirebaseFirestore {
    // Persistence keeps Firestore data cached on the device for offline reads. Firestore accepts
    // settings only before the instance is first used, so this must run before any other code
    // touches Firebase.firestore.
    return Firebase.firestore.apply { firestoreSettings = firestoreSettings { isPersistenceEnabled = true } }
  }

  @Provides
  @Singleton
  fun providesFirebaseFunctions(): FirebaseFunctions {
    return Firebase.functions
  }

  @Provides
  @Singleton
  open fun providesFirebaseRemoteConfig(): FirebaseRemoteConfig {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    // Only when isTest() returns true is the minimum fetch interval lowered to 10 seconds, so
    // fetched values can refresh quickly; otherwise the library's default interval applies.
    if (isTest()) {
      val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(10)
        .build()
      // The settings call is asynchronous and not awaited, so a fetch issued right after this
      // provider returns may still use the previous interval.
      remoteConfig.setConfigSettingsAsync(configSettings)
    }
    return remoteConfig
  }

  @Provides
  @Singleton
  open fun providesForceUpdateAPI(retrofit: Retrofit): ForceUpdateAPI {
    // Built from the unqualified Retrofit returned by providesGraphQL, not the GraphQLV2 one.
    return retrofit.create(ForceUpdateAPI::class.java)
  }

  @Provides
  @Singleton
  open fun providesForceUpdateRepository(
    forceUpdateAPI: ForceUpdateAPI
  ): ForceUpdateRepository {
    return ForceUpdateRepositoryImpl(forceUpdateAPI)
  }

  @Provides
  @Singleton
  open fun providesGetAppVersionsInteractor(forceUpdateRepository: ForceUpdateRepository): AppVersionsInteractor {
    return AppVersionsInteractor(forceUpdateRepository)
  }

  @Provides
  @Singleton
  fun providesGraphQL(): Retrofit {
    return APIUtils.getGraphQL()
  }

  /**
   * The qualifier separates this client from the unqualified Retrofit above; without it Dagger
   * would report a duplicate Retrofit binding.
   */
  @Provides
  @Named("GraphQLV2")
  @Singleton
  fun providesGraphQLV2(): Retrofit {
    return APIUtils.graphQLV2
  }

  @Provides
  @Singleton
  fun providesMeditationFirebaseManager(application: Application): MeditationFirebaseManager {
    return MeditationFirebaseManager(application)
  }

  @Provides
  @Singleton
  fun providesPreferenceDataStore(application: Application): PrefDataStore {
    return PrefDataStoreImpl(application)
  }

  @Provides
  @Singleton
  open fun providesQuestAPI(retrofit: Retrofit): QuestAPI {
    return retrofit.create(QuestAPI::class.java)
  }

  @Provides
  @Singleton
  open fun providesQuestAPIV2(@Named("GraphQLV2") retrofit: Retrofit): QuestAPIv2 {
    return retrofit.create(QuestAPIv2::class.java)
  }
}
