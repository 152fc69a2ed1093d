/*
 * Declares local storage for an event's guest lists: invited guests, attending guests, invited
 * networks and one page record per guest list. Reads return either Flows to observe or a one-shot
 * page snapshot. Writes add rows, wipe a list, or do both in one call. Page cursor and
 * loading-more state are changed through their own partial-update types.
 */
package com.obdavex.connections.features.events.guestlists.data.datasource

import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestEntity
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestEntity
import com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.network.InvitedNetworkEntity
import kotlinx.coroutines.flow.Flow

interface GuestsListsLocalDataSource {
  fun getInvitedUsersListFlow(): Flow<List<GuestEntity>>

  /**
   * This read is nullable, so callers must handle a missing page, while the flow version below is
   * typed non-null.
   */
  fun getInvitedUsersListPage(): PageEntity?

  fun getInvitedUsersPageFlow(): Flow<PageEntity>

  fun getAttendingUsersListFlow(): Flow<List<GuestEntity>>

  fun getAttendingUsersListPage(): PageEntity?

  fun getAttendingUsersPageFlow(): Flow<PageEntity>

  /**
   * This does in one call what clearInvitedNetworksList and saveInvitedNetworks do as two separate
   * steps.
   */
  fun clearAndUpdateInvitedNetworksList(invitedNetworks: List<InvitedNetworkEntity>)

  fun getInvitedNetworksListFlow(): Flow<List<InvitedNetworkEntity>>

  fun clearInvitedNetworksList()

  fun saveInvitedNetworks(invitedNetworks: List<InvitedNetworkEntity>)

  fun savePage(page: PageEntity)

  fun saveGuests(guests: List<GuestEntity>)

  fun saveAttendingUsers(invitedUsers: List<AttendingGuestEntity>)

  fun saveInvitedUsers(invitedUsers: List<InvitedGuestEntity>)

  fun clearAndUpdateInvitedUsersList(invitedUsers: List<InvitedGuestEntity>)

  fun clearAndUpdateAttendingUsersList(invitedUsers: List<AttendingGuestEntity>)

  fun clearAttendingUsersList()

  fun clearInvitedUsersList()

  /**
   * These two update types change parts of the page state without rewriting a whole PageEntity
   * through savePage.
   */
  fun updatePageCursor(pageUpdate: PageCursorUpdate)

  fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate)
}
