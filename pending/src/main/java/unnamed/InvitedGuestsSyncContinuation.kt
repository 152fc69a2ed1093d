/*
 * Resets the invited networks for the event, then merges three local flows (invited users, the
 * pagination page and invited networks) into one user list, which it writes into the guests list
 * state.
 */
package unnamed

internal suspend fun GuestFriendViewModel.syncInvitedGuests() {
    guestsListsRepository.resetInvitedNetworks(eventId)
    val localDataSource = guestsListsRepository.localDataSource
    FlowUtils.combine(
        localDataSource.invitedGuestsDao.getInvitedUsersFlow(),
        localDataSource.paginationDao.getPageFlow("invited_users_pagination"),
        localDataSource.networkListDao.getInvitedNetworksFlow(),
    ) { invitedGuests, pagination, invitedNetworks ->
        invitedGuests.plus(pagination.toSimpleUser()).plus(invitedNetworks.toSimpleUsers())
    }.collect {
        // copy replaces only invitedUsersState and keeps the other fields.
        _guestsList.value = _guestsList.value.copy(invitedUsersState = it)
    }
}

internal suspend fun GuestFriendViewModel.loadInvitedUsers() {
    guestsListsRepository.loadInvitedUsersPage(eventId)
}
