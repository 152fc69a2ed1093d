package unnamed

/**
 * Passes the given session id list straight to SessionIdsHolder, with no added behavior.
 */
class SessionIdList(sessionIds: List<*>) :
    SessionIdsHolder(sessionIds)
