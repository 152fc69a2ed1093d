/*
 * Converts EventsByNetworkId to and from GraphQL JSON. Reading takes __typename, rewinds, and lets
 * PageInfoEdgesAdapter read the fields of the same object into the fragment. Writing emits
 * __typename and then the fragment's fields into the same open object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypenameValueAdapter2 : Adapter<EventsByNetworkId> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsByNetworkId {
        var typename: kotlin.String? = null
        // selectName gives 0 only for __typename, so the loop stops at the first other field or at
        // the end of the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding returns to the start of the object so that the fragment adapter sees every
        // field, including those already passed.
        reader.rewind()
        val eventItemsFragment = PageInfoEdgesAdapter.fromJson(reader, customScalarAdapters)

        // The non-null assertion throws if no __typename was read before the loop stopped.
        return EventsByNetworkId(typename!!, eventItemsFragment = eventItemsFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventsByNetworkId) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        PageInfoEdgesAdapter.toJson(writer, customScalarAdapters, value.eventItemsFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
