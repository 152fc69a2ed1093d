/*
 * Gives AdConfig a serializable concrete form that carries only replaceContentDuration.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded data names this type by the serial name below, not by its own package.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultAdConfigSurrogate")
private data class DefaultAdConfigSurrogate(
    override val replaceContentDuration: Double?,
) : AdConfig
