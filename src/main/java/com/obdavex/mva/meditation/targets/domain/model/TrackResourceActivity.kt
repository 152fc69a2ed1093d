/*
 * Records time spent on one resource under a unique id.
 */
package com.obdavex.mva.meditation.targets.domain.model

data class TrackResourceActivity(
  val uniqueId: String,
  val timeSpent: Int,
  val resourceId: String
) {

  companion object {
    /**
     * Placeholder with empty ids and zero time.
     */
    fun empty(): TrackResourceActivity {
      return TrackResourceActivity("", 0, "")
    }
  }
}
