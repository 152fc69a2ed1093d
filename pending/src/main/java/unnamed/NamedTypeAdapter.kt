/*
 * Reads and writes UnlockedAchievement.NamedType, which pairs an object's __typename with that
 * same object's fields as parsed by AchievementDataAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedTypeAdapter : Adapter<UnlockedAchievement.NamedType> {
    val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockedAchievement.NamedType {
        var typeName: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // After the loop the reader has already moved past the object's fields. Rewinding returns
        // it to the start of the current object so AchievementDataAdapter can read every field
        // again from the beginning.
        reader.rewind()
        val achievementData = AchievementDataAdapter.fromJson(reader, customScalarAdapters)
        // typeName!! throws a NullPointerException when the object had no __typename.
        return UnlockedAchievement.NamedType(
            __typename = typeName!!,
            achievementData = achievementData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UnlockedAchievement.NamedType
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object right after __typename, without opening a
        // nested object.
        AchievementDataAdapter.toJson(writer, customScalarAdapters, value.achievementData)
    }
}
