/*
 * Reads and writes a StreakBadge for Apollo as __typename plus fields that ColorAdapter handles
 * within the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object StreakBadgeAdapter : Adapter<StreakBadge> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: CustomScalarAdapters): StreakBadge {
        var str: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding lets ColorAdapter read that object again from its first field.
        reader.rewind()
        val color = ColorAdapter.fromJson(reader, customScalarAdapters)
        // A response without __typename fails here with a NullPointerException.
        return StreakBadge(str!!, color)
    }

    override fun write(
        writer: JsonStreamWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StreakBadge
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        ColorAdapter.write(writer, customScalarAdapters, value.streakBadgeFields)
    }
}
