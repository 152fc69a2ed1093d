/*
 * Converts Badge4.Color to and from JSON: fromJson matches names against RESPONSE_NAMES to fill
 * the hex string and, through ColorAdapter4, the RGBA value, and toJson writes both back in that
 * order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ColorAdapter3 : Adapter<Badge4.Color> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Badge4.Color {
        var colorHex: String? = null
        var colorRgba: ColorAdapter4.RgbaValue? = null
        while (true) {
            // Index 0 or 1 follows the order of RESPONSE_NAMES, and any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> colorHex = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> colorRgba = Adapters.optional(ColorAdapter4, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: if either name never appeared, its !! throws
        // NullPointerException.
        return Badge4.Color(colorHex!!, colorRgba!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Badge4.Color) {
        writer.name("colorHex")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.colorHex)
        writer.name("colorRgba")
        Adapters.optional(ColorAdapter4, false).toJson(writer, customScalarAdapters, value.colorRgba)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("colorHex", "colorRgba")
}
