/*
 * Decodes an UnlockedAchievement2 in two passes over one JSON object: it first reads only
 * __typename, then rewinds so AchievementDataAdapter reads the fragment fields from the start.
 * Encoding mirrors this by writing __typename and then the fragment's fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object TypenameAdapter14 : Adapter<UnlockedAchievement2> {
    /**
     * selectName returns 0 only for __typename, and any other result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UnlockedAchievement2 {
        // Stays null if the object has no __typename key.
        var typename_: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename_ = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The typename loop has already consumed fields, so rewind lets the fragment adapter read
        // the same object from its start.
        reader.rewind()
        val unlockedAchievementFields_ = AchievementDataAdapter.fromJson(reader, customScalarAdapters)

        // typename_!! throws when the response carried no __typename.
        return UnlockedAchievement2(
            typename = typename_!!,
            unlockedAchievementFields = unlockedAchievementFields_
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UnlockedAchievement2) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment fields go straight into the same object after __typename, with no nested
        // object.
        AchievementDataAdapter.toJson(writer, customScalarAdapters, value.unlockedAchievementFields)
    }
}
