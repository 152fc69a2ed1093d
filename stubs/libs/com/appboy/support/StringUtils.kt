// Stand-in for the legacy Braze "Appboy" API (com.appboy) (not served on Maven Central): only the members
// the served Segment Appboy integration (appboy-segment-integration 7.0.0) calls.
package com.appboy.support

object StringUtils {
  @JvmStatic
  fun isNullOrBlank(value: String?): Boolean = value.isNullOrBlank()
}
