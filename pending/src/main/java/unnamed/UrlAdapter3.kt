package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Reads and writes a WordmarkAsset5 as a JSON object whose only field is url, passing the string
 * through StringAdapters in both directions.
 */
class UrlAdapter3 : FieldAdapter<WordmarkAsset5> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapters): WordmarkAsset5 {
        var url: String? = null

        while (true) {
            // selectName gives the field's index in URL_FIELDS; only 0 (url) is read, and any
            // other result ends the loop.
            when (reader.selectName(URL_FIELDS)) {
                0 -> url = StringAdapters.INSTANCE.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        // A missing or null url makes this throw, since the field is required.
        return WordmarkAsset5(
            url = url!!,
        )
    }

    /**
     * Writes only the url name and value; the enclosing object is not opened or closed here.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapters, value: WordmarkAsset5) {
        writer.name("url")
        StringAdapters.INSTANCE.toJson(writer, customScalarAdapters, value.url)
    }

    companion object {
        @JvmField
        val INSTANCE = UrlAdapter3()

        @JvmField
        val URL_FIELDS = ListUtils.listOfOne("url")
    }
}
