/*
 * Holds an event's invitees as a list that defaults to empty.
 */
package unnamed

data class EventInviteeListModel(
    val invitees: List<InviteeListItemModel> = emptyList()
)
