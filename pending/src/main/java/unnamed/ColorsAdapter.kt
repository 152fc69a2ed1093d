/*
 * Apollo JSON adapter for a four-integer color value. Reading collects alpha, blue, green and red
 * by name in any order, and writing emits them as name/value pairs in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ColorsAdapter : Adapter<ColorData> {
    @JvmField
    val fieldNames = listOf("alpha", "blue", "green", "red")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorData {
        var alpha: Int? = null
        var blue: Int? = null
        var green: Int? = null
        var red: Int? = null
        while (true) {
            // selectName answers with an index into fieldNames, and any other result ends the
            // loop.
            when (reader.selectName(fieldNames)) {
                0 -> alpha = Adapters.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                1 -> blue = Adapters.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                2 -> green = Adapters.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                3 -> red = Adapters.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                else -> break
            }
        }
        // A field absent from the JSON stays null, so the !! throws a NullPointerException.
        return ColorData(alpha!!, blue!!, green!!, red!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColorData) {
        // Only the name/value pairs are written; opening and closing the enclosing object is left
        // to the caller.
        writer.name("alpha")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.alpha)
        writer.name("blue")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.blue)
        writer.name("green")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.green)
        writer.name("red")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.red)
    }
}
