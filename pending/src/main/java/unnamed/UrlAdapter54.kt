/*
 * Writes and reads a UrlWrapper as JSON with a single "url" field, handled by the nullable string
 * adapter.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object UrlAdapter54 : Adapter2<UrlWrapper> {
    val URL_KEYS: List<String> =
        singletonListOf("url")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UrlWrapper,
    ) {
        writer.name("url")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.url)
    }

    override fun read(
        reader: JsonReader3,
        customScalarAdapters: CustomScalarAdapters,
    ): UrlWrapper {
        var url: String? = null
        // Only a "url" key is consumed, and any other selectName result stops reading. A missing
        // key therefore leaves url null, and a repeated one keeps the last value.
        while (true) {
            when (reader.selectName(URL_KEYS)) {
                0 -> url = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        return UrlWrapper(url)
    }
}
