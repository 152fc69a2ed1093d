// Stand-in for Amplitude Experiment (not served on Maven Central): only the members this app calls.
package com.amplitude.experiment

class Exposure(val flagKey: String, val variant: String?)

interface ExposureTrackingProvider {
  fun track(exposure: Exposure)
}
