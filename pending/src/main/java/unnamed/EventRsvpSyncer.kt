/*
 * Sends accept or reject RSVP mutations for an event through the GraphQL client behind the remote
 * data source. For each non-null mutation payload it records an analytics event from the returned
 * event fragment, and it reports whether a payload came back as a Boolean.
 */
package unnamed

class EventRsvpSyncer(
    val eventsRemoteDataSource: GraphqlErrorCallback,
    val eventItemFragmentToLiveClassModelMapper: EventItemMapper,
    val analytics: Analytics
) {

    suspend fun syncEventRsvp(eventId: String, source: String, tab: String): Boolean {
        val response = ((eventsRemoteDataSource as EventsRemoteDataSourceImpl).client as GraphqlClient)
            .executeMutation(AcceptEventMutation(eventId), null).throwIfFailure()
        // The response has already passed through throwIfFailure. A null acceptEvent payload
        // returns false and skips tracking.
        response.acceptEvent?.let {
            trackRsvp(it.eventFragment, source, tab)
            return true
        } ?: run {
            return false
        }
    }

    suspend fun syncEventRsvpAlternate(eventId: String, source: String, tab: String): Boolean {
        val response =
            ((eventsRemoteDataSource as EventsRemoteDataSourceImpl).client as GraphqlClient)
                .executeMutation(RejectEventMutation(eventId), null).throwIfFailure()
        response.rejectEvent?.let {
            trackRsvp(it.eventFragment, source, tab)
            return true
        } ?: run {
            return false
        }
    }

    /**
     * A null fragment records nothing. rsvpStatus "accepted" becomes "attending", "rejected"
     * becomes "not_attending" and any other value an empty string, while a null name is sent as
     * empty.
     */
    fun trackRsvp(fragment: EventFragment?, source: String, tab: String) {
        fragment?.let {
            (analytics as AnalyticsImpl).tracker().track(
                "cxn_event_rsvped",
                hashMapOf(
                    "event_id" to it.id,
                    "event_name" to it.name.orEmpty(),
                    "rsvp_status" to (if (it.rsvpStatus == "accepted") "attending" else if (it.rsvpStatus == "rejected") "not_attending" else ""),
                    "event_datetime" to it.datetime,
                    "source" to source,
                    "tab" to tab
                )
            )
        }
    }
}
