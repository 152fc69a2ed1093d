/*
 * Keeps an event's guest lists (attending users, invited users and invited networks) in a local
 * store, filled from paged remote requests and read back as flows. The initial loaders clear the
 * stored lists, reset the page records and fetch the first page. The next-page loaders read the
 * stored end cursor, set a loading flag on the page record, fetch, and then append. Page records
 * are keyed by the type strings used throughout, and both observers combine a stored list with its
 * page record, so a change to either one emits a new model.
 */
package com.obdavex.connections.features.events.guestlists.data.repository

import com.obdavex.connections.features.events.guestlists.data.datasource.GuestsListsLocalDataSource
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestEntity
import com.obdavex.connections.features.events.guestlists.domain.mapper.mapToEventNetworkModel
import com.obdavex.connections.features.events.guestlists.domain.mapper.mapToEventUserModel
import com.obdavex.connections.features.events.guestlists.domain.mapper.mapToGuestEntity
import com.obdavex.connections.features.events.guestlists.domain.mapper.mapToInvitedNetworkEntity
import com.obdavex.connections.features.events.guestlists.domain.model.EventGuestModel
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GuestsListsRepositoryImpl(
  private val guestsListsLocalDataSource: GuestsListsLocalDataSource,
  private val eventsRemoteDataSource: EventsRemoteDataSource
) : GuestsListsRepository {

  /**
   * Appends the next page of attending guests. It sets isLoadingMore to true before the request so
   * the observer can show loading, and it asks for the page after the stored end cursor. A null
   * cursor is passed as is when no page record exists.
   */
  override suspend fun getAttendingGuestsList(eventId: String) {
    guestsListsLocalDataSource.updateLoadingMore(
      PageLoadingMoreUpdate(
        type = "attending_users_pagination",
        isLoadingMore = true
      )
    )
    // Every failure, including a failed handleResult or a null edge or node hitting `!!`, goes to
    // the catch block. That block clears the loading flag so it never stays true, then rethrows.
    try {
      val result = eventsRemoteDataSource.getAttendingGuests(
        eventId = eventId,
        size = EventsRemoteDataSource.PAGE_SIZE,
        endCursor = guestsListsLocalDataSource.getAttendingUsersListPage()?.endCursor
      ).handleResult()
      val guests = result.event?.acceptedUsers?.fragments?.userConnectionsFragmentGQL?.edges?.map {
        it!!.node!!.fragments.userFragmentGQL.mapToGuestEntity()
      } ?: emptyList()
      val attendingUsers = guests.map { AttendingGuestEntity(it.id) }
      val pageInfo =
        result.event?.acceptedUsers?.fragments?.userConnectionsFragmentGQL?.pageInfo?.fragments?.pageInfoFragmentGQL
      val count = result.event?.acceptedUsersCount
      guestsListsLocalDataSource.updateLoadingMore(
        PageLoadingMoreUpdate(
          type = "attending_users_pagination",
          isLoadingMore = false
        )
      )
      // The cursor and count change only when the response has page info. Without it the old
      // cursor stays, so the next call asks for the same page again.
      pageInfo?.let {
        guestsListsLocalDataSource.updatePageCursor(
          PageCursorUpdate(
            type = "attending_users_pagination",
            endCursor = it.endCursor,
            hasNextPage = it.hasNextPage,
            count = count ?: 0
          )
        )
      }
      // Full guest records and the attending rows are stored separately, and the attending rows
      // hold only the guest id. These saves append to the list, unlike the replace in the initial
      // load.
      guestsListsLocalDataSource.saveGuests(guests)
      guestsListsLocalDataSource.saveAttendingUsers(attendingUsers)
    } catch (e: Throwable) {
      guestsListsLocalDataSource.updateLoadingMore(
        PageLoadingMoreUpdate(
          type = "attending_users_pagination",
          isLoadingMore = false
        )
      )
      throw e
    }
  }

  /**
   * Resets and loads the first attending page. The list is cleared and the page record is replaced
   * with one built from the type alone, so the cursor read for the request comes from that new
   * record. There is no try block, so a failure leaves the list empty and the reset page in place.
   */
  override suspend fun getInitialAttendingGuestsData(eventId: String) {
    guestsListsLocalDataSource.clearAttendingUsersList()
    guestsListsLocalDataSource.savePage(PageEntity("attending_users_pagination"))
    val result = eventsRemoteDataSource.getAttendingGuests(
      eventId = eventId,
      size = EventsRemoteDataSource.PAGE_SIZE,
      endCursor = guestsListsLocalDataSource.getAttendingUsersListPage()?.endCursor
    ).handleResult()
    val guests = result.event?.acceptedUsers?.fragments?.userConnectionsFragmentGQL?.edges?.map {
      it!!.node!!.fragments.userFragmentGQL.mapToGuestEntity()
    } ?: emptyList()
    val attendingUser = guests.map { AttendingGuestEntity(it.id) }
    val pageInfo =
      result.event?.acceptedUsers?.fragments?.userConnectionsFragmentGQL?.pageInfo?.fragments?.pageInfoFragmentGQL
    val count = result.event?.acceptedUsersCount
    // Unlike the next-page path, this writes the cursor even when page info is missing. It then
    // stores a null cursor with hasNextPage false, which stops paging.
    guestsListsLocalDataSource.updatePageCursor(
      PageCursorUpdate(
        type = "attending_users_pagination",
        endCursor = pageInfo?.endCursor,
        hasNextPage = pageInfo?.hasNextPage ?: false,
        count = count ?: 0
      )
    )
    guestsListsLocalDataSource.saveGuests(guests)
    // Replaces the stored attending list instead of appending, so no rows remain from an earlier
    // load.
    guestsListsLocalDataSource.clearAndUpdateAttendingUsersList(attendingUser)
  }

  /**
   * Fetches invited users and invited networks in one request that takes no size or cursor. Both
   * user and network lists and both page records are reset first.
   */
  override suspend fun getInitialInvitedGuestsData(eventId: String) {
    guestsListsLocalDataSource.clearInvitedNetworksList()
    guestsListsLocalDataSource.clearInvitedUsersList()
    guestsListsLocalDataSource.savePage(PageEntity("invited_networks_pagination"))
    guestsListsLocalDataSource.savePage(PageEntity("invited_users_pagination"))

    val result = eventsRemoteDataSource.getInitialGuestsDetails(eventId).handleResult()
    val guests = result.event?.invitedUsers?.fragments?.userConnectionsFragmentGQL?.edges?.map {
      it!!.node!!.fragments.userFragmentGQL.mapToGuestEntity()
    } ?: emptyList()
    val invitedUsers = guests.map { InvitedGuestEntity(it.id) }
    val pageInfo =
      result.event?.invitedUsers?.fragments?.userConnectionsFragmentGQL?.pageInfo?.fragments?.pageInfoFragmentGQL
    val count = result.event?.invitedUsersCount
    // Networks come back as a plain list with no page info, so only the user list is paged.
    val invitedNetworks = result.event?.invitedNetworks?.map {
      it.fragments.simpleNetworkConnectionsFragmentGQL
        .mapToInvitedNetworkEntity()
    }
      ?: emptyList()

    guestsListsLocalDataSource.saveGuests(guests)
    guestsListsLocalDataSource.clearAndUpdateInvitedUsersList(invitedUsers)
    // Saves the invited users page as a whole entity instead of a cursor update. Going by the
    // named update paths, the positional arguments are taken as type, count, end cursor and
    // hasNextPage. For example, 40 users with a cursor and more pages stores count 40 and
    // hasNextPage true.
    val pageEntity = PageEntity(
      "invited_users_pagination",
      count ?: 0,
      pageInfo?.endCursor,
      pageInfo?.hasNextPage ?: false
    )
    guestsListsLocalDataSource.savePage(pageEntity)
    // Networks are written both as entities and as the stored list order, and that order is what
    // the network flow reads.
    guestsListsLocalDataSource.saveInvitedNetworks(invitedNetworks)
    guestsListsLocalDataSource.clearAndUpdateInvitedNetworksList(invitedNetworks)
  }

  /**
   * Appends the next invited users page, with the same flag, cursor and rethrow handling as the
   * attending next-page load.
   */
  override suspend fun getNextInvitedGuestsList(eventId: String) {
    guestsListsLocalDataSource.updateLoadingMore(
      PageLoadingMoreUpdate(
        type = "invited_users_pagination",
        isLoadingMore = true
      )
    )
    try {
      val result = eventsRemoteDataSource.getInvitedGuests(
        eventId = eventId,
        size = EventsRemoteDataSource.PAGE_SIZE,
        endCursor = guestsListsLocalDataSource.getInvitedUsersListPage()?.endCursor
      ).handleResult()
      val guests = result.event?.invitedUsers?.fragments?.userConnectionsFragmentGQL?.edges?.map {
        it!!.node!!.fragments.userFragmentGQL.mapToGuestEntity()
      } ?: emptyList()
      val invitedUser = guests.map { InvitedGuestEntity(it.id) }
      val pageInfo =
        result.event?.invitedUsers?.fragments?.userConnectionsFragmentGQL?.pageInfo?.fragments?.pageInfoFragmentGQL
      val count = result.event?.invitedUsersCount
      guestsListsLocalDataSource.updateLoadingMore(
        PageLoadingMoreUpdate(
          type = "invited_users_pagination",
          isLoadingMore = false
        )
      )
      pageInfo?.let {
        guestsListsLocalDataSource.updatePageCursor(
          PageCursorUpdate(
            type = "invited_users_pagination",
            endCursor = it.endCursor,
            hasNextPage = it.hasNextPage,
            count = count ?: 0
          )
        )
      }
      guestsListsLocalDataSource.saveGuests(guests)
      guestsListsLocalDataSource.saveInvitedUsers(invitedUser)
    } catch (e: Throwable) {
      guestsListsLocalDataSource.updateLoadingMore(
        PageLoadingMoreUpdate(
          type = "invited_users_pagination",
          isLoadingMore = false
        )
      )
      throw e
    }
  }

  /**
   * combine emits only after both flows have produced a value, and then again on each later
   * change. A missing page record yields no loading, no more pages and a count of 0.
   */
  override fun observeAttendingGuestsList(): Flow<EventGuestModel> =
    combine(
      guestsListsLocalDataSource.getAttendingUsersListFlow(),
      guestsListsLocalDataSource.getAttendingUsersPageFlow()
    ) { attendingUsersList, attendingUsersPage ->
      val pageEntityList = attendingUsersList.map {
        it.mapToEventUserModel()
      }
      val pagination = EpoxyPaginationData(
        list = pageEntityList,
        isLoadingMore = attendingUsersPage?.isLoadingMore ?: false,
        canLoadMore = attendingUsersPage?.hasNextPage ?: false
      )
      return@combine EventGuestModel(
        users = pagination,
        userCount = attendingUsersPage?.count ?: 0
      )
    }

  /**
   * Waits for all three flows to emit. The network list is mapped in full each time, while users
   * are wrapped with the pagination flags of the invited users page.
   */
  override fun observeInvitedGuestsList(): Flow<EventGuestModel> =
    combine(
      guestsListsLocalDataSource.getInvitedUsersListFlow(),
      guestsListsLocalDataSource.getInvitedUsersPageFlow(),
      guestsListsLocalDataSource.getInvitedNetworksListFlow()
    ) { invitedUsersList, invitedUsersPage, invitedNetworksList ->
      val pageEntityList = invitedUsersList.map {
        it.mapToEventUserModel()
      }
      val pagination = EpoxyPaginationData(
        list = pageEntityList,
        isLoadingMore = invitedUsersPage?.isLoadingMore ?: false,
        canLoadMore = invitedUsersPage?.hasNextPage ?: false
      )
      val networks = invitedNetworksList.map {
        it.mapToEventNetworkModel()
      }
      return@combine EventGuestModel(
        users = pagination,
        networks = networks,
        userCount = invitedUsersPage?.count ?: 0
      )
    }
}
