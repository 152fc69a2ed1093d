/*
 * Hilt-provided view model that adds nothing to FilterStateViewModel beyond passing in analytics.
 */
package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnalyticsViewModel @Inject constructor(
    analytics: AnalyticsHelper,
) : FilterStateViewModel(analytics)
