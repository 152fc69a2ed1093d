/*
 * Wires an event emitter to Android's log when debug logging is enabled: each event class named in
 * the config's four lists is subscribed, and every matching event is printed via toString() at the
 * priority of its list (debug, info, warning or error).
 */
package com.bitmovin.player.core.internal.debug

import android.util.Log
import com.bitmovin.player.api.DebugConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.logging.LoggingEventConfig
import com.bitmovin.player.core.internal.InternalPlayerApi
import kotlin.reflect.KClass

@InternalPlayerApi
fun <T : Event> maybeSetupDebugLogging(
    eventEmitter: EventEmitter<in T>,
    config: LoggingEventConfig<out T>,
) {
    // The flag is read only once, here, so an emitter set up while logging is off stays unlogged.
    if (!DebugConfig.isLoggingEnabled) return

    // The emitter's hash code in hex tells apart the logs of different emitters with the same tag
    val identifier = config.tag + "(${eventEmitter.hashCode().toString(16)})"

    // With tag "Player" and hash code 255, every line is logged under "Player(ff)".
    eventEmitter.subscribeAll(config.debugEvents) { onDebugEvent(identifier, it) }
    eventEmitter.subscribeAll(config.infoEvents) { onInfoEvent(identifier, it) }
    eventEmitter.subscribeAll(config.warningEvents) { onWarningEvent(identifier, it) }
    eventEmitter.subscribeAll(config.errorEvents) { onErrorEvent(identifier, it) }
}

/**
 * An empty class list registers nothing.
 */
private fun <T : Event> EventEmitter<in T>.subscribeAll(
    events: List<KClass<out T>>,
    block: Block<Event>,
) {
    events.forEach { on(it, block) }
}

private inline fun onDebugEvent(tag: String, event: Event) =
    Log.println(Log.DEBUG, tag, event.toString())

private inline fun onWarningEvent(tag: String, event: Event) =
    Log.println(Log.WARN, tag, event.toString())

private inline fun onInfoEvent(tag: String, event: Event) =
    Log.println(Log.INFO, tag, event.toString())

private inline fun onErrorEvent(tag: String, event: Event) =
    Log.println(Log.ERROR, tag, event.toString())
