/*
 * Converts an AchievementsState to and from JSON holding a single "currentAchievements" field,
 * with the nested object handled by CurrentAchievementsObjectAdapter wrapped through
 * Adapters.optional. Writing emits that one name and value, and reading loops over names until one
 * other than "currentAchievements" comes up.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object CurrentAchievementsAdapter : Adapter<AchievementsState> {
  val RESPONSE_NAMES: List<String> = listOf(
    "currentAchievements"
  )


  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementsState,
  ) {
    writer.name("currentAchievements")
    Adapters.optional(CurrentAchievementsObjectAdapter, false).toJson(writer, customScalarAdapters,
        value.currentAchievements)
  }

  @Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName"
  )
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AchievementsState {
    var _currentAchievements: CurrentAchievements? = null
    while (true) {
      // selectName gives 0 for "currentAchievements", so any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _currentAchievements = Adapters.optional(CurrentAchievementsObjectAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws if the field never set a non-null value.
    return AchievementsState(
      currentAchievements = _currentAchievements!!
    )
  }
}
