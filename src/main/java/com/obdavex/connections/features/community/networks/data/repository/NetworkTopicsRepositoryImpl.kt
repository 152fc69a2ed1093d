/*
 * Keeps a paginated list of one network's topics in two in-memory state flows and exposes them
 * combined as a single model for the UI. Initial loads and load-more calls fetch from the remote
 * source and map GraphQL edges to entities. They then write the topics into the stored network
 * details and a page record in PagesDao, and finally emit the list and the page. Search calls
 * fetch and emit in the same way but leave stored records untouched. getLocalTopics rebuilds the
 * list from the stored page's ids. Load-more calls continue from the endCursor of the page already
 * held in currentPageFlow.
 */
package com.obdavex.connections.features.community.networks.data.repository

import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.TopicsRemoteDataSource
import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicListModel
import com.obdavex.connections.features.community.networks.domain.model.mapToNetworkTopicEntity
import com.obdavex.connections.features.community.networks.domain.model.mapToNetworkTopicModel
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkTopicEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class NetworkTopicsRepositoryImpl(
  private val networkDetailsLocalDataSource: NetworkDetailsLocalDataSource,
  private val topicsRemoteDataSource: TopicsRemoteDataSource,
  private val pagesDao: PagesDao
) : NetworkTopicsRepository {

  /**
   * Topics in display order; null means nothing is loaded yet or a reload is in progress, and it
   * makes the combined flow emit null.
   */
  private val topicListFlow = MutableStateFlow<List<NetworkTopicEntity>?>(null)
  /**
   * Pagination state holding the cursor, hasNextPage, isLoadingMore and item ids; every load sets
   * it together with topicListFlow.
   */
  private val currentPageFlow = MutableStateFlow<PageEntity?>(null)

  override fun observeTopicList(): Flow<NetworkTopicListModel?> {
    // combine reruns whenever either flow emits, using the latest value of both. During a load,
    // emitting the list while the page is still null yields null, and the following page emission
    // yields the model.
    return combine(topicListFlow, currentPageFlow) { list, page ->
      if (list == null || page == null)
        return@combine null

      // Only the loading flag and hasNextPage come from the page; the page's itemIds are not used
      // here, so list order comes from topicListFlow alone.
      val pagination = EpoxyPaginationData(
        list.map { mapToNetworkTopicModel(it) },
        page.isLoadingMore,
        page.hasNextPage
      )

      return@combine NetworkTopicListModel(pagination)
    }
  }

  override suspend fun searchTopics(networkId: String, keyword: String) {
    // Reset local cache and emit new reference
    currentPageFlow.emit(null)
    // Clearing both flows makes observers receive null until the search result is emitted.
    topicListFlow.emit(null)

    // Fetch topic list according to the search keyword
    val data = (
      topicsRemoteDataSource.searchTopics(
        networkId,
        keyword = keyword, pageSize = TopicsRemoteDataSource.DEFAULT_PAGE_SIZE, cursor = null
      )
    ).handleResult()

    // A null network ends the call with both flows still null, so observers keep receiving null.
    if(data.network == null) {
      return
    }

    // Edges, each edge and each node are force-unwrapped, so a null anywhere in them throws
    // NullPointerException.
    val topicList = data.network.topics.edges!!.map {
      mapToNetworkTopicEntity(it!!.node!!.fragments.networkDetailsTopicFragmentGQL)
    }

    val topicIds = topicList.map { it.id }
    val pageInfo = data.network.topics.pageInfo.fragments.pageInfoFragmentGQL

    // Build the page for the search result
    val savedPaginationEntity = PageEntity(
      type = getSavedPaginationConstant(networkId),
      endCursor = pageInfo.endCursor,
      hasNextPage = pageInfo.hasNextPage,
      itemIds = topicIds
    )

    // Emit new reference
    topicListFlow.emit(topicList)
    // The page is emitted after the list, so the combined flow yields one complete model once both
    // are set.
    currentPageFlow.emit(savedPaginationEntity)
  }

  override suspend fun getInitialTopics(networkId: String) {
    // Reset local cache and emit new reference
    currentPageFlow.emit(null)
    topicListFlow.emit(null)

    val data = (
      topicsRemoteDataSource.getTopics(
        networkId = networkId, pageSize = TopicsRemoteDataSource.DEFAULT_PAGE_SIZE, cursor = null
      )
    ).handleResult()
    
    if(data.network == null) {
      return
    }

    val topicList = data.network.topics.edges!!.map {
      mapToNetworkTopicEntity(it!!.node!!.fragments.networkDetailsTopicFragmentGQL)
    }

    val topicIds = topicList.map { it.id }
    val pageInfo = data.network.topics.pageInfo.fragments.pageInfoFragmentGQL

    // Update saved network details
    val savedNetwork = networkDetailsLocalDataSource.getNetworkById(networkId)
    // The stored network is updated only if it already exists locally; otherwise the topics are
    // only emitted.
    savedNetwork?.copy(topics = topicList)?.let {
      networkDetailsLocalDataSource.saveNetwork(it)
    }

    // Update saved pages
    val savedPaginationEntity = PageEntity(
      type = getSavedPaginationConstant(networkId),
      endCursor = pageInfo.endCursor,
      hasNextPage = pageInfo.hasNextPage,
      itemIds = topicIds
    )
    // The stored cursor and ids are what getLocalTopics and removeTopicFromPages read back later.
    pagesDao.savePage(savedPaginationEntity)

    // Emit new reference
    topicListFlow.emit(topicList)
    currentPageFlow.emit(savedPaginationEntity)
  }

  override suspend fun getMoreTopics(networkId: String) {
    // Mark page loading more
    val loadMorePage = currentPageFlow.value?.copy(isLoadingMore = true)
    currentPageFlow.emit(loadMorePage)

    val data = (
      topicsRemoteDataSource.getTopics(
        networkId = networkId, pageSize = TopicsRemoteDataSource.DEFAULT_PAGE_SIZE,
        cursor = loadMorePage?.endCursor
      )
    ).handleResult()
    
    if(data.network == null) {
      return
    }

    // Merge existing data and give new data
    val existingTopics = topicListFlow.value?.toList() ?: emptyList<NetworkTopicEntity>()
    val newTopics = data.network.topics.edges!!.map {
      mapToNetworkTopicEntity(it!!.node!!.fragments.networkDetailsTopicFragmentGQL)
    }

    // Plain concatenation, so a topic returned again by the server appears twice.
    val topicList = existingTopics + newTopics
    val topicIds = topicList.map { it.id }
    val pageInfo = data.network.topics.pageInfo.fragments.pageInfoFragmentGQL

    // Update saved network details
    val savedNetwork = networkDetailsLocalDataSource.getNetworkById(networkId)
    savedNetwork?.copy(topics = topicList)?.let {
      networkDetailsLocalDataSource.saveNetwork(it)
    }

    // Update saved pages
    val savedPaginationEntity = PageEntity(
      type = getSavedPaginationConstant(networkId),
      endCursor = pageInfo.endCursor,
      hasNextPage = pageInfo.hasNextPage,
      isLoadingMore = false,
      itemIds = topicIds
    )
    pagesDao.savePage(savedPaginationEntity)

    // Emit new reference
    topicListFlow.emit(topicList)
    currentPageFlow.emit(savedPaginationEntity)
  }

  override suspend fun getMoreTopicSearchResult(networkId: String, keyword: String) {
    // Mark page loading more
    val loadMorePage = currentPageFlow.value?.copy(isLoadingMore = true)
    currentPageFlow.emit(loadMorePage)

    val searchResultData = (
      topicsRemoteDataSource.searchTopics(
        networkId = networkId,
        keyword = keyword, pageSize = TopicsRemoteDataSource.DEFAULT_PAGE_SIZE,
        cursor = loadMorePage?.endCursor
      )
    ).handleResult()

    if(searchResultData.network == null) {
      // Clears the loading flag raised above before returning, leaving the list unchanged.
      currentPageFlow.emit(loadMorePage?.copy(isLoadingMore = false))
      return
    }

    // Merge existing data and give new data
    val existingTopics = topicListFlow.value?.toList() ?: emptyList<NetworkTopicEntity>()
    val newTopics = searchResultData.network.topics.edges!!.map {
      mapToNetworkTopicEntity(it!!.node!!.fragments.networkDetailsTopicFragmentGQL)
    }

    val topicList = existingTopics + newTopics
    val topicIds = topicList.map { it.id }
    val pageInfo = searchResultData.network.topics.pageInfo.fragments.pageInfoFragmentGQL

    // Build the page for the search result
    val savedPaginationEntity = PageEntity(
      type = getSavedPaginationConstant(networkId),
      endCursor = pageInfo.endCursor,
      hasNextPage = pageInfo.hasNextPage,
      isLoadingMore = false,
      itemIds = topicIds
    )

    // Emit new reference
    topicListFlow.emit(topicList)
    currentPageFlow.emit(savedPaginationEntity)
  }

  override suspend fun dismissLoadMore() {
    // A null page stays null; otherwise only the loading flag changes.
    val loadingMorePage = currentPageFlow.value?.copy(isLoadingMore = false)
    currentPageFlow.emit(loadingMorePage)
  }

  override suspend fun dismissLoadMoreSearchResult() {
    val loadingMorePage = currentPageFlow.value?.copy(isLoadingMore = false)
    currentPageFlow.emit(loadingMorePage)
  }

  /**
   * The result only goes through handleResult; neither flow nor any stored record changes here.
   */
  override suspend fun addTopic(networkId: String, topicTitle: String) {
    (
      topicsRemoteDataSource.addTopic(networkId, topicTitle)
    ).handleResult()
  }

  override suspend fun deleteTopic(networkId: String, topicId: String) {
    // Continues only when the response carries the deleted topic's fragment; otherwise it returns
    // with local state unchanged.
    val deletedTopic = (
      topicsRemoteDataSource.deleteTopic(topicId)
    ).handleResult().deleteTopic?.fragments?.networkDetailsTopicFragmentGQL?.let {
      mapToNetworkTopicEntity(it)
    } ?: return

    removeTopicFromPages(networkId = networkId, item = deletedTopic)
  }

  override suspend fun getLocalTopics(networkId: String) {
    // Reset local cache and emit new reference
    currentPageFlow.emit(null)
    topicListFlow.emit(null)

    val savedPaginationEntity =
      pagesDao.getPage(type = getSavedPaginationConstant(networkId))
    val network = networkDetailsLocalDataSource.getNetworkById(networkId)
    val networkTopic = network?.topics

    // Returns with both flows left null when there is no stored page or the stored network has no
    // topics.
    if (savedPaginationEntity == null || networkTopic.isNullOrEmpty()) {
      return
    }

    // Get saved topics according to IDs on pages
    val savedTopicList = mutableListOf<NetworkTopicEntity>()
    // Walks ids in page order so the list keeps that order, and ids with no stored topic are
    // skipped. For example, ids [a, b, c] with stored topics {a, c} give [a, c].
    savedPaginationEntity.itemIds.forEach { topicId ->
      networkTopic.firstOrNull { it.id == topicId }?.let {
        savedTopicList.add(it)
      }
    }

    // Emit new reference
    topicListFlow.emit(savedTopicList)
    currentPageFlow.emit(savedPaginationEntity)
  }

  /**
   * Removes a deleted topic from the held page, the held list and the stored listing page, so all
   * three agree after a delete.
   */
  private suspend fun removeTopicFromPages(networkId: String, item: NetworkTopicEntity) {
    // The current page shares its id with the saved listing page, so it is only emitted here and
    // the saved listing page is updated below.
    val currentPage = currentPageFlow.value?.copy(isLoadingMore = false)

    currentPage?.let {
      val newItemIds = mutableListOf<String>()
      it.itemIds.forEach { id ->
        if (id != item.id) newItemIds += id
      }
      val updatedPage = it.copy(itemIds = newItemIds)
      currentPageFlow.emit(updatedPage)
    }

    // Filters by id; a null list stays null.
    topicListFlow.emit(topicListFlow.value?.filter { it.id != item.id })

    // This reads the saved listing page, which search results never overwrite.
    val savedPage = pagesDao.getPage(type = getSavedPaginationConstant(networkId))

    savedPage?.let {
      val newItemIds = mutableListOf<String>()
      it.itemIds.forEach { id ->
        if (id != item.id) newItemIds += id
      }
      val updatedPage = it.copy(itemIds = newItemIds)

      // The saved page is only overwritten here, nothing is emitted.
      pagesDao.savePage(updatedPage)
    }

  }

  /**
   * Builds one page key per network; for example, network "42" gives
   * "network_details_saved_topic_listing_42".
   */
  private fun getSavedPaginationConstant(networkId: String) =
    "network_details_saved_topic_listing_" + networkId
}
