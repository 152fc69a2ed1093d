/*
 * Builds the component that serves a single ViewModel. It needs both a SavedStateHandle and a
 * ViewModelLifecycle, each set through its own chaining setter, before build() creates the
 * component under the singleton and activity-retained parents. The setters may be called in either
 * order. Each build() passes seven fresh module instances along with the two values.
 */
package com.obdavex.mva.common

import androidx.lifecycle.SavedStateHandle
import com.obdavex.mva.audio.di.MVAudioPlayerControllerModule
import dagger.hilt.android.ViewModelLifecycle
import unnamed.ViewModelMappersModule
import unnamed.ViewModelDataSourcesModule
import unnamed.ViewModelServicesModule
import unnamed.ViewModelUseCasesModule
import unnamed.ViewModelHelpersModule
import unnamed.ViewModelRepositoriesModule

internal class `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCBuilder` private constructor(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
  private val activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`
) : MVApplication_HiltComponents.ViewModelC.Builder {
  /**
   * Stays null until savedStateHandle() runs, and build() rejects it while it is still null.
   */
  private var savedStateHandle: SavedStateHandle? = null

  /**
   * Follows the same rule as savedStateHandle and is checked second in build().
   */
  private var viewModelLifecycle: ViewModelLifecycle? = null

  // The extra argument only selects this entry point; its value is not used.
  constructor(
    singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
    activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    marker: Int
  ) : this(singletonCImpl, activityRetainedCImpl)

  override fun savedStateHandle(savedStateHandle: SavedStateHandle): `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCBuilder` {
    this.savedStateHandle = savedStateHandle
    return this
  }

  override
      fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCBuilder` {
    this.viewModelLifecycle = viewModelLifecycle
    return this
  }

  override fun build(): MVApplication_HiltComponents.ViewModelC {
    // Both values are required before build(); a missing one throws IllegalStateException
    // naming its class.
    checkNotNull(savedStateHandle) { SavedStateHandle::class.java.canonicalName + " must be set" }
    // Because the handle is checked first, a builder missing both values reports the
    // SavedStateHandle message.
    checkNotNull(viewModelLifecycle) { ViewModelLifecycle::class.java.canonicalName + " must be set" }
    // The argument order must match the component constructor: the parents, then the seven
    // modules, then the handle and the lifecycle.
    return `DaggerMVApplication_HiltComponents_SingletonC$ViewModelCImpl`(singletonCImpl, activityRetainedCImpl, ViewModelServicesModule(), ViewModelDataSourcesModule(), ViewModelRepositoriesModule(), MVAudioPlayerControllerModule(), ViewModelUseCasesModule(), ViewModelMappersModule(), ViewModelHelpersModule(), savedStateHandle!!, viewModelLifecycle!!)
  }
}
