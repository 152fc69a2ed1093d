package com.obdavex.connections.features.community.create_post.audience.presentation.view

import com.obdavex.connections.features.community.create_post.audience.presentation.viewmodel.AudienceSelectionViewModelFactory
import com.obdavex.connections.features.community.create_post.networks.presentation.viewmodel.NetworksAudienceViewModelFactory
import com.obdavex.connections.features.community.create_post.topics.presentation.viewmodel.TopicsAudienceViewModelFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The audience screens of a new post (who sees it, which network, which topic) are not Hilt
 * activities; they take their view-model factories from the application's component through this
 * entry point.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PostAudienceEntryPoint {
  fun postAudienceViewModelFactory(): AudienceSelectionViewModelFactory

  fun postNetworksAudienceViewModelFactory(): NetworksAudienceViewModelFactory

  fun postTopicsAudienceViewModelFactory(): TopicsAudienceViewModelFactory
}
