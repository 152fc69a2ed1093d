/*
 * Six preset timer durations, each pairing a minute count with its display digits.
 */
package com.obdavex.mva.audio.audio.util

enum class PlaybackTimeOption(val timeInMinute: Int, val displayText: String) {
  TIMER_5_MINUTE(5, "5"),
  TIMER_10_MINUTE(10, "10"),
  TIMER_15_MINUTE(15, "15"),
  TIMER_30_MINUTE(30, "30"),
  TIMER_45_MINUTE(45, "45"),
  TIMER_60_MINUTE(60, "60")
}
