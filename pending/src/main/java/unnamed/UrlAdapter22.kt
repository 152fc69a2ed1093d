/*
 * Converts UrlData to and from a JSON object with one nullable string field, url, through Apollo's
 * Adapter interface. write emits the name, then the value, which may be null. read matches fields
 * by their position in names and returns UrlData when no further match arrives.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object UrlAdapter22 : Adapter<UrlData> {

    /**
     * Position 0 here matches the 0 branch in read.
     */
    val names = singletonListOf("url")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UrlData) {
        writer.name("url")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.url)
    }

    override fun read(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): UrlData {
        var url: String? = null
        // Loops until selectName returns anything but 0, then builds UrlData. The url stays null
        // if it was never read.
        while (true) {
            when (reader.selectName(names)) {
                0 -> url = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> return UrlData(url)
            }
        }
    }
}
