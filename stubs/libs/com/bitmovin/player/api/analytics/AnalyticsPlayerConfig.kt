// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.analytics

import com.bitmovin.analytics.api.AnalyticsConfig

sealed class AnalyticsPlayerConfig {
  class Enabled(val analyticsConfig: AnalyticsConfig) : AnalyticsPlayerConfig()
}
