package unnamed

import com.obdavex.connections.features.events.guestlists.domain.model.EventGuestModel

/**
 * The guest-list row model under the name the guest fragments use.
 */
typealias FriendDataModel = EventGuestModel.EventUserModel
