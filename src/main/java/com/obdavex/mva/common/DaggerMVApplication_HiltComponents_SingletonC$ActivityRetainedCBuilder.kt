/*
 * Builds the activity-retained component from the singleton parent and a SavedStateHandleHolder,
 * and savedStateHandleHolder() must be called before build().
 */
package com.obdavex.mva.common

import dagger.hilt.android.internal.managers.SavedStateHandleHolder

internal class `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder` private constructor(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`
) : MVApplication_HiltComponents.ActivityRetainedC.Builder {
  /**
   * Stays null until the setter runs, and a later call replaces the earlier holder.
   */
  private var savedStateHandleHolder: SavedStateHandleHolder? = null

  // The extra argument only selects this entry point; its value is not used.
  constructor(
    singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
    marker: Int
  ) : this(singletonCImpl)

  override
      /**
       * Returns this builder so the setter and build() can chain in one expression.
       */
      fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder` {
    this.savedStateHandleHolder = savedStateHandleHolder
    return this
  }

  override fun build(): MVApplication_HiltComponents.ActivityRetainedC {
    // A holder must be set first or checkBuilderRequirement throws.
    checkNotNull(savedStateHandleHolder) { "${SavedStateHandleHolder::class.java.canonicalName} must be set" }
    // Each build() makes a new component, but the builder is not reset, so a second build() reuses
    // the same holder.
    return `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`(singletonCImpl, savedStateHandleHolder!!)
  }
}
