/*
 * Extension functions for Epoxy's ModelCollector, one per row model type in this package, so a
 * model-building block can declare rows with builder lambdas. Each one creates a fresh model
 * instance, runs the caller's lambda on it to set its attributes and id, and then adds it to the
 * collector. Rows appear in the order these calls are made, and each call adds exactly one model.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.discoverNetworkCardHolder(modelInitializer: DiscoverNetworkCardHolderBuilder.() -> Unit) {
    // The lambda runs before add, so the model is already configured when the collector receives
    // it.
    add(DiscoverNetworkCardHolder_().apply(modelInitializer))
}

inline fun ModelCollector.discoverNetworkListItemHolder(modelInitializer: DiscoverNetworkListItemHolderBuilder.() -> Unit) {
    add(DiscoverNetworkListItemHolder_().apply(modelInitializer))
}

inline fun ModelCollector.discoverNetworkSearchHolder(modelInitializer: DiscoverNetworkSearchHolderBuilder.() -> Unit) {
    add(DiscoverNetworkSearchHolder_().apply(modelInitializer))
}

inline fun ModelCollector.memberListItemHolder(modelInitializer: MemberListItemHolderBuilder.() -> Unit) {
    add(MemberListItemHolder_().apply(modelInitializer))
}

inline fun ModelCollector.myNetworkHolder(modelInitializer: MyNetworkHolderBuilder.() -> Unit) {
    add(MyNetworkHolder_().apply(modelInitializer))
}

inline fun ModelCollector.searchNetworkSectionTitleHolder(modelInitializer: SearchNetworkSectionTitleHolderBuilder.() -> Unit) {
    add(SearchNetworkSectionTitleHolder_().apply(modelInitializer))
}

inline fun ModelCollector.topicListItemHolder(modelInitializer: TopicListItemHolderBuilder.() -> Unit) {
    add(TopicListItemHolder_().apply(modelInitializer))
}
