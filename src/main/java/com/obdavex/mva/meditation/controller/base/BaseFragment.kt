/*
 * Base fragment that refreshes itself when purchase-related preferences change. It registers as a
 * shared-preference listener in onCreate and unregisters in onDestroy, so callbacks only arrive
 * between those two. For two specific keys it calls onRefresh, which subclasses override.
 */
package com.obdavex.mva.meditation.controller.base

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragment : Fragment() ,OnSharedPreferenceChangeListener{

    @Inject
    lateinit var amplitudeHelper: AmplitudeHelper

  /**
   * Unwraps the Hilt context wrapper to its base context; otherwise uses requireContext, which
   * throws if the fragment is not attached.
   */
  val  currentContext: Context
            get() = if (context is FragmentContextWrapper) {
                (context as FragmentContextWrapper).baseContext
            } else {
                requireContext()
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PreferenceManager.getPreferences()?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        PreferenceManager.getPreferences()?.unregisterOnSharedPreferenceChangeListener(this)
    }

    open fun onRefresh() {}

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Any other key, including a null key, is ignored.
        if (key == "OMVANA_PURCHASED" || key == "QAAP_PURCHASED") {
            onRefresh()
        }
    }
}
