package unnamed

/** The supertype the friend requests screen's companion declares; its callers use no members of it. */
open class FriendRequestsActivityCompanion
