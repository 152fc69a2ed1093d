/*
 * Defines the Dagger graph for the networks screens by joining MyNetworksModule's bindings with
 * what ConnectionsComponent exposes, and offers one inject overload per activity or fragment that
 * needs dependencies. A built component keeps one instance of each activity-scoped binding, so
 * screens injected from the same component share repositories and use cases.
 */
package com.obdavex.connections.features.community.networks.di

import com.obdavex.connections.core.di.ConnectionsComponent
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment
import com.obdavex.connections.features.community.networks.presentation.view.details.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment
import com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListFragment
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicFragment
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment
import com.obdavex.mva.core.di.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [ConnectionsComponent::class], modules = [MyNetworksModule::class])
interface MyNetworksComponent {
  fun inject(networksContainerFragment: NetworksContainerFragment)
  fun inject(discoverNetworksFragment: DiscoverNetworksFragment)
  fun inject(discoverNetworkListFragment: DiscoverNetworkListFragment)
  fun inject(networkDetailsActivity: NetworkDetailsActivity)
  fun inject(networksListFragment: NetworksListFragment)
  fun inject(memberListingFragment: MemberListingFragment)
  fun inject(searchNetworkFragment: SearchNetworkFragment)
  fun inject(createTopicFragment: CreateTopicFragment)
  fun inject(topicDetailsActivity: TopicDetailsActivity)
  fun inject(topicsListFragment: TopicsListFragment)
}
