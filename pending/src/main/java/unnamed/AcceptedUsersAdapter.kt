/*
 * Converts an accepted-users event to and from JSON. fromJson reads the count and the optional
 * connection in whatever order they arrive, and builds the event once neither listed field comes
 * next. toJson writes both fields in a fixed order. The connection goes through
 * AcceptedUsersConnectionAdapter, wrapped by obj(true) and nullable(), so a JSON null becomes a
 * null connection.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AcceptedUsersAdapter : Adapter<AcceptedUsersEvent> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AcceptedUsersEvent {
        // The count must be present: if it never arrives, the !! below throws
        // NullPointerException. A missing connection just stays null.
        var acceptedUsersCount: Int? = null
        var acceptedUsers: AcceptedUsersConnection? = null

        while (true) {
            // The index is the field's position in RESPONSE_NAMES. Any result other than 0 or 1
            // ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> acceptedUsersCount =
                    IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> acceptedUsers =
                    AcceptedUsersConnectionAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    )
                else ->
                    return AcceptedUsersEvent(
                        acceptedUsersCount = acceptedUsersCount!!,
                        acceptedUsers = acceptedUsers,
                    )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AcceptedUsersEvent,
    ) {
        // Only name and value pairs are written, so the caller must already have opened the
        // enclosing object.
        writer.name("acceptedUsersCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.acceptedUsersCount)
        writer.name("acceptedUsers")
        AcceptedUsersConnectionAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.acceptedUsers,
        )
    }

    /**
     * The order here must match the indexes handled in fromJson.
     */
    val RESPONSE_NAMES = listOf("acceptedUsersCount", "acceptedUsers")
}
