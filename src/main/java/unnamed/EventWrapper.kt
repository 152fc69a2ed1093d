package unnamed

import com.apollographql.apollo3.api.Query

/** The response of GetEventAllRecordingsQuery: the event's recordings and invited networks, null for no event. */
data class EventWrapper(val event: EventWithNetworks?) : Query.Data
