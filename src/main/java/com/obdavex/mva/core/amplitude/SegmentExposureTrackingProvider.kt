/*
 * Forwards Amplitude Experiment exposures to Segment as a track event that carries the flag key
 * and variant.
 */
package com.obdavex.mva.core.amplitude

import com.amplitude.experiment.Exposure
import com.amplitude.experiment.ExposureTrackingProvider
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class SegmentExposureTrackingProvider(private val analytics: Analytics) :
  ExposureTrackingProvider {

  override fun track(exposure: Exposure) {
    // The escaped dollar makes the event name the literal text "$exposure" rather than a string
    // template.
    analytics.track(
      "\$exposure",
      Properties().apply {
        putValue("flag_key", exposure.flagKey)
        putValue("variant", exposure.variant)
      },
    )
  }
}
