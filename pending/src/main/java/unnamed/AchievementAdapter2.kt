/*
 * Converts a LatestAchievement2 to and from GraphQL response JSON through Apollo's Adapter
 * interface. fromJson collects each field into a local nullable by its position in RESPONSE_NAMES,
 * then builds the object. Every field except interactiveAssets must be present. toJson writes the
 * same seven keys in the same order. Nested objects are handed to UnlockedStaticImageAdapter and
 * FragmentAdapter3.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object AchievementAdapter2 : Adapter<LatestAchievement2> {
  /**
   * The position of each name is the branch number used in fromJson's when, so reordering this
   * list would route values into the wrong fields.
   */
  val RESPONSE_NAMES = listOf("name", "description", "status", "unlockedAt", "hint", "unlockedStaticImage", "interactiveAssets")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LatestAchievement2 {
    var name: String? = null
    var description: String? = null
    var status: AchievementStatus? = null
    var unlockedAt: Any? = null
    var hint: String? = null
    var unlockedStaticImage: UnlockedStaticImage3? = null
    var interactiveAssets: InteractiveAssets3? = null
    while (true) {
      // selectName yields the index of the matched key in RESPONSE_NAMES; any other result ends
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // A status string that matches no AchievementStatus rawValue becomes UNKNOWN__ instead of
        // failing, so new server values still parse.
        2 -> status = ComposeNodeHelper.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { AchievementStatus.values().find { value -> value.rawValue == it } ?: AchievementStatus.UNKNOWN__ }
        3 -> unlockedAt = Adapters.anyAdapter.fromJson(reader, customScalarAdapters)
        4 -> hint = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        5 -> unlockedStaticImage = Adapters.obj(UnlockedStaticImageAdapter, true).fromJson(reader, customScalarAdapters)
        6 -> interactiveAssets = Adapters.nullable(Adapters.obj(FragmentAdapter3, true))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws if that key was missing or null in the JSON; only interactiveAssets is
    // allowed to stay null.
    return LatestAchievement2(
      name = name!!,
      description = description!!,
      status = status!!,
      unlockedAt = unlockedAt!!,
      hint = hint!!,
      unlockedStaticImage = unlockedStaticImage!!,
      interactiveAssets = interactiveAssets
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: LatestAchievement2) {
    writer.name("name")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("description")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("status")
    // Writes the enum's rawValue string, the same value fromJson matches against.
    writer.value(value.status.rawValue)
    writer.name("unlockedAt")
    Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)
    writer.name("hint")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.hint)
    writer.name("unlockedStaticImage")
    Adapters.obj(UnlockedStaticImageAdapter, true).toJson(writer, customScalarAdapters, value.unlockedStaticImage)
    writer.name("interactiveAssets")
    (Adapters.nullable(Adapters.obj(FragmentAdapter3, true))).toJson(writer, customScalarAdapters, value.interactiveAssets)
  }
}
