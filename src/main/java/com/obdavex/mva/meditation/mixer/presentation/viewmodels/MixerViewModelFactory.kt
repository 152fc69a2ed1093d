/*
 * Builds a MixerViewModel with the injected analytics helper for any requested class, so through
 * the unchecked cast callers must ask for MixerViewModel.
 */
package com.obdavex.mva.meditation.mixer.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import javax.inject.Inject

class MixerViewModelFactory @Inject constructor(private val analyticsHelper: MVAnalyticsHelper) :
		ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return MixerViewModel(analyticsHelper) as T
	}
}
