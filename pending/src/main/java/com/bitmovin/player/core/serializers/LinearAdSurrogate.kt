/*
 * Describes a linear ad as a serializable data class whose serial name is fixed by @SerialName
 * rather than derived from its package.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.LinearAdSurrogate")
internal data class LinearAdSurrogate(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    @Contextual
    val data: AdData?,
    val duration: Double,
    val skippableAfter: Double?,
    @Contextual
    val uiConfig: LinearAdUiConfig?,
)
