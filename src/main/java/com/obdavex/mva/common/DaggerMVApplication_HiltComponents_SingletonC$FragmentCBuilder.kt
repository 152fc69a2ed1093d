/*
 * Builds a fragment-scoped component from the singleton, activity-retained and activity parents
 * plus a Fragment, which fragment() must supply before build(). The builder keeps the three
 * parents for its lifetime. On each build() it passes them, with the fragment, into a new
 * component.
 */
package com.obdavex.mva.common

import androidx.fragment.app.Fragment

internal class `DaggerMVApplication_HiltComponents_SingletonC$FragmentCBuilder` private constructor(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
  private val activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
  private val activityCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`
) : MVApplication_HiltComponents.FragmentC.Builder {
  /**
   * Stays null until fragment() runs, and build() reads it.
   */
  private var fragment: Fragment? = null

  // The extra argument only selects this entry point; its value is not used.
  constructor(
    singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
    activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    activityCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`,
    marker: Int
  ) : this(singletonCImpl, activityRetainedCImpl, activityCImpl)

  /**
   * Replaces any earlier fragment and returns this builder for chaining.
   */
  override fun fragment(fragment: Fragment): `DaggerMVApplication_HiltComponents_SingletonC$FragmentCBuilder` {
    this.fragment = fragment
    return this
  }

  override fun build(): MVApplication_HiltComponents.FragmentC {
    // build() requires fragment() to be called first, otherwise checkNotNull throws.
    checkNotNull(fragment) { Fragment::class.java.canonicalName + " must be set" }
    // The !! cannot fail here because checkNotNull above has already rejected null.
    return `DaggerMVApplication_HiltComponents_SingletonC$FragmentCImpl`(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment!!)
  }
}
