package com.obdavex.mva.core.busEvents

import org.json.JSONException

/**
 * Only eventFinished must be implemented, because eventStarted has an empty default body.
 * BusEventManager holds listeners weakly, so a listener must stay reachable elsewhere to keep
 * receiving events.
 */
interface BusEventCallBacks {
    /**
     * This is called whenever an event gets started. This is called from a bg thread so everything which updates
     * UI should be run on the ui thread. This function is optional to implement.
     *
     * @param requestType   The action type of the event.
     * @param data          The request data used in the event.
     */
    fun eventStarted(requestType: Int, data: Any?) {}

    /**
     * This is called whenever an event gets finished. This is called from a bg thread so everything which updates
     * UI should be run on the ui thread.
     *
     * @param requestType   The action type of the event.
     * @param parentId      The identifier the event belongs to.
     * @param status        if true, all is well and something went wrong if false.
     * @param data          response object for requests that fetch data. null for other requests.
     */
    @Throws(JSONException::class)
    fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?)
}
