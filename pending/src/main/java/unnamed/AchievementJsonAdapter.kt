/*
 * Converts Achievement2 objects to and from GraphQL response JSON. fromJson accepts the fields in
 * any order: selectName matches each name against RESPONSE_NAMES, the value goes into a nullable
 * local, and the object is built when the loop ends. toJson writes the same seven fields in a
 * fixed order. Nested objects go through TypenamedObjectAdapter and InteractiveAssetAdapter, each
 * wrapped with obj(true).
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object AchievementJsonAdapter : Adapter<Achievement2> {
  /**
   * selectName returns an index into this list, and the when branches in fromJson are keyed by
   * those indexes, so entries must not be reordered without updating the branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "description",
      "status",
      "unlockedAt",
      "hint",
      "unlockedStaticImage",
      "interactiveAssets"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Achievement2 {
    var _name: String? = null
    var _description: String? = null
    var _status: AchievementStatus? = null
    var _unlockedAt: Any? = null
    var _hint: String? = null
    var _unlockedStaticImage: UnlockedStaticImage4? = null
    var _interactiveAssets: AchievementInteractive? = null
    // Any selectName result outside 0..6 takes the else branch and ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // A JSON null here makes the !! throw. A string that matches no rawValue becomes
          // UNKNOWN__ rather than failing.
          val __status = reader.nextString()!!
          _status = AchievementStatus.values().find { it.rawValue == __status } ?:
              AchievementStatus.UNKNOWN__
        }
        3 -> _unlockedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> _hint = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _unlockedStaticImage =
            TypenamedObjectAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // This is the only field read through nullable(), so it is the only one that accepts JSON
        // null.
        6 -> _interactiveAssets =
            InteractiveAssetAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Every field except interactiveAssets is required, so if its name never appeared, its local
    // is still null and the !! throws.
    return Achievement2(
      name = _name!!,
      description = _description!!,
      status = _status!!,
      unlockedAt = _unlockedAt!!,
      hint = _hint!!,
      unlockedStaticImage = _unlockedStaticImage!!,
      interactiveAssets = _interactiveAssets
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Achievement2,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("status")
    // Status is written as rawValue, the same string that fromJson matches against.
    writer.value(value.status.rawValue)
    writer.name("unlockedAt")
    AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)
    writer.name("hint")
    StringAdapter.toJson(writer, customScalarAdapters, value.hint)
    writer.name("unlockedStaticImage")
    TypenamedObjectAdapter.obj(true).toJson(writer, customScalarAdapters,
      value.unlockedStaticImage)
    writer.name("interactiveAssets")
    InteractiveAssetAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.interactiveAssets)
  }
}
