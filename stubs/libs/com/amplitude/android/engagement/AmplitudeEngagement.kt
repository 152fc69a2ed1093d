// Stand-in for the Amplitude Engagement SDK's AmplitudeEngagement (guides and surveys), not the real
// library: it holds no guides or surveys, so no intent is one of its links and its plugin shows nothing.
package com.amplitude.android.engagement

import android.content.Intent
import com.amplitude.core.Amplitude
import com.amplitude.core.platform.Plugin

class AmplitudeEngagement {
    fun handleIntent(intent: Intent): Boolean = false

    fun plugin(): Plugin = object : Plugin {
        override val type: Plugin.Type = Plugin.Type.Utility
        override lateinit var amplitude: Amplitude
    }
}
