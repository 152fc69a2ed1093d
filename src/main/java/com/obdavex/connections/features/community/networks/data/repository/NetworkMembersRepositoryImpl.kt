/*
 * Keeps a paged list of one network's members in two in-memory state flows: one holds the member
 * entities, the other holds the page cursor, the next-page flag and the loading flag. Full loads
 * and follow-up loads fetch from the remote source, append each page, and save both the network's
 * member list and a page record locally. Search loads update memory only. getLocalMembers rebuilds
 * the list from the stored page ids. observeMemberList emits a model only while both flows are
 * non-null, so resetting them to null hides the list until new data arrives.
 */
package com.obdavex.connections.features.community.networks.data.repository

import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkMembersRemoteDataSource
import com.obdavex.connections.features.community.networks.domain.model.NetworkMemberListModel
import com.obdavex.connections.features.community.networks.domain.model.mapToNetworkMemberEntity
import com.obdavex.connections.features.community.networks.domain.model.mapToNetworkMemberModel
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkMemberEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class NetworkMembersRepositoryImpl(
  private val networkDetailsLocalDataSource: NetworkDetailsLocalDataSource,
  private val networkMembersRemoteDataSource: NetworkMembersRemoteDataSource,
  private val pagesDao: PagesDao,
) : NetworkMembersRepository {

  /**
   * Null means no page is loaded. Otherwise, endCursor is the cursor for the next request and
   * isLoadingMore marks a follow-up fetch in progress.
   */
  private val currentPageFlow = MutableStateFlow<PageEntity?>(null)

  /**
   * Holds the accumulated members across pages, and is null while a fresh load is running.
   */
  private val memberListFlow = MutableStateFlow<List<NetworkMemberEntity>?>(null)

  /**
   * Builds the page-record key shared by every load method, so a network with id "42" uses
   * "network_details_member_listing_42".
   */
  private fun getPaginationConstant(networkId: String): String {
    return "network_details_member_listing_" + networkId
  }

  /**
   * If no page is loaded, copy is skipped and null is emitted again.
   */
  override suspend fun dismissLoadMore() {
    currentPageFlow.emit(
      currentPageFlow.value?.copy(isLoadingMore = false)
    )
  }

  /**
   * Does the same as dismissLoadMore because search results share currentPageFlow.
   */
  override suspend fun dismissLoadMoreSearchResult() {
    currentPageFlow.emit(
      currentPageFlow.value?.copy(isLoadingMore = false)
    )
  }

  override suspend fun getInitialMembers(networkId: String) {
    // Clearing both flows first makes observers receive null, a loading state, instead of the
    // previous list.
    currentPageFlow.emit(null)
    memberListFlow.emit(null)

    val result = networkMembersRemoteDataSource
      .getMembers(networkId, NetworkMembersRemoteDataSource.DEFAULT_PAGE_SIZE, null)
      .handleResult()

    // Any null edge or node throws here, so the flows stay at null.
    val fetchedMembers = result.members.edges!!.map {
      it!!.node!!.fragments.networkMemberFragmentGQL.mapToNetworkMemberEntity()
    }

    val pageId = fetchedMembers.map { it.id }

    val pageInfo = result.members.pageInfo.fragments.pageInfoFragmentGQL

    // update member list in Network Entity
    val networkEntity = networkDetailsLocalDataSource
      .getNetworkById(networkId)
      ?.copy(
        members = fetchedMembers
      )

    // If the network is not stored locally, its members are not saved but the page record still
    // is. A later getLocalMembers then returns early.
    if (networkEntity != null) {
      networkDetailsLocalDataSource.saveNetwork(networkEntity)
    }

    val newCurrentPageEntity = PageEntity(
      type = getPaginationConstant(networkId),
      endCursor = pageInfo.endCursor,
      hasNextPage = pageInfo.hasNextPage,
      itemIds = pageId,
    )

    // save to db with current pagination
    pagesDao.savePage(newCurrentPageEntity)

    // The list is emitted before the page, so the combined output stays null until both are set.
    memberListFlow.emit(fetchedMembers)
    currentPageFlow.emit(newCurrentPageEntity)
  }

  override suspend fun getLocalMembers(networkId: String) {
    currentPageFlow.emit(null)
    memberListFlow.emit(null)

    val currentPageEntity = pagesDao.getPage(getPaginationConstant(networkId))

    val networkEntity = networkDetailsLocalDataSource.getNetworkById(networkId)?.members

    // Returning here leaves both flows null, so observers keep seeing no list.
    if (
      currentPageEntity == null ||
      networkEntity.isNullOrEmpty()
    ) {
      return
    }

    // resolve the stored page ids against the network's stored members
    val pageNetworkMembers = currentPageEntity.itemIds.mapNotNull { pageId ->
      networkEntity.find { it.id == pageId }
    }

    memberListFlow.emit(pageNetworkMembers)
    currentPageFlow.emit(currentPageEntity)
  }

  override suspend fun getMoreMemberSearchResult(networkId: String, keyword: String) {
    // With no current page, this stays null and the request below uses a null cursor, which
    // requests from the first page.
    val currentPageEntity =
      currentPageFlow.value?.copy(isLoadingMore = true)
    currentPageFlow.emit(currentPageEntity)

    val result = networkMembersRemoteDataSource
      .searchMembers(
        networkId = networkId,
        keyword = keyword,
        pageSize = NetworkMembersRemoteDataSource.DEFAULT_PAGE_SIZE,
        cursor = currentPageEntity?.endCursor,
      )
      .handleResult()

    val currentState = memberListFlow
      .value?.toList()
      .orEmpty()

    // New results are appended without removing duplicates. For example, 20 held plus 20 fetched
    // gives 40 entries, and all 40 ids go into the page.
    val nextState = currentState + result.members.edges!!.map {
      it!!.node!!.fragments.networkMemberFragmentGQL.mapToNetworkMemberEntity()
    }

    val nextPageId = nextState.map { it.id }

    val pageInfo = result.members.pageInfo.fragments.pageInfoFragmentGQL

    // This page is only emitted and never saved through pagesDao, so search paging is lost when
    // the flows are reset.
    val newCurrentPageEntity = PageEntity(
      type = getPaginationConstant(networkId),
      endCursor = pageInfo.endCursor,
      hasNextPage = pageInfo.hasNextPage,
      itemIds = nextPageId,
      isLoadingMore = false,
    )

    memberListFlow.emit(nextState)
    currentPageFlow.emit(newCurrentPageEntity)
  }

  override suspend fun getMoreMembers(networkId: String) {
    val currentPageEntity =
      currentPageFlow.value?.copy(isLoadingMore = true)
    currentPageFlow.emit(currentPageEntity)

    val result = networkMembersRemoteDataSource
      .getMembers(
        networkId = networkId,
        pageSize = NetworkMembersRemoteDataSource.DEFAULT_PAGE_SIZE,
        cursor = currentPageEntity?.endCursor,
      )
      .handleResult()

    val currentState = memberListFlow
      .value?.toList()
      .orEmpty()

    // Appends the same way as search paging. The whole accumulated list, not just the new page,
    // replaces the network's stored members below.
    val nextState = currentState + result.members.edges!!.map {
      it!!.node!!.fragments.networkMemberFragmentGQL.mapToNetworkMemberEntity()
    }

    val nextPageId = nextState.map { it.id }

    val pageInfo = result.members.pageInfo.fragments.pageInfoFragmentGQL

    // update member list in Network Entity
    val networkEntity = networkDetailsLocalDataSource
      .getNetworkById(networkId)
      ?.copy(
        members = nextState
      )

    if (networkEntity != null) {
      networkDetailsLocalDataSource.saveNetwork(networkEntity)
    }

    // isLoadingMore is set back to false on success. If the fetch throws, the flag stays true
    // until dismissLoadMore is called.
    val newCurrentPageEntity = PageEntity(
      type = getPaginationConstant(networkId),
      endCursor = pageInfo.endCursor,
      hasNextPage = pageInfo.hasNextPage,
      itemIds = nextPageId,
      isLoadingMore = false,
    )

    // save to db with current pagination
    pagesDao.savePage(newCurrentPageEntity)

    memberListFlow.emit(nextState)
    currentPageFlow.emit(newCurrentPageEntity)
  }

  /**
   * Re-emits whenever either flow changes and maps every entity to a model each time.
   */
  override fun observeMemberList(): Flow<NetworkMemberListModel?> {
    return memberListFlow.combine(currentPageFlow) { memberList, currentPage ->
      if (memberList == null || currentPage == null) return@combine null

      NetworkMemberListModel(
        members = EpoxyPaginationData(
          list = memberList.map {
            it.mapToNetworkMemberModel()
          },
          isLoadingMore = currentPage.isLoadingMore,
          canLoadMore = currentPage.hasNextPage,
        )
      )
    }
  }

  /**
   * Search leaves the stored page record and the network's stored members unchanged, so
   * getLocalMembers still restores the last non-search listing.
   */
  override suspend fun searchMembers(
    networkId: String,
    keyword: String
  ) {
    currentPageFlow.emit(null)
    memberListFlow.emit(null)

    val result = networkMembersRemoteDataSource
      .searchMembers(networkId, keyword, NetworkMembersRemoteDataSource.DEFAULT_PAGE_SIZE, null)
      .handleResult()

    val fetchedMembers = result.members.edges!!.map {
      it!!.node!!.fragments.networkMemberFragmentGQL.mapToNetworkMemberEntity()
    }

    val pageId = fetchedMembers.map { it.id }

    val pageInfo = result.members.pageInfo.fragments.pageInfoFragmentGQL

    val newCurrentPageEntity = PageEntity(
      type = getPaginationConstant(networkId),
      endCursor = pageInfo.endCursor,
      hasNextPage = pageInfo.hasNextPage,
      itemIds = pageId,
    )

    // Uses the same emit order as getInitialMembers, so the model appears only once the page is
    // set.
    memberListFlow.emit(fetchedMembers)
    currentPageFlow.emit(newCurrentPageEntity)
  }
}
