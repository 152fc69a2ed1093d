/*
 * Immutable ad break: its id, schedule time, trackable linear ads and an optional content-replace
 * duration.
 */
package com.bitmovin.player.core.ads3

internal data class DefaultAdBreak(
    override val id: String,
    override val scheduleTime: Double,
    override val ads: List<TrackableLinearAd>,
    override val replaceContentDuration: Double?,
) : AdBreakItem
