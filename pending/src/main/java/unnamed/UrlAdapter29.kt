/*
 * Reads and writes the single-field embedded object of MasterclassSummaryDto for Apollo, mapping
 * the JSON name url through the nullable string adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UrlAdapter29 : Adapter<MasterclassSummaryDto.embedded> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MasterclassSummaryDto.embedded {

        var url: String? = null

        // Reads names until selectName returns anything but 0, the index of url; if url never
        // appears, it stays null.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                
                0 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
    
                else -> break
            }
        }

        return MasterclassSummaryDto.embedded(url = url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MasterclassSummaryDto.embedded) {
        // The url name is written even when the value is null, and the nullable adapter then emits
        // an explicit null.
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    
}
