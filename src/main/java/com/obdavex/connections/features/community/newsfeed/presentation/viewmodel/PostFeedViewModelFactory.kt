/*
 * Builds the post feed view model for ViewModelProvider, passing along the repositories, use
 * cases, analytics helper and dispatcher that are injected into the factory's constructor, in the
 * same order.
 */
package com.obdavex.connections.features.community.newsfeed.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.GetNetworkDetailsFlowUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.community.newsfeed.data.repository.networks.NetworkRepository
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PostFeedViewModelFactory @Inject constructor(
  private val postRepository: PostRepository,
  private val networkRepository: NetworkRepository,
  private val getNetworkDetailsFlowUseCase: GetNetworkDetailsFlowUseCase,
  private val fetchNetworkDetailsUseCase: FetchNetworkDetailsUseCase,
  private val joinNetworkUseCase: JoinNetworkUseCase,
  private val analyticsHelper: MVAnalyticsHelper,
  private val dispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is never read, so every call returns a new PostFeedViewModel. The cast to T is
    // unchecked, which the Suppress annotation silences. Each instance gets the same dependency
    // objects that this factory holds.
    return PostFeedViewModel(
        postRepository,
        networkRepository,
        getNetworkDetailsFlowUseCase,
        fetchNetworkDetailsUseCase,
        joinNetworkUseCase,
        analyticsHelper,
        dispatcher
    ) as T
  }
}
