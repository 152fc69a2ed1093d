/*
 * Maps a media3 HLS interstitial to an AdItem2, deriving its source, position label, timing and
 * skip rules from the interstitial's attributes. Microsecond fields equal to C.TIME_UNSET count as
 * absent: they are either turned into null or passed over for the next fallback field. toEvent is
 * the entry point used by the dispatcher.
 */
package com.bitmovin.player.core.hls2

import com.bitmovin.media3.common.C
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import com.bitmovin.player.core.ads3.AdItem2
import com.bitmovin.player.core.ads3.AdSource2
import com.bitmovin.player.core.ads3.EstimatedDuration
import com.bitmovin.player.core.ads3.LimitedDuration
import com.bitmovin.player.core.ads3.ReplaceContentDuration
import com.bitmovin.player.core.ads3.SkipPolicy
import com.bitmovin.player.core.media.TimeConverter
import kotlin.math.max
import kotlin.time.Duration.Companion.microseconds

private fun HlsMediaPlaylist.Interstitial.buildEvent(time: Double): AdItem2 {
    val source = AdSource2.Interstitial(
        identifier = id,
        playlistDuration = this.durationUs.toMicrosOrNull()?.let { TimeConverter.toSeconds(TimeConverter.fromMicros(it)) },
        streamUri = this.toSource(),
        clientDefinedAttributes = clientDefinedAttributes.toAttributeMap(),
    )
    return AdItem2(
        sources = listOf(source),
        position = getPositionLabel(time),
        timing = buildTimingConfig(),
        allowSkipOffset = 10.0,
        replaceOnce = cue.contains("ONCE"),
        jumpBackAllowed = restrictions.contains("JUMP"),
        seekRestriction = when {
            // Restrictions are matched by substring, so any entry containing SKIP selects
            // SkipPolicy.Restricted; otherwise the ad break policy applies.
            restrictions.contains("SKIP") -> SkipPolicy.Restricted
            else -> SkipPolicy.AdBreak
        },
        scheduledTimeObscured = playoutLimitUs.toMicrosOrNull()?.let { TimeConverter.toSeconds(TimeConverter.fromMicros(it)) },
    )
}

/**
 * A set resume offset wins and gives a fixed duration; otherwise a set playout limit caps the
 * playlist duration, and with neither set the playlist duration is only an estimate.
 */
private fun HlsMediaPlaylist.Interstitial.buildTimingConfig(): ReplaceContentDuration {
    return when {
        resumeOffsetUs.isRealUs() -> ReplaceContentDuration.FixedDuration(resumeOffsetUs.microseconds)
        else -> {
            val duration = getDuration()
            when {
                playoutLimitUs.isRealUs() -> LimitedDuration(
                    maximumDuration = playoutLimitUs.microseconds,
                    playlistDuration = duration,
                )

                else -> EstimatedDuration(playlistDuration = duration)
            }
        }
    }
}

/**
 * Falls back from the explicit duration, to end date minus start date clamped at zero (end
 * 5_000_000 with start 6_000_000 gives 0), to the planned duration; all unset gives null.
 */
private fun HlsMediaPlaylist.Interstitial.getDuration() = when {
    durationUs.isRealUs() -> durationUs
    endDateUnixUs.isRealUs() -> max(endDateUnixUs - startDateUnixUs, 0L)
    plannedDurationUs.isRealUs() -> plannedDurationUs
    else -> null
}?.microseconds

/**
 * Pre-roll is checked first, so a cue containing both PRE and POST is labelled "pre"; other
 * interstitials use their start time as text, so 12.5 gives "12.5".
 */
private fun HlsMediaPlaylist.Interstitial.getPositionLabel(time: Double): String = when {
    isPreRoll() -> "pre"
    isPostRoll() -> "post"
    else -> time.toString()
}

internal fun Long.toMicrosOrNull(): Long? = if (this.isRealUs()) {
    this
} else {
    null
}

private fun Long.isRealUs(): Boolean = this != C.TIME_UNSET

internal fun HlsMediaPlaylist.Interstitial.toEvent(time: Double) = buildEvent(time)
