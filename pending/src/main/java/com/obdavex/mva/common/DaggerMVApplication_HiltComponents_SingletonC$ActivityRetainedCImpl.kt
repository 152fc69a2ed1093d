package com.obdavex.mva.common

import com.obdavex.mva.profile.referral.data.datasource.ReferralRemoteDataSource
import com.obdavex.mva.profile.referral.data.datasource.ReferralRemoteDataSourceImpl
import com.obdavex.mva.profile.referral.data.repository.ReferralProgramRepository
import com.obdavex.mva.profile.referral.data.repository.ReferralProgramRepositoryImpl
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import unnamed.StateFlowFactory
import unnamed.ReferralAndBillingApi
import unnamed.CoreServices
import unnamed.MemoizedProvider
import unnamed.DependencyProvider
import unnamed.ReferralDIModule
import unnamed.UserAuthenticator
import unnamed.ActivityRetainedLifecycleFactory

internal class `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
  private val referralDIModule: ReferralDIModule,
  holder: SavedStateHandleHolder
) : MVApplication_HiltComponents.ActivityRetainedC() {
  /**
   * Self-reference handed to child builders, so activity components created here point back to
   * this instance.
   */
  private val activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` = this

  internal lateinit var provideActivityRetainedLifecycleProvider: DependencyProvider<*>

  init {
    initialize(referralDIModule,holder)
  }

  private fun initialize(referralDIModule: ReferralDIModule, holder: SavedStateHandleHolder) {
    this.provideActivityRetainedLifecycleProvider = 
        MemoizedProvider.provider(ActivityRetainedLifecycleFactory())
  }

  /**
   * Returns a new builder on every call, so the activity set on one builder never carries over to
   * another.
   */
  override fun activityComponentBuilder(): ActivityComponentBuilder = `DaggerMVApplication_HiltComponents_SingletonC$ActivityCBuilder`(singletonCImpl,
        activityRetainedCImpl, 0)

  /**
   * The cast is unchecked at compile time and throws ClassCastException if the provider yields
   * another type.
   */
  override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
      provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle

  /**
   * The authenticator is read from the singleton component on every call.
   */
  fun osirisService(): ReferralAndBillingApi {
    val param = singletonCImpl.provideAuthenticationClientProvider.get() as UserAuthenticator
    val service = CoreServices.createOsirisClient(param).b(ReferralAndBillingApi::class.java) as ReferralAndBillingApi
    StateFlowFactory.checkNotNull(service)
    return service
  }

  /**
   * Nothing here is cached. Each call builds a new repository over a new data source and calls
   * createOsirisClient again.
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
