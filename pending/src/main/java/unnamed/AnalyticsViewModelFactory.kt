/*
 * Builds a SettingsViewModel for whatever ViewModel class is requested, passing in the analytics
 * helper this factory was given.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class AnalyticsViewModelFactory(
    private val analyticsHelper: AnalyticsHelper,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SettingsViewModel(
            analyticsHelper = analyticsHelper,
        ) as T
}
