/*
 * DSL helpers for Epoxy controllers: each creates a generated row model, lets the caller's lambda
 * configure it, then adds it to the collector.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.searchHolder(modelInitializer: SearchHolderBuilder.() -> Unit) {
    val modelBuilder = SearchHolder_()
    modelInitializer(modelBuilder)
    // The model is added only after the lambda runs, so the collector receives a fully configured
    // model.
    add(modelBuilder)
}

fun ModelCollector.topicAudienceHolder(modelInitializer: TopicAudienceHolderBuilder.() -> Unit) {
    val modelBuilder = TopicAudienceHolder_()
    modelInitializer(modelBuilder)
    add(modelBuilder)
}

fun ModelCollector.topicNoAudienceHolder(modelInitializer: TopicNoAudienceHolderBuilder.() -> Unit) {
    val modelBuilder = TopicNoAudienceHolder_()
    modelInitializer(modelBuilder)
    add(modelBuilder)
}
