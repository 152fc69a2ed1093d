/*
 * Wraps an ad item list so ScheduleSerializer can write it as an index-keyed structure.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdItem
import kotlinx.serialization.Serializable

@Serializable(ScheduleSerializer::class)
internal data class ScheduleSurrogate(
    val schedule: List<AdItem>,
)
