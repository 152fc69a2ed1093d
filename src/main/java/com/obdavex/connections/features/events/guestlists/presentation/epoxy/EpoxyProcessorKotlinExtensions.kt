/*
 * Builder functions for the guest-list Epoxy models: each one creates the underscore-suffixed
 * model, runs the caller's initializer block on it, then adds it to the collector.
 */
package com.obdavex.connections.features.events.guestlists.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.guestTypeSectionHolder(modelInitializer: GuestTypeSectionHolderBuilder.() -> Unit) {
  add(GuestTypeSectionHolder_().apply(modelInitializer))
}

fun ModelCollector.networkHolder(modelInitializer: NetworkHolderBuilder.() -> Unit) {
  add(NetworkHolder_().apply(modelInitializer))
}

fun ModelCollector.userHolder(modelInitializer: UserHolderBuilder.() -> Unit) {
  add(UserHolder_().apply(modelInitializer))
}
