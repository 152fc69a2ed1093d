/*
 * Playback milestones form a closed set: start, progress with percentage and position, and
 * completion with total duration.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel

/**
 * Represents significant events during video playback.
 */
sealed class VideoMilestone {
    data object Started : VideoMilestone()
    data class Progress(val percentage: Int, val positionMs: Long) : VideoMilestone()
    data class Completed(val durationMs: Long) : VideoMilestone()
}
