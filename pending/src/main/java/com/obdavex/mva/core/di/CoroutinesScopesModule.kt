package com.obdavex.mva.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.md7

/**
 * This Hilt module provides dependencies for the Application in the scope of the SingletonComponent.
 */
@InstallIn(SingletonComponent::class)
@Module
class CoroutinesScopesModule {

  /**
   * There is no scope annotation, so each injection point gets a new scope built from md7.a() and
   * Dispatchers.Default.
   */
  @ApplicationScope
  @Provides
  fun providesCoroutineScope(): CoroutineScope {
    return CoroutineScope(
      md7.a() + Dispatchers.Default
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
    val job = md7.a()
    return CoroutineScope(
      job + Dispatchers.Main.immediate
    )
  }
}
