/*
 * Converts UpdateAvatarResult to and from JSON through Apollo's Adapter interface. toJson writes
 * successful and then result, and fromJson gathers fields by index into locals before building the
 * object. Both directions hand the nested result to ProfileResultAdapter wrapped as nullable.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateAvatarResultAdapter : Adapter<UpdateAvatarResult> {
    /**
     * List order sets the selectName indices: 0 is successful, 1 is result.
     */
    val RESPONSE_FIELD_NAMES = listOf("successful", "result")

    /**
     * Only name/value pairs are written here, so the caller must already have opened the enclosing
     * JSON object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateAvatarResult,
    ) {
        writer.name("successful")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)

        writer.name("result")
        // The nullable wrapper writes JSON null when value.result is null.
        ProfileResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.result)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAvatarResult {
        // Null marks a field not yet read.
        var successful: Boolean? = null
        var result: ProfileResult? = null

        // Reading stops on any index other than 0 or 1.
        while (true) {
            // Fields may arrive in any order, and a repeated name overwrites the earlier value.
            when (reader.selectName(RESPONSE_FIELD_NAMES)) {
                0 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> result = ProfileResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A missing successful field throws NullPointerException here. result may stay null.
        return UpdateAvatarResult(
            successful = successful!!,
            result = result
        )
    }
}
