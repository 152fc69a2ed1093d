/*
 * Converts a growth-progress record to and from JSON through Apollo adapters. toJson writes eight
 * fields in a fixed order: five ints, a streak object, and two lists of achievement and
 * category-progress objects. fromJson accepts the fields in whatever order they arrive and holds
 * each one in a local. It builds GrowthProgress only after the read loop ends. StreakAdapter,
 * AchievementAdapter2 and CategoryProgressAdapter handle the nested objects, each wrapped by
 * Adapters.optional.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object ProgressStatsAdapter2 : Adapter<GrowthProgress> {
  /**
   * Order matters: selectName returns an index into this list, and fromJson maps indexes 0..7 to
   * fields by position.
   */
  public val fieldNames: List<String> = listOf(
      "achievementsEarned",
      "lessonsCompleted",
      "meditationsCompleted",
      "questsCompleted",
      "timeSpentMeditating",
      "currentStreak",
      "latestAchievements",
      "progressInCategories",
  )

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GrowthProgress,
  ) {
    writer.name("achievementsEarned")
    // One int adapter is fetched and reused for all five counters.
    val intAdapter = Adapters.intAdapter
    intAdapter.toJson(writer, customScalarAdapters, value.achievementsEarned)
    writer.name("lessonsCompleted")
    intAdapter.toJson(writer, customScalarAdapters, value.lessonsCompleted)
    writer.name("meditationsCompleted")
    intAdapter.toJson(writer, customScalarAdapters, value.meditationsCompleted)
    writer.name("questsCompleted")
    intAdapter.toJson(writer, customScalarAdapters, value.questsCompleted)
    writer.name("timeSpentMeditating")
    intAdapter.toJson(writer, customScalarAdapters, value.timeSpentMeditating)
    writer.name("currentStreak")
    // The streak goes through StreakAdapter wrapped by Adapters.optional, the same pairing
    // fromJson uses at index 5.
    Adapters.optional(StreakAdapter, false).toJson(writer, customScalarAdapters,
        value.currentStreak)
    writer.name("latestAchievements")
    // Each list element goes through the optional-wrapped AchievementAdapter2, but the list itself
    // is not wrapped. This matches the List<AchievementNode?> that fromJson builds.
    Adapters.list(Adapters.optional(AchievementAdapter2, false)).toJson(writer, customScalarAdapters,
        value.latestAchievements)
    writer.name("progressInCategories")
    Adapters.list(Adapters.optional(CategoryProgressAdapter, false)).toJson(writer, customScalarAdapters,
        value.progressInCategories)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GrowthProgress {
    var achievementsEarned: Int? = null
    var lessonsCompleted: Int? = null
    var meditationsCompleted: Int? = null
    var questsCompleted: Int? = null
    var timeSpentMeditating: Int? = null
    var currentStreak: CurrentStreak? = null
    var latestAchievements: List<AchievementNode?>? = null
    var progressInCategories: List<CategoryProgressNode?>? = null
    // The loop keeps reading until selectName returns something outside 0..7. If a name appears
    // twice, the later value overwrites the earlier one.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> achievementsEarned = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        1 -> lessonsCompleted = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        2 -> meditationsCompleted = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        3 -> questsCompleted = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        4 -> timeSpentMeditating = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        // The streak is read into a local. Its presence is checked only when the object is built.
        5 -> currentStreak = Adapters.optional(StreakAdapter, false).fromJson(reader, customScalarAdapters)
        6 -> latestAchievements = Adapters.list(Adapters.optional(AchievementAdapter2, false)).fromJson(reader, customScalarAdapters)
        7 -> progressInCategories = Adapters.list(Adapters.optional(CategoryProgressAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field goes through !!, so a response that lacks any of the eight names throws a
    // NullPointerException here. For example, a payload with all five counts and both lists but no
    // currentStreak fails at currentStreak!!.
    return GrowthProgress(
      achievementsEarned = achievementsEarned!!,
      lessonsCompleted = lessonsCompleted!!,
      meditationsCompleted = meditationsCompleted!!,
      questsCompleted = questsCompleted!!,
      timeSpentMeditating = timeSpentMeditating!!,
      currentStreak = currentStreak!!,
      latestAchievements = latestAchievements!!,
      progressInCategories = progressInCategories!!,
    )
  }
}
