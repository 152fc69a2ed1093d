/*
 * Kotlin DSL helpers that let an Epoxy controller add each invite-screen model inline: each
 * creates the matching underscore model class, applies the caller's builder block to set its id
 * and attributes, then adds it to the collector.
 */
package com.obdavex.connections.features.events.invite.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.eventInviteeItemHolder(modelInitializer: EventInviteeItemHolderBuilder.() -> Unit) {
  // The builder block runs before add, so the model is fully configured when the collector
  // receives it.
  add(EventInviteeItemHolder_().apply(modelInitializer))
}

inline fun ModelCollector.eventInviteUserItemHolder(modelInitializer: EventInviteUserItemHolderBuilder.() -> Unit) {
  add(EventInviteUserItemHolder_().apply(modelInitializer))
}

inline fun ModelCollector.eventInviteNetworkItemHolder(modelInitializer: EventInviteNetworkItemHolderBuilder.() -> Unit) {
  add(EventInviteNetworkItemHolder_().apply(modelInitializer))
}

inline fun ModelCollector.eventInviteListingSectionTitleHolder(modelInitializer: EventInviteListingSectionTitleHolderBuilder.() -> Unit) {
  add(EventInviteListingSectionTitleHolder_().apply(modelInitializer))
}
