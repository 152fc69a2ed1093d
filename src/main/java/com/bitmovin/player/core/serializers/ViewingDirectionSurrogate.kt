/*
 * Serializable pitch, roll and yaw triple whose explicit serial name keeps its JSON type
 * identifier independent of this package.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ViewingDirectionSurrogate")
internal data class ViewingDirectionSurrogate(
    val pitch: Double,
    val roll: Double,
    val yaw: Double,
)
