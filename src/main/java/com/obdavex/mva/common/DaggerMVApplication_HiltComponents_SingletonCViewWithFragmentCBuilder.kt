/*
 * Collects a View and four parent component objects, then builds a ViewWithFragmentC from them.
 * The parents are fixed at construction. The view is set afterwards through view(), which must be
 * called before build(), because build() throws when no view has been set.
 */
package com.obdavex.mva.common

import android.view.View

internal class DaggerMVApplication_HiltComponents_SingletonCViewWithFragmentCBuilder :
  MVApplication_HiltComponents.ViewWithFragmentC.Builder {
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`

  private val activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`

  private val activityCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`

  private val fragmentCImpl: `DaggerMVApplication_HiltComponents_SingletonC$FragmentCImpl`

  /**
   * Stays null until view() is called. build() reads it, and the builder keeps it, so later
   * build() calls reuse the same view.
   */
  private var view: View? = null

  constructor(singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
      activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
      activityCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`,
      fragmentCImpl: `DaggerMVApplication_HiltComponents_SingletonC$FragmentCImpl`) {
    this.singletonCImpl = singletonCImpl
    this.activityRetainedCImpl = activityRetainedCImpl
    this.activityCImpl = activityCImpl
    this.fragmentCImpl = fragmentCImpl
  }

  /**
   * Returns the builder itself so view(...).build() can be chained; calling it again replaces the
   * earlier view.
   */
  override fun view(view: View): DaggerMVApplication_HiltComponents_SingletonCViewWithFragmentCBuilder {
    this.view = view
    return this
  }

  override fun build(): MVApplication_HiltComponents.ViewWithFragmentC {
    // The view requirement is checked here, ahead of the view!! below: if view() was never called,
    // checkNotNull throws before that dereference.
    checkNotNull(view) { View::class.java.canonicalName + " must be set" }
    return DaggerMVApplication_HiltComponents_SingletonCViewWithFragmentCImpl(singletonCImpl,
        activityRetainedCImpl, activityCImpl, fragmentCImpl, view!!)
  }
}
