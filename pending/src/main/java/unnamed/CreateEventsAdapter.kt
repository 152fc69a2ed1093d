/*
 * Turns UserPermissions into two named JSON booleans and parses them back. toJson writes
 * createEvents then chatAccess, while fromJson accepts them in either order by matching each name
 * against FIELD_NAMES, then requires both.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the two UserPermissions booleans by name.
 */
object CreateEventsAdapter : Adapter<UserPermissions> {

    /**
     * fromJson maps index 0 to createEvents and 1 to chatAccess, so reordering this list swaps the
     * fields.
     */
    private val FIELD_NAMES = listOf("createEvents", "chatAccess")

    /**
     * Writes only the names and values; no object is opened or closed here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPermissions) {
        writer.name("createEvents")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.createEvents)
        writer.name("chatAccess")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.chatAccess)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPermissions {
        var createEvents: Boolean? = null
        var chatAccess: Boolean? = null
        // A repeated name overwrites the earlier value, so the last one read wins.
        while (true) {
            // Indices follow FIELD_NAMES order. Any name not in that list ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> createEvents = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> chatAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field was absent, !! throws NullPointerException.
        return UserPermissions(
            createEvents = createEvents!!,
            chatAccess = chatAccess!!
        )
    }
}
