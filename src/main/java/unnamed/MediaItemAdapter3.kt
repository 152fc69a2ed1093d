/*
 * Converts a Recording to and from a JSON object with seven nullable fields, using Apollo's
 * nullable scalar adapters. fromJson matches each key by its position in fieldNames and hands the
 * value to the adapter for that field's type. toJson writes the same seven names in the same
 * order. Neither method opens or closes the object, so the caller begins and ends it around either
 * call.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaItemAdapter3 : Adapter<Recording> {
    /**
     * The order of these names fixes the indexes that selectName returns, and the when branches
     * below depend on that order, so a reorder must change both together.
     */
    private val fieldNames = listOf(
        "id",
        "title",
        "position",
        "url",
        "thumbnailUrl",
        "sizeOfFile",
        "duration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Recording {
        var id: String? = null
        var title: String? = null
        var position: Int? = null
        var url: String? = null
        var thumbnailUrl: String? = null
        var sizeOfFile: String? = null
        var duration: Double? = null

        loop@ while(true) {
            // Any result outside 0 to 6 leaves the loop, and a key that never appears leaves its
            // variable null.
            when (reader.selectName(fieldNames)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> sizeOfFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // For example, {"id":"a","duration":1.5} yields a Recording with id "a", duration 1.5 and
        // the other five fields null.
        return Recording(id, title, position, url, thumbnailUrl, sizeOfFile, duration)
    }

    /**
     * Every field is written, and a null one becomes a JSON null, so the output always holds all
     * seven keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Recording) {
        writer.name("id")
        var nullableStringAdapter = NullableStringAdapter
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("position")
        var nullableIntAdapter = NullableIntAdapter
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
        writer.name("url")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
        writer.name("sizeOfFile")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.sizeOfFile)
        writer.name("duration")
        var nullableDoubleAdapter = NullableDoubleAdapter
        nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
}
