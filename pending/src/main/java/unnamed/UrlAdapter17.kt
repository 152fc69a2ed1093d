/*
 * Reads and writes a SeriesResourceCoverAsset as a JSON object with a single string field, url.
 * fromJson picks url out by name, and toJson writes the same field back. Opening and closing the
 * object is left to the caller.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter17 : Adapter<SeriesResourceCoverAsset> {
    val URL_FIELDS = listOf("url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SeriesResourceCoverAsset {
        var url: String? = null

        while(true) {
            // The loop ends at the first index outside URL_FIELDS.
            var fieldIndex = reader.selectName(URL_FIELDS)

            when (fieldIndex) {
                0 -> {
                    // A repeated url key overwrites the earlier value.
                    url = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break
                }
            }
        }
        
        // url is required; a missing url throws here rather than building an empty asset.
        return SeriesResourceCoverAsset(url!! )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,  
        value: SeriesResourceCoverAsset
    ) {
        writer.name("url")
        // Written with the same non-null string adapter that fromJson uses to read it.
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
