/*
 * Maps cached people and guest entities into UI models for a network's member and guest lists.
 * networkMembersInvites marks members as invited or locked from the selected IDs and adds paging
 * flags from the page. networkMembersGuests converts guests and invited networks into a GuestModel
 * with paging and a result count.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.network.InvitedNetworkEntity

fun List<PeopleEntity>?.networkMembersInvites(members: PageEntity?, invitesSelected: List<String>): PeopleListModel? {
    // A null list returns null, and so does a null page through the let below.
    if (this == null) return null
    return members?.let {
        // With no selection the list passes through unchanged. Otherwise every member gets a
        // status: with selection [a], members a and b become a INVITED and b LOCKED.
        val members = if (invitesSelected.isEmpty()) {
            this
        } else {
            this.map { member ->
                when (member.id in invitesSelected) {
                    true -> member.copy(inviteStatus = InviteSelectionType.INVITED)
                    else -> member.copy(inviteStatus = InviteSelectionType.LOCKED)
                }
            }
        }

        PeopleListModel(
            data = PagingDataModel(
                data = members,
                isLoadingMore = it.isLoadingMore,
                isHasMoreData = it.hasNextPage
            )
        )
    }
}

fun List<GuestEntity>.networkMembersGuests(page: PageEntity?, networks: List<InvitedNetworkEntity>): GuestModel {

    val guests = this.map { guest -> guest.toGuestModelData() }
    // A null page gives no loading, no further pages and a result count of 0.
    val paging = PagingDataModel(
        data = guests,
        isLoadingMore = page?.isLoadingMore ?: false,
        isHasMoreData = page?.hasNextPage ?: false
    )

    return GuestModel(
        paging = paging,
        networks = networks.map { network ->
            GuestNetworkModel(
                id = network.id,
                name = network.title,
                picture = network.image,
                audience = network.audience
            )
        },
        resultCount = page?.count ?: 0
    )

}
