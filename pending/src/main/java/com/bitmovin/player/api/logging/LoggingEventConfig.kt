/*
 * Groups event classes derived from T into error, warning, info and debug lists, next to a tag
 * string.
 */
package com.bitmovin.player.api.logging

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.internal.InternalBitmovinApi
import kotlin.reflect.KClass

@InternalBitmovinApi
interface LoggingEventConfig<T : Event> {
    val tag: String
    /**
     * Entries are class objects, so individual subclasses of T can be listed separately.
     */
    val errorEvents: List<KClass<out T>>
    val warningEvents: List<KClass<out T>>
    val infoEvents: List<KClass<out T>>
    val debugEvents: List<KClass<out T>>
}
