/*
 * Turns a millisecond duration held as a Float into a clock-style string for display.
 */
package com.obdavex.mva.meditation.mixer.utils

const val DATE_FORMAT_AN_HOUR = 1000*3600L
const val DATE_FORMAT_A_MINUTE = 1000*60L
const val DATE_FORMAT_A_SECOND = 1000*1L

/**
 * Divides by 1000 to get seconds, then takes seconds, minutes and hours from what remains; e.g.
 * 3725000f gives 3725 s, so 5 s, 2 min, 1 h and "01:02:05", while anything under an hour prints as
 * "mm:ss".
 */
fun Float.changeDurationIntoReadableDate(): String {
  var time = this
  time /= DATE_FORMAT_A_SECOND
  val seconds = (time % 60).toInt()
  time /= 60
  val minutes = (time % 60).toInt()
  val hours = (time / 60).toInt()
  var timeString: String? = null
  try {
    timeString = if (hours > 0)
      String.format("%02d:%02d:%02d", hours, minutes, seconds)
    else if (minutes > 0)
      String.format("%02d:%02d", minutes, seconds)
    else {
      String.format("%02d:%02d", minutes, seconds)
    }
  } catch (e: Exception) {
    // If formatting throws, "00:00" is returned instead.
    timeString = "00:00"
  }

  return timeString!!
}
