/*
 * Builder helpers for the shared row models: each creates the concrete model, applies the caller's
 * setup block to it, then adds it to the receiving collector.
 */
package com.obdavex.connections.utils.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.eventItemProgress(
  modelInitializer: EventItemProgressBuilder.() -> Unit
) {
  EventItemProgress_().apply {
    modelInitializer()
    // The labeled this points to the collector, because a plain this inside apply is the model.
    this@eventItemProgress.add(this)
  }
}

inline fun ModelCollector.progressHolder(
  modelInitializer: ProgressHolderBuilder.() -> Unit
) {
  ProgressHolder_().apply {
    modelInitializer()
    this@progressHolder.add(this)
  }
}

inline fun ModelCollector.separatorHolder(
  modelInitializer: SeparatorHolderBuilder.() -> Unit
) {
  SeparatorHolder_().apply {
    modelInitializer()
    this@separatorHolder.add(this)
  }
}

inline fun ModelCollector.spacerHolder(
  modelInitializer: SpacerHolderBuilder.() -> Unit
) {
  SpacerHolder_().apply {
    modelInitializer()
    this@spacerHolder.add(this)
  }
}
