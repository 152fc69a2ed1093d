package com.obdavex.mva.common

import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import unnamed.StateFlowFactory
import unnamed.ReferralDIModule

internal class `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder` private constructor(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`
) : MVApplication_HiltComponents.ActivityRetainedC.Builder {
  /**
   * Stays null until savedStateHandleHolder() is called, and a later call replaces the first
   * value.
   */
  private var savedStateHandleHolder: SavedStateHandleHolder? = null

  // The extra argument only selects this entry point; its value is not used.
  constructor(
    singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
    marker: Int
  ) : this(singletonCImpl)

  override
      fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder` {
    this.savedStateHandleHolder = savedStateHandleHolder
    return this
  }

  override fun build(): MVApplication_HiltComponents.ActivityRetainedC {
    // A holder must be set first or the !! below throws. ReferralDIModule is new for each
    // component.
    StateFlowFactory.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
    return `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`(singletonCImpl, ReferralDIModule(), savedStateHandleHolder!!)
  }
}
