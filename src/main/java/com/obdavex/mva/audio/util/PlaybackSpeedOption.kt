/*
 * Lists the selectable playback speeds, each stored as ten times its multiplier beside its label.
 */
package com.obdavex.mva.audio.util

enum class PlaybackSpeedOption(val speed: Int, val displayText: String) {
    SPEED_0_5X(5, "0.5x"),
    SPEED_1X(10, "1x"),
    SPEED_1_5X(15, "1.5x"),
    SPEED_2X(20, "2x"),
    SPEED_2_5X(25, "2.5x"),
    SPEED_3X(30, "3x")
}
