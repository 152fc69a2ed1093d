/*
 * Lets callers add each of four generated Epoxy models with a builder block: every function
 * creates a fresh underscore-suffixed model, applies the caller's block to it, and adds that model
 * to the collector.
 */
package com.obdavex.connections.features.events.discover.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.allowLocationHolder(modelInitializer: (AllowLocationHolderBuilder.() -> Unit)) =
  add(AllowLocationHolder_().apply(modelInitializer))

fun ModelCollector.discoverEventEntryActionsHolder(modelInitializer: (
  DiscoverEventEntryActionsHolderBuilder.() -> Unit)
) =
  add(DiscoverEventEntryActionsHolder_().apply(modelInitializer))

fun ModelCollector.eventBigCardHolder(modelInitializer: (EventBigCardHolderBuilder.() -> Unit)) =
  add(EventBigCardHolder_().apply(modelInitializer))

fun ModelCollector.eventCategoryTitleHolder(modelInitializer:
                                            (EventCategoryTitleHolderBuilder.() -> Unit)
) =
  add(EventCategoryTitleHolder_().apply(modelInitializer))
