/*
 * Apollo adapter that reads and writes Rendition6 as a JSON object with four string fields. id,
 * url and status go through the nullable string adapter, while sizeOfFile uses the non-null
 * StringAdapter. fromJson collects the fields into locals in any order and then builds the object,
 * requiring sizeOfFile to be present.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FileInfoAdapter : Adapter<Rendition6> {

    /**
     * The position of each name is the index that selectName returns, and the when branches below
     * rely on that, so reordering this list needs matching branch changes.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "url",
        "status",
        "sizeOfFile"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Rendition6) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("sizeOfFile")
        StringAdapter.toJson(writer, customScalarAdapters, value.sizeOfFile)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Rendition6 {
        var id: String? = null
        var url: String? = null
        var status: String? = null
        var sizeOfFile: String? = null

        // The loop ends on any index outside 0..3. A key that appears twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> sizeOfFile = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Absent nullable fields stay null, but a missing sizeOfFile makes !! throw
        // NullPointerException.
        return Rendition6(
            id = id,
            url = url,
            status = status,
            sizeOfFile = sizeOfFile!!
        )
    }
}
