package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.JavaEventEmitter
import com.bitmovin.player.core.internal.InternalEventEmitter
import kotlin.reflect.KClass

/**
 * Combines the Kotlin subscription API with the Java listener API of JavaEventEmitter.
 */
internal interface ListenableEventEmitter : InternalEventEmitter, JavaEventEmitter {
    /**
     * Subscribes to all events. Use with caution as it will invoke the callback on all events AND all subclasses.
     *
     * @param action The callback to subscribe to all events
     */
    fun subscribeAll(action: (Event) -> Unit)

    /**
     * Subscribes an event class to the event.
     *
     * @param eventClass The class of the event for subscription
     * @param action The callback to be invoked when an event of type eventClass is emitted
     */
    fun subscribe(eventClass: KClass<out Event>, action: (Event) -> Unit)

    /**
     * Unsubscribes a function from all events.
     *
     * @param action The callback to unsubscribe
     */
    fun unsubscribeAll(action: (Event) -> Unit)

    /**
     * Unsubscribes a function from an event class.
     *
     * @param eventClass The class of the event for which the callback will be removed.
     * @param action The callback to unsubscribe
     */
    fun unsubscribe(eventClass: KClass<out Event>, action: (Event) -> Unit)

    /**
     * Both supertypes declare these Java-facing methods. Each override delegates explicitly to
     * InternalEventEmitter's implementation so the choice of inherited behaviour is unambiguous.
     */
    override fun next(eventClass: Class<out Event>, eventListener: EventListener<out Event>) {
        super<InternalEventEmitter>.next(eventClass, eventListener)
    }
    override fun off(eventListener: EventListener<out Event>) {
        super<InternalEventEmitter>.off(eventListener)
    }
    override fun on(eventClass: Class<out Event>, eventListener: EventListener<out Event>) {
        super<InternalEventEmitter>.on(eventClass, eventListener)
    }
    override fun off(eventClass: Class<out Event>, eventListener: EventListener<out Event>) {
        super<InternalEventEmitter>.off(eventClass, eventListener)
    }
}
