/*
 * Formats a playback position in milliseconds as zero-padded minutes and seconds.
 */
package com.obdavex.audiomodulev2.core.util

import androidx.media3.common.C

object MVAudioPlayerHelperUtil {
    fun formatMillisecondsToMMSS(milliseconds: Long): String {
        if (milliseconds == C.TIME_UNSET) return "00:00" // Handle unset time
        return try {
            // For example, 125000 ms gives 125 s, shown as 02:05; minutes are never folded into
            // hours.
            val totalSeconds = milliseconds / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            String.format("%02d:%02d", minutes, seconds)
        } catch (e: Exception) {
            "00:00"
        }
    }
}
