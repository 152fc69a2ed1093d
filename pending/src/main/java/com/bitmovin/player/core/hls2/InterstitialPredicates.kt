/*
 * Classifies interstitials by substring match on their cue, so a cue containing both PRE and POST
 * passes both checks.
 */
package com.bitmovin.player.core.hls2

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist

internal fun HlsMediaPlaylist.Interstitial.isPreOrPostRoll() = this.isPreRoll() || this.isPostRoll()

internal fun HlsMediaPlaylist.Interstitial.isPreRoll() = this.cue.contains("PRE")

internal fun HlsMediaPlaylist.Interstitial.isPostRoll() = this.cue.contains("POST")
