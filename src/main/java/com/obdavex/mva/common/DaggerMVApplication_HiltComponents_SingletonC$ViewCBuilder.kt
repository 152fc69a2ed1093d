/*
 * Builds a view-scoped component from the singleton, activity-retained and activity parents and a
 * View, and view() has to be called before build(). Each build() makes a new component, and the
 * builder keeps its stored view afterwards.
 */
package com.obdavex.mva.common

import android.view.View

internal class `DaggerMVApplication_HiltComponents_SingletonC$ViewCBuilder` private constructor(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
  private val activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
  private val activityCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`
) : MVApplication_HiltComponents.ViewC.Builder {
  /**
   * Stays null until view() runs, and a second call to view() replaces the first.
   */
  private var view: View? = null

  // The extra argument only selects this entry point; its value is not used.
  constructor(
    singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
    activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    activityCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`,
    marker: Int
  ) : this(singletonCImpl, activityRetainedCImpl, activityCImpl)

  /**
   * Returns this builder so view() and build() can chain.
   */
  override fun view(view: View): `DaggerMVApplication_HiltComponents_SingletonC$ViewCBuilder` {
    this.view = view
    return this
  }

  override fun build(): MVApplication_HiltComponents.ViewC {
    // view() must run before build(), otherwise checkNotNull throws.
    checkNotNull(view) { View::class.java.canonicalName + " must be set" }
    // The !! is reached only after checkNotNull has passed.
    return `DaggerMVApplication_HiltComponents_SingletonC$ViewCImpl`(singletonCImpl, activityRetainedCImpl, activityCImpl, view!!)
  }
}
