// Stand-in for the Amplitude Engagement SDK's AmplitudeEngagement (guides and surveys), not the real
// library: it holds no guides or surveys, so no intent is one of its links.
package com.amplitude.android.engagement

import android.content.Intent

class AmplitudeEngagement {
    fun handleIntent(intent: Intent): Boolean = false
}
