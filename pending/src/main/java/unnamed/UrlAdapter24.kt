/*
 * Reads and writes an ImageUrl as a JSON object whose only required key is the string url.
 * fromJson keeps the last url value read and stops when selectName gives anything but 0, then
 * requires that url was set. toJson writes that single key and leaves the object's braces to the
 * caller.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object UrlAdapter24 : Adapter2<ImageUrl> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): ImageUrl {
        var url: String? = null

        // Any result other than 0 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException when "url" was absent or null in the input.
        return ImageUrl(
            url = url!!
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ImageUrl) {
        writer.name("url")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
