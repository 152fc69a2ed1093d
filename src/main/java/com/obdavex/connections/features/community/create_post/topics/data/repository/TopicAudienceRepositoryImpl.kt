/*
 * Fetches topics for the network chosen in the create-post state and saves them locally, keeping
 * cursor and loading flags in one page record. loadInitialTopics writes the first cursor, and
 * loadNextTopics reads it to request the following page. Both methods return without a request
 * when no network is selected. observeTopicAudience maps each emitted create-post state, together
 * with the stored page record, into a TopicAudienceModel.
 */
package com.obdavex.connections.features.community.create_post.topics.data.repository

import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSource
import com.obdavex.connections.features.community.create_post.topics.data.mapper.mapToTopicAudience
import com.obdavex.connections.features.community.create_post.topics.data.model.TopicAudienceModel
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TopicAudienceRepositoryImpl(
  private val createPostLocalDataSource: CreatePostLocalDataSource,
  private val topicRemoteDataSource: TopicAudienceRemoteDataSource
) : TopicAudienceRepository {
  override suspend fun loadInitialTopics() {
    val selectedNetworkId =
      createPostLocalDataSource.observeCreatePostState().value.selectedNetworkId ?: return
    // A null endCursor asks for the first page.
    val topicResponse = topicRemoteDataSource.getTopics(
      networkId = selectedNetworkId,
      size = TopicAudienceRemoteDataSource.PAGE_SIZE,
      endCursor = null
    ).handleResult()

    val topicsPageInfo = topicResponse.network?.topics?.pageInfo?.fragments?.pageInfoFragmentGQL

    // If pageInfo is missing, hasNextPage is stored as false, which stops further loading.
    createPostLocalDataSource.savePage(
      pageEntity = PageEntity(
        type = "topics_audience_pagination",
        endCursor = topicsPageInfo?.endCursor,
        hasNextPage = topicsPageInfo?.hasNextPage ?: false
      )
    )

    // Every edge and node is asserted non-null, so a null one throws here. A missing network or
    // topics list saves an empty list.
    val topics = topicResponse.network?.topics?.edges?.map {
      it!!.node!!.fragments.topicFragmentGQL
    } ?: emptyList()

    createPostLocalDataSource.saveMoreTopics(topics)
  }

  override suspend fun loadNextTopics() {
    val selectedNetworkId =
      createPostLocalDataSource.observeCreatePostState().value.selectedNetworkId ?: return
    // Marked as loading before the request; a failed request or the savePage below resets it to
    // false.
    createPostLocalDataSource.updateLoadingMore(
      PageLoadingMoreUpdate(
        type = "topics_audience_pagination",
        isLoadingMore = true
      )
    )
    // The page record is read after the flag is set. If no initial load stored a page, the cursor
    // is null and the first page is requested again.
    val topicPageInfo = createPostLocalDataSource.getPage("topics_audience_pagination")
    val topicResponse = try {
      topicRemoteDataSource.getTopics(
        networkId = selectedNetworkId,
        size = TopicAudienceRemoteDataSource.PAGE_SIZE,
        endCursor = topicPageInfo?.endCursor
      ).handleResult()
    } catch (e: Throwable) {
      // Clears the loading flag so the list does not stay in the loading state. The error is then
      // rethrown to the caller.
      createPostLocalDataSource.updateLoadingMore(
        PageLoadingMoreUpdate(
          type = "topics_audience_pagination",
          isLoadingMore = false
        )
      )
      throw e
    }

    val topicsPageInfo = topicResponse.network?.topics?.pageInfo?.fragments?.pageInfoFragmentGQL

    // This single write stores the new cursor and also clears the loading flag set above.
    createPostLocalDataSource.savePage(
      pageEntity = PageEntity(
        type = "topics_audience_pagination",
        endCursor = topicsPageInfo?.endCursor,
        hasNextPage = topicsPageInfo?.hasNextPage ?: false,
        isLoadingMore = false
      )
    )

    val topics = topicResponse.network?.topics?.edges?.map {
      it!!.node!!.fragments.topicFragmentGQL
    } ?: emptyList()

    createPostLocalDataSource.saveMoreTopics(topics)
  }

  override fun observeTopicAudience(): Flow<TopicAudienceModel> {
    return createPostLocalDataSource.observeCreatePostState().map { createPostState ->
      val pageInfo = createPostLocalDataSource.getPage("topics_audience_pagination")
      // With no page record, the list reports that it is neither loading nor able to load more.
      TopicAudienceModel(
        selectedTopicId = createPostState.selectedTopicId,
        topicList = EpoxyPaginationData(
          list = createPostState.topics.map {
            it.mapToTopicAudience()
          },
          isLoadingMore = pageInfo?.isLoadingMore ?: false,
          canLoadMore = pageInfo?.hasNextPage ?: false
        )
      )
    }
  }

  override suspend fun selectTopic(topicId: String?) {
    createPostLocalDataSource.selectTopic(topicId)
  }
}
