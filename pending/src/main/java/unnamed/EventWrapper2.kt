/*
 * GraphQL operation result carrying one nullable event payload, and toString labels it Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class EventWrapper2(val event: EventPayload2?) : Operation.Data {
    override fun toString(): String = "Data(event=$event)"
}
