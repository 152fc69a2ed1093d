/*
 * Converts CourseSettings to and from JSON for Apollo, mapping its single perpetual flag to the
 * JSON field of the same name.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PerpetualAdapter2 : Adapter<CourseSettings> {
    val RESPONSE_NAMES = listOf("perpetual")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CourseSettings {
        var perpetual: Boolean? = null

        while (true) {
            // selectName gives the key's index in RESPONSE_NAMES, so 0 means perpetual; any other
            // result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> perpetual = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }

        // Throws when the key was absent or null, since perpetual then stays null.
        return CourseSettings(perpetual = perpetual!!)
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: CourseSettings
    ) {
        writer.name("perpetual")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.perpetual)
    }
}
