/*
 * Converts AllEvents to and from JSON. It reads __typename first, then lets PageInfoEdgesAdapter
 * read the fragment's fields from the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter2 : Adapter<AllEvents> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AllEvents {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the fragment adapter start again from the object's first field, including
        // fields the loop has already passed.
        reader.rewind()
        val eventItemsFragmentGQL = PageInfoEdgesAdapter.fromJson(reader, customScalarAdapters)

        // A response without __typename makes this throw NullPointerException.
        return AllEvents(typename!!, eventItemsFragmentGQL)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllEvents) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields are written into the same object after __typename, mirroring
        // fromJson.
        PageInfoEdgesAdapter.toJson(writer, customScalarAdapters, value.eventItemsFragmentGQL)
    }
}
