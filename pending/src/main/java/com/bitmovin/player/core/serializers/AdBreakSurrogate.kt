/*
 * Holds an ad break as a serializable data class implementing AdBreak, with each Ad in the list
 * handled by a contextual serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name stable.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdBreakSurrogate")
/**
 * Internal surrogate for AdBreak.
 */
internal data class AdBreakSurrogate(
    override val id: String,
    override val scheduleTime: Double,
    override val ads: List<@Contextual Ad>,
    override val replaceContentDuration: Double?,
) : AdBreak
