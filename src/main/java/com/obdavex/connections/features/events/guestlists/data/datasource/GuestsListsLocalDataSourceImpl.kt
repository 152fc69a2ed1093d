/*
 * Implements guest-list local storage by passing each call straight to one of four DAOs, with no
 * logic of its own. The invited-guest and attending-guest DAOs hold the two guest lists, the
 * network-list DAO holds invited networks, and the pages DAO holds pagination records. The only
 * values this class adds are the two page key strings, which tie each guest list to its page
 * record. Nothing is cached here, so every read returns whatever the DAO gives at call time.
 */
package com.obdavex.connections.features.events.guestlists.data.datasource

import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestEntity
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestEntity
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.network.InvitedNetworkEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao
import kotlinx.coroutines.flow.Flow

class GuestsListsLocalDataSourceImpl(
  private val invitedGuestsDao: InvitedGuestsDao,
  private val attendingGuestsDao: AttendingGuestsDao,
  private val networkListDao: NetworkListDao,
  private val pagesDao: PagesDao
) : GuestsListsLocalDataSource {

  override fun getInvitedUsersListFlow(): Flow<List<GuestEntity>> {
    return invitedGuestsDao.getInvitedUsersFlow()
  }

  override fun getInvitedUsersListPage(): PageEntity? {
    // getInvitedUsersPageFlow passes the same key string, so the one-shot read and the flow
    // address the same page record, and changing one key without the other would split them.
    return pagesDao.getPage("invited_users_pagination")
  }

  override fun getInvitedUsersPageFlow(): Flow<PageEntity> {
    return pagesDao.getPageFlow("invited_users_pagination")
  }

  override fun getAttendingUsersListFlow(): Flow<List<GuestEntity>> {
    return attendingGuestsDao.getAttendingUsersFlow()
  }

  override fun getAttendingUsersListPage(): PageEntity? {
    // This key is shared with getAttendingUsersPageFlow and differs from the invited key, so each
    // list reads its own page record.
    return pagesDao.getPage("attending_users_pagination")
  }

  override fun getAttendingUsersPageFlow(): Flow<PageEntity> {
    return pagesDao.getPageFlow("attending_users_pagination")
  }

  override fun clearAndUpdateInvitedNetworksList(invitedNetworks: List<InvitedNetworkEntity>) {
    networkListDao.clearAndUpdateInvitedNetworksList(invitedNetworks)
  }

  override fun getInvitedNetworksListFlow(): Flow<List<InvitedNetworkEntity>> {
    return networkListDao.getInvitedNetworksFlow()
  }

  override fun clearInvitedNetworksList() {
    networkListDao.clearInvitedNetworksList()
  }

  override fun saveInvitedNetworks(invitedNetworks: List<InvitedNetworkEntity>) {
    networkListDao.saveInvitedNetworks(invitedNetworks)
  }

  /**
   * One save path serves both lists' pages, and unlike the reads above, this class picks no key
   * here.
   */
  override fun savePage(page: PageEntity) {
    pagesDao.savePage(page)
  }

  /**
   * Plain GuestEntity rows go through the invited-guests DAO's insertOrUpdate, not through the
   * attending-guests DAO.
   */
  override fun saveGuests(guests: List<GuestEntity>) {
    invitedGuestsDao.insertOrUpdate(guests)
  }

  override fun saveAttendingUsers(attendingUsers: List<AttendingGuestEntity>) {
    attendingGuestsDao.saveAttendingUsers(attendingUsers)
  }

  override fun saveInvitedUsers(invitedUsers: List<InvitedGuestEntity>) {
    invitedGuestsDao.saveInvitedUsers(invitedUsers)
  }

  override fun clearAndUpdateInvitedUsersList(invitedUsers: List<InvitedGuestEntity>) {
    invitedGuestsDao.clearAndUpdateInvitedUsersList(invitedUsers)
  }

  override fun clearAndUpdateAttendingUsersList(attendingUsers: List<AttendingGuestEntity>) {
    attendingGuestsDao.clearAndUpdateAttendingUsersList(attendingUsers)
  }

  override fun clearAttendingUsersList() {
    attendingGuestsDao.clearAttendingUsersList()
  }

  override fun clearInvitedUsersList() {
    invitedGuestsDao.clearInvitedUsersList()
  }

  /**
   * Partial page updates go straight to the pages DAO, and no key is chosen here either.
   */
  override fun updatePageCursor(pageUpdate: PageCursorUpdate) {
    pagesDao.updatePageCursor(pageUpdate)
  }

  override fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate) {
    pagesDao.updateLoadingMore(pageUpdate)
  }
}
