/*
 * Converts ImageInfo to and from JSON through Apollo's Adapter interface, using
 * Adapters.NullableStringAdapter for each of the four string fields. fromJson collects values into
 * local variables as the reader matches names, then builds one ImageInfo at the end. toJson writes
 * each name followed by its value. The object keeps no state beyond the fixed name list.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ImageInfoAdapter : Adapter<ImageInfo> {
    /**
     * selectName returns an index into this list, so its order must match the when branches below.
     */
    private val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("name", "status", "url", "thumbnailUrl")

    /**
     * Fields may arrive in any order, and a repeated name overwrites the earlier value: url "a"
     * then url "b" yields url "b".
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageInfo {
        var _name: kotlin.String? = null
        var _status: kotlin.String? = null
        var _url: kotlin.String? = null
        var _thumbnailUrl: kotlin.String? = null
        while (true) {
            // Any result other than 0 to 3 ends the loop; a field never read stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    _status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    _url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 ->
                    _thumbnailUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional and all are strings, so reordering them would silently put
        // values in the wrong properties.
        return ImageInfo(
            _name,
            _status,
            _url,
            _thumbnailUrl
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ImageInfo,
    ) {
        // Writes all four names in RESPONSE_NAMES order, including the null values.
        writer.name("name")
        // Each name call must be followed by exactly one value write to keep the JSON well formed.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("status")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("thumbnailUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
}
