/*
 * Holds the four parent component objects that the builder's build() passes in, as a
 * ViewWithFragmentC component. Each build() call creates a new instance with the same parents.
 */
package com.obdavex.mva.common

import android.view.View

internal class DaggerMVApplication_HiltComponents_SingletonCViewWithFragmentCImpl :
  MVApplication_HiltComponents.ViewWithFragmentC {
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`

  private val activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`

  private val activityCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`

  private val fragmentCImpl: `DaggerMVApplication_HiltComponents_SingletonC$FragmentCImpl`

  /**
   * Refers to this same instance; the initializer runs before the constructor body, so this field
   * is set before the parent fields are.
   */
  private val viewWithFragmentCImpl: DaggerMVApplication_HiltComponents_SingletonCViewWithFragmentCImpl = this

  constructor(singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
      activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
      activityCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`,
      fragmentCImpl: `DaggerMVApplication_HiltComponents_SingletonC$FragmentCImpl`, view: View) {
    this.singletonCImpl = singletonCImpl
    this.activityRetainedCImpl = activityRetainedCImpl
    this.activityCImpl = activityCImpl
    this.fragmentCImpl = fragmentCImpl
  }
}
