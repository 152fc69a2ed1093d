/*
 * Fragment base that gives callers the base context unwrapped from Hilt's fragment context
 * wrapper.
 */
package com.obdavex.mva.core.base

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.ViewComponentManager

open class BaseFragment : Fragment() {
  /**
   * Throws through requireContext when the fragment has no context.
   */
  fun getCurrentContext(): Context {
    return if (context !is ViewComponentManager.FragmentContextWrapper) {
      requireContext()
    } else {
      (context as ViewComponentManager.FragmentContextWrapper).baseContext
    }
  }
}
