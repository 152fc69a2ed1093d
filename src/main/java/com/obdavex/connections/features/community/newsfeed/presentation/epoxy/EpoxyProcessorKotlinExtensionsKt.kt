/*
 * Gives ModelCollector one builder call per generated model: each creates a new model, applies the
 * caller's initializer to it, then adds it, so the id and attributes must be set inside the
 * lambda.
 */
@file:JvmName("EpoxyProcessorKotlinExtensionsKt")

package com.obdavex.connections.features.community.newsfeed.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.networksHolder(modelInitializer: NetworksHolderBuilder.() -> Unit) {
  add(NetworksHolder_().apply(modelInitializer))
}

fun ModelCollector.postFeedHolder(modelInitializer: PostFeedHolderBuilder.() -> Unit) {
  add(PostFeedHolder_().apply(modelInitializer))
}

fun ModelCollector.writePostHolder(modelInitializer: WritePostHolderBuilder.() -> Unit) {
  add(WritePostHolder_().apply(modelInitializer))
}
