/*
 * Lets Epoxy model builders add a ReactionListHolder_ and configure it in one block.
 */
package com.obdavex.connections.features.community.reactionlist.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.reactionListHolder(modelInitializer: ReactionListHolderBuilder.() -> Unit) {
  add(ReactionListHolder_().apply(modelInitializer))
}
