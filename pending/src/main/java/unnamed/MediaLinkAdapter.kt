/*
 * Maps an InteractiveAssetsRevealAnimation to and from Apollo JSON as three nullable string
 * fields: url, name and thumbnailUrl. toJson writes the three name and value pairs in a fixed
 * order but never opens or closes an object itself. fromJson matches each incoming name against
 * FIELD_NAMES and stores the value in the matching local. It builds the result on the first name
 * it does not match, and any field it never saw stays null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object MediaLinkAdapter : Adapter<InteractiveAssetsRevealAnimation> {
    /**
     * The order here fixes the indexes that fromJson switches on: 0 is url, 1 is name and 2 is
     * thumbnailUrl.
     */
    val FIELD_NAMES = ListFactory.of(arrayOf("url", "name", "thumbnailUrl"))

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: InteractiveAssetsRevealAnimation) {
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("thumbnailUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InteractiveAssetsRevealAnimation {
        var url: String? = null
        var name: String? = null
        var thumbnailUrl: String? = null
        // The loop ends only through the else branch, when selectName reports no matching name.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    thumbnailUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> return InteractiveAssetsRevealAnimation(url, name, thumbnailUrl)
            }
        }
    }
}
