/*
 * Converts between a JSON object holding colorHex and colorRgba and a StreakBadgeFields value.
 * fromJson accepts the two fields in any order, and toJson always writes them in a fixed order.
 * The nested colorRgba object goes through ColorsAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the colorHex / colorRgba fields.
 */
object ColorAdapter : Adapter<StreakBadgeFields> {
    
    /**
     * The order of this list is part of the parsing logic, because selectName returns a position
     * in it: 0 means colorHex and 1 means colorRgba.
     */
    val FIELD_NAMES = listOf("colorHex", "colorRgba")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StreakBadgeFields {
        var colorHex: String? = null
        var colorRgba: ColorRgba? = null
        
        // Any index other than 0 or 1 ends the loop, and whatever has been read so far is used to
        // build the result.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    colorHex = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    colorRgba = Adapters.obj(ColorsAdapter, false).fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        
        // Both fields are required: the !! throws a NullPointerException if either key was missing
        // or held JSON null.
        return StreakBadgeFields(
            colorHex = colorHex!!,
            colorRgba = colorRgba!!
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StreakBadgeFields) {
        writer.name("colorHex")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.colorHex)
        writer.name("colorRgba")
        Adapters.obj(ColorsAdapter, false).toJson(writer, customScalarAdapters, value.colorRgba)
    }
}
