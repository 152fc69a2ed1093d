package com.obdavex.connections.features.events.my.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a create event model to this collector.
 */
fun ModelCollector.createEventHolder(modelInitializer: CreateEventHolderBuilder.() -> Unit) {
  // apply runs the initializer before add, so lateinit attributes such as onClicked must be set
  // inside it or binding fails.
  add(CreateEventHolder_().apply(modelInitializer))
}

/**
 * A holder displaying provided date.
 */
fun ModelCollector.dateHolder(modelInitializer: DateHolderBuilder.() -> Unit) {
  // startDate is lateinit and parsed on bind, so the initializer must set it.
  add(DateHolder_().apply(modelInitializer))
}

/**
 * Adds an empty events model to this collector.
 */
fun ModelCollector.emptyEventsHolder(modelInitializer: EmptyEventsHolderBuilder.() -> Unit) {
  add(EmptyEventsHolder_().apply(modelInitializer))
}

/**
 * Adds an event model to this collector.
 */
fun ModelCollector.eventHolder(modelInitializer: EventHolderBuilder.() -> Unit) {
  add(EventHolder_().apply(modelInitializer))
}

/**
 * Adds an event type model to this collector.
 */
fun ModelCollector.eventTypeHolder(modelInitializer: EventTypeHolderBuilder.() -> Unit) {
  add(EventTypeHolder_().apply(modelInitializer))
}

/**
 * Adds an events title model to this collector.
 */
fun ModelCollector.eventsTitleHolder(modelInitializer: EventsTitleHolderBuilder.() -> Unit) {
  add(EventsTitleHolder_().apply(modelInitializer))
}
