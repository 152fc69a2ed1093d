/*
 * Lets Epoxy model-building blocks add an RsvpActionHolder_ model set up by the given initializer.
 */
package com.obdavex.connections.features.events.rsvp.presentation.epoxy

import com.airbnb.epoxy.ModelCollector
import kotlin.Unit

fun ModelCollector.rsvpActionHolder(modelInitializer: RsvpActionHolderBuilder.() -> Unit) {
  add(RsvpActionHolder_().apply(modelInitializer))
}
