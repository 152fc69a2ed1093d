package com.obdavex.mva.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * This Hilt module provides dependencies for the Application in the scope of the SingletonComponent.
 */
@InstallIn(SingletonComponent::class)
@Module
class CoroutinesScopesModule {

  /**
   * There is no scope annotation, so each injection point gets a new scope built from SupervisorJob() and
   * Dispatchers.Default.
   */
  @ApplicationScope
  @Provides
  fun providesCoroutineScope(): CoroutineScope {
    return CoroutineScope(
      SupervisorJob() + Dispatchers.Default
    )
  }

  @IODispatcher
  @Provides
  fun providesIODispatcher(): CoroutineDispatcher {
    return Dispatchers.IO
  }

  @MainDispatcher
  @Provides
  fun providesMainDispatchers(): CoroutineDispatcher {
    return Dispatchers.Main
  }

  /**
   * Main.immediate runs work at once when already on the main thread instead of posting it.
   */
  @ApplicationScopeMainImmediate
  @Provides
  fun providesMainImmediate(): CoroutineScope {
    val job = SupervisorJob()
    return CoroutineScope(
      job + Dispatchers.Main.immediate
    )
  }
}
