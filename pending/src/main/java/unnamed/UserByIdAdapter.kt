/*
 * Converts a data object with a single nullable userById field to and from JSON, passing the
 * nested object to UserByIdPayloadAdapter in both directions. fromJson reads names until one does
 * not match, and toJson writes the name and then the value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserByIdAdapter : Adapter<UserByIdData> {
    /**
     * Position 0 in this list is the case matched in fromJson.
     */
    val RESPONSE_NAMES = listOf("userById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserByIdData {
        // Both a missing field and an explicit JSON null leave this null.
        var _userById: UserByIdPayload? = null
        while (true) {
            // selectName gives the name's index in RESPONSE_NAMES; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _userById =
                    Adapters.nullable(Adapters.obj(UserByIdPayloadAdapter, false)).fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // No !! is applied, so a null userById reaches UserByIdData unchanged.
        return UserByIdData(
            _userById
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UserByIdData
    ) {
        writer.name("userById")
        // A null userById is written as an explicit JSON null.
        Adapters.nullable(Adapters.obj(UserByIdPayloadAdapter, false)).toJson(
            writer,
            customScalarAdapters, value.userById
        )
    }
}
