/*
 * Apollo query for one event's recordings and invited networks. The event id is written through
 * the adapter registered for the UUID4 scalar, and EventWrapperAdapter reads the response as an
 * object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UUID4

class GetEventAllRecordingsQuery(
    private val eventId: String,
) : Query<EventWrapper> {

    override fun adapter(): Adapter<EventWrapper> = EventWrapperAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

    override fun document(): String =
        "query GetEventAllRecordings(\$eventId: UUID4!) { event(id: \$eventId) { recordings { id title position url thumbnailUrl sizeOfFile duration } invitedNetworks { id title } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("eventId")
        // The key is written before the value so that the JSON pairs eventId with the id string.
        customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, eventId)
    }

    /**
     * Equality and hashCode depend only on eventId, so two queries for the same event compare
     * equal.
     */
    override fun equals(other: Any?): Boolean = this === other ||
        (other is GetEventAllRecordingsQuery && eventId == other.eventId)

    override fun hashCode(): Int = eventId.hashCode()
    /**
     * Constant operation id, the same for every instance whatever its eventId.
     */
    override fun id(): String = "152f8a12d2fe071141b1fe7ba5a9c8a5e192b7071a97d41a99ea30b6fa1cb3f1"
    override fun name(): String = "GetEventAllRecordings"
    override fun toString(): String = "GetEventAllRecordingsQuery(eventId=$eventId)"
}
