/*
 * Reads and writes a Marker2 made of three nullable fields, id, name and time, in the shape
 * Apollo's generated adapters use. fromJson matches each incoming key against RESPONSE_NAMES and
 * stores the value by index. toJson writes each name and then its value. Neither method opens or
 * closes the enclosing JSON object, so the caller must position the reader or writer inside it.
 */
package unnamed

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Marker2Adapter : Adapter<Marker2> {
    /**
     * The order matters: the position of each name here is the index that the when in fromJson
     * branches on.
     */
    val RESPONSE_NAMES = listOf("id", "name", "time")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Marker2 {
        var id: String? = null
        var name: String? = null
        var time: Double? = null
        while (true) {
            // selectName returns the index of the matched name, so a "time" key gives 2; any other
            // result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> time = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key that never appeared leaves its field null, the same as an explicit JSON null.
        return Marker2(
            id = id,
            name = name,
            time = time
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Marker2
    ) {
        // All three keys are always written, and a null field is written as a JSON null instead of
        // being left out.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("time")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.time)
    }
}
