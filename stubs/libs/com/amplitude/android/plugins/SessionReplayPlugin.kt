// Stand-in for Amplitude Session Replay's SessionReplayPlugin (not served on Maven Central), not the real
// library: a plugin the Amplitude client can add and remove that records and sends nothing.
package com.amplitude.android.plugins

import com.amplitude.core.Amplitude
import com.amplitude.core.platform.Plugin

class SessionReplayPlugin : Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var amplitude: Amplitude
}
