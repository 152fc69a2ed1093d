/*
 * Converts an UpdateEvent to and from JSON by pairing its __typename with a fragment handled by
 * EventAdapter. Reading finds __typename, rewinds, then lets EventAdapter parse the same object;
 * writing emits __typename, then the fragment's fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenameAdapter53 : Adapter<UpdateEvent> {
    /**
     * selectName returns index 0 here when the key is __typename.
     */
    val typenameList: List<String> = listOf(
        "__typename",
    )

    public override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UpdateEvent,
    ) {
        // No beginObject is called here, so the caller must already have opened the enclosing
        // object.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.typename)
        EventAdapter.FIELD_NAMES
        EventAdapter.write(writer, customScalarAdapters, `value`.eventFragment)
    }

    /**
     * Only __typename is consumed. The loop stops at the first other key.
     */
    public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEvent {
        // Stays null when __typename is missing, and the non-null assertion below then throws.
        var typename: String? = null
        while (true) {
            when (reader.selectName(typenameList)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets EventAdapter read the same object from its start, including __typename.
        reader.rewind()
        val eventFragment = EventAdapter.read(reader, customScalarAdapters)
        return UpdateEvent(
            typename = typename!!,
            eventFragment = eventFragment,
        )
    }
}
