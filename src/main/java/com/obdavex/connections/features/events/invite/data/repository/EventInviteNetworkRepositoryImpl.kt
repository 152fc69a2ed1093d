/*
 * Keeps the event-invite network list in three state flows and merges them into one observable
 * model. getInitialNetworks (also behind searchNetworks) resets state and loads the first page.
 * getNextNetworks (also behind getMoreNetworkSearchResult) appends the next page from the stored
 * end cursor. Invited ids load separately, and the combined flow re-marks the list whenever the
 * ids arrive, before or after the pages.
 */
package com.obdavex.connections.features.events.invite.data.repository

import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteNetworkRemoteDataSource
import com.obdavex.connections.features.events.invite.domain.model.EventInviteNetworkListModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteNetworkModel
import com.obdavex.connections.features.events.invite.domain.model.mapToEventInviteNetworkModel
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class EventInviteNetworkRepositoryImpl(
  private val eventInviteNetworkRemoteDataSource: EventInviteNetworkRemoteDataSource
) : EventInviteNetworkRepository {
  /**
   * Ids of networks already invited to the event. An empty list leaves every item's invite status
   * as mapped.
   */
  private val invitedNetworkIdsFlow = MutableStateFlow<List<String>>(emptyList())
  /**
   * Pagination state for the current list. It is null before the first page arrives and during a
   * reset for a new keyword.
   */
  private val currentPageFlow = MutableStateFlow<PageEntity?>(null)
  /**
   * Networks accumulated across all loaded pages. A null value makes the observed flow emit null.
   */
  private val eventInviteNetworkListFlow = MutableStateFlow<List<EventInviteNetworkModel>?>(null)


  /**
   * Replaces the whole invited-id list, using an empty list when the response has no event or no
   * invited networks.
   */
  override suspend fun getEventInvitedNetworkIds(eventId: String) {
    invitedNetworkIdsFlow.emit(
      (
        eventInviteNetworkRemoteDataSource.getEventInvitedNetworkIds(
          eventId
        )
      ).handleResult().event?.invitedNetworks?.map { it.id }.orEmpty()
    )
  }

  override suspend fun dismissLoadMore() {
    val currentPage = currentPageFlow.value
    // Only clears the loading flag. A null page stays null.
    currentPageFlow.emit(currentPage?.copy(isLoadingMore = false))
  }

  private val paginationConstant: String
    get() = "event_invite_network_list_pagination"

  override suspend fun getInitialNetworks(keyword: String?) {
    // Both flows are cleared first so observers emit null, which keeps a previous keyword's list
    // off screen during the new request.
    currentPageFlow.emit(null)
    eventInviteNetworkListFlow.emit(null)

    val eventInviteNetworkData = (
      eventInviteNetworkRemoteDataSource.getNetworks(
        pageSize = EventInviteNetworkRemoteDataSource.DEFAULT_PAGE_SIZE,
        cursor = null,
        keyword = keyword
      )
    ).handleResult()

    // Each edge and its node must be present, because a null one throws a NullPointerException
    // here.
    val eventInviteNetworkModelList =
      eventInviteNetworkData.networkList.edges!!
        .map { it!!.node!!.fragments.eventInviteNetworkFragmentGQL }.map {
          it.mapToEventInviteNetworkModel()
        }

    val page = PageEntity(
      paginationConstant,
      endCursor = eventInviteNetworkData.networkList.pageInfo.fragments.pageInfoFragmentGQL.endCursor,
      hasNextPage = eventInviteNetworkData.networkList.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage,
      itemIds = eventInviteNetworkModelList.map { it.id },
    )

    eventInviteNetworkListFlow.emit(eventInviteNetworkModelList)
    currentPageFlow.emit(page)
  }

  override suspend fun getMoreNetworkSearchResult(keyword: String) {
    getNextNetworks(keyword)
  }

  override suspend fun getNextNetworks(keyword: String?) {
    // The flag is set before the request so observers can show a loading row. With no page yet,
    // the cursor is null, and the first page is fetched and appended.
    val currentPage = currentPageFlow.value?.copy(isLoadingMore = true)
    currentPageFlow.emit(currentPage)

    val eventInviteNetworkData = (
      eventInviteNetworkRemoteDataSource.getNetworks(
        cursor = currentPage?.endCursor,
        pageSize = EventInviteNetworkRemoteDataSource.DEFAULT_PAGE_SIZE,
        keyword = keyword
      )
    ).handleResult()

    // The new page is appended to the existing items. For example, 20 loaded plus 20 fetched gives
    // 40, and itemIds then holds all 40 ids.
    val eventInviteNetworkList = eventInviteNetworkListFlow.value?.toList().orEmpty() +
      eventInviteNetworkData.networkList.edges!!
        .map { it!!.node!!.fragments.eventInviteNetworkFragmentGQL }.map {
          it.mapToEventInviteNetworkModel()
        }

    val newCurrentPage = PageEntity(
      paginationConstant,
      endCursor = eventInviteNetworkData.networkList.pageInfo.fragments.pageInfoFragmentGQL.endCursor,
      hasNextPage = eventInviteNetworkData.networkList.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage,
      isLoadingMore = false,
      itemIds = eventInviteNetworkList.map { model -> model.id },
    )

    eventInviteNetworkListFlow.emit(eventInviteNetworkList)
    currentPageFlow.emit(newCurrentPage)
  }

  override suspend fun searchNetworks(keyword: String) {
    getInitialNetworks(keyword)
  }

  override fun observeEventInviteNetworkList() =
    combine(
      eventInviteNetworkListFlow,
      currentPageFlow,
      invitedNetworkIdsFlow
    ) { eventInviteList, currentPage, invitedIds ->
      eventInviteList ?: return@combine null
      // Nothing is emitted but null until both the list and the page exist.
      currentPage ?: return@combine null

      // With invitedIds [a] and list [a, b], a becomes INVITED and b becomes LOCKED.
      val mappedList = if (invitedIds.isNotEmpty()) {
        eventInviteList.map { eventInviteModel: EventInviteNetworkModel ->
          if (invitedIds.contains(eventInviteModel.id)) {
            eventInviteModel.copy(inviteStatus = EventInviteNetworkModel.InviteStatus.INVITED)
          } else {
            eventInviteModel.copy(inviteStatus = EventInviteNetworkModel.InviteStatus.LOCKED)
          }
        }
      }
      else{
        eventInviteList
      }

      // canLoadMore follows hasNextPage from the most recently fetched page.
      val epoxyPaginationData = EpoxyPaginationData(
        list = mappedList,
        isLoadingMore = currentPage.isLoadingMore,
        canLoadMore = currentPage.hasNextPage,
      )
      EventInviteNetworkListModel(networks = epoxyPaginationData)
    }
}
