package unnamed

import com.obdavex.connections.features.events.guestlists.domain.model.EventGuestModel
import com.obdavex.connections.features.events.guestlists.presentation.epoxy.GuestFriendHolder

/**
 * The guest-list row for one guest; userId is the signed-in user's auth0 id.
 */
fun EventGuestModel.EventUserModel.toFriendUiModel(
    onAddFriendClick: (String) -> Unit,
    onCancelFriendRequestClick: (String) -> Unit,
    userId: String
): GuestFriendHolder = GuestFriendHolder(
    guestId = id,
    guestAuthId = auth0Id,
    guestName = listOfNotNull(firstName, lastName).joinToString(" "),
    guestImage = avatar,
    headline = profession,
    status = primaryStatus,
    loggedInUserId = userId,
    onAddFriendClick = onAddFriendClick,
    onCancelFriendRequestClick = onCancelFriendRequestClick
)
