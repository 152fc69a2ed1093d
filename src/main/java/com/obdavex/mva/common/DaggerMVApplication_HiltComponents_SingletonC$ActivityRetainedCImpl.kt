/*
 * Backs the activity-retained component: it keeps the singleton parent, holds a lazily created
 * retained lifecycle, hands out builders for activity components and builds the referral stack on
 * demand. referralProgramRepository() calls referralRemoteDataSource(), which calls
 * osirisService(). osirisService() reads the authenticator and login module from the singleton and
 * assembles a Retrofit client. Only the lifecycle provider keeps state between calls.
 */
package com.obdavex.mva.common

import com.obdavex.mva.profile.referral.data.datasource.ReferralRemoteDataSource
import com.obdavex.mva.profile.referral.data.datasource.ReferralRemoteDataSourceImpl
import com.obdavex.mva.profile.referral.data.repository.ReferralProgramRepository
import com.obdavex.mva.profile.referral.data.repository.ReferralProgramRepositoryImpl
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import com.obdavex.mva.data.network.NetworkUtils
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ReferralAndBillingApi
import unnamed.UserAuthenticator

internal class `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
  holder: SavedStateHandleHolder
) : MVApplication_HiltComponents.ActivityRetainedC() {
  /**
   * Refers to this component itself and is passed to child builders as their activity-retained
   * parent.
   */
  private val activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` = this

  /**
   * Set in initialize(), which the init block runs during construction, so it is ready before any
   * other member is used.
   */
  internal lateinit var provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

  init {
    initialize(holder)
  }

  private fun initialize(holder: SavedStateHandleHolder) {
    // DoubleCheck wraps the factory so the lifecycle is created on the first get() and the same
    // instance is returned on every later call.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider<ActivityRetainedLifecycle>(
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create())
  }

  /**
   * Each call returns a new activity builder tied to this component and the singleton.
   */
  override fun activityComponentBuilder(): ActivityComponentBuilder = `DaggerMVApplication_HiltComponents_SingletonC$ActivityCBuilder`(singletonCImpl,
        activityRetainedCImpl, 0)

  override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
      provideActivityRetainedLifecycleProvider.get()

  /**
   * The authenticator is read from the singleton component on every call. The Osiris host follows
   * the login module's staging flag, as in CoreServices.createOsirisClient.
   */
  fun osirisService(): ReferralAndBillingApi {
    val param = singletonCImpl.provideAuthenticationClientProvider.get() as UserAuthenticator
    val loginModule = singletonCImpl.initializerModule.providesLoginModule()
    val baseUrl = if (loginModule.isStagingEnabled()) "https://osiris.staging.example" else "https://osiris.app.example"
    // The path is appended to the chosen host so that the base URL ends in a slash, as Retrofit
    // requires.
    val service = Retrofit.Builder()
        .baseUrl("$baseUrl/api/auth0_jwt/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(NetworkUtils.getHttpClient(true, loginModule, param))
        .build()
        .create(ReferralAndBillingApi::class.java)
    // Throws NullPointerException if create() returned null, and otherwise returns the service
    // unchanged.
    return Preconditions.checkNotNullFromProvides(service)
  }

  /**
   * Nothing here is cached. Each call builds a new repository over a new data source and a new
   * Osiris service.
   */
  fun referralProgramRepository(): ReferralProgramRepository {
    val param = referralRemoteDataSource()
    return ReferralProgramRepositoryImpl(param)
  }

  fun referralRemoteDataSource(): ReferralRemoteDataSource {
    val param = osirisService()
    return ReferralRemoteDataSourceImpl(param)
  }
}
