/*
 * Represents a view-scoped component that keeps the singleton, activity-retained and activity
 * components it was built with and declares no members beyond a reference to itself.
 */
package com.obdavex.mva.common

import android.view.View

internal class `DaggerMVApplication_HiltComponents_SingletonC$ViewCImpl`(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
  private val activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
  private val activityCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`,
  view: View
) : MVApplication_HiltComponents.ViewC() {
  private val viewCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ViewCImpl` = this
}
