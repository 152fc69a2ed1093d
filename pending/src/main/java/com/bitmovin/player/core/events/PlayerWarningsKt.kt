package com.bitmovin.player.core.events

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent

/**
 * Emits the [PlayerEvent.Warning] event with [PlayerWarningCode.IncorrectApiUsage] code
 * and provided [message].
 * @param [message] An additional information about incorrect API usage.
 */
internal fun PlayerEventEmitter.emitIncorrectApiUsage(message: String) =
    emit(PlayerEvent.Warning(code = PlayerWarningCode.IncorrectApiUsage, message = message))

/**
 * Emits the [PlayerEvent.Warning] event with [PlayerWarningCode.FeatureContextuallyUnsupported] code
 * and provided [message].
 * @param [message] An additional information about feature being unsupported.
 */
internal fun PlayerEventEmitter.emitFeatureUnsupported(message: String) =
    emit(PlayerEvent.Warning(code = PlayerWarningCode.FeatureContextuallyUnsupported, message = message))
