/*
 * Adds a configured MentionHolder_ row to an Epoxy ModelCollector through a builder lambda.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.mentionHolder(modelInitializer: MentionHolderBuilder.() -> Unit) {
    add(MentionHolder_().apply(modelInitializer))
}
