/*
 * Converts an Achievement to and from JSON through Apollo's Adapter interface. toJson writes the
 * six fields by name: the strings through the string adapter, unlockedAt through the untyped Any
 * adapter, and the two nested objects through StaticImageAdapter and ObjectTypeAdapter wrapped by
 * obj. fromJson reads the names in whatever order the JSON gives and matches each against
 * fieldNames. It builds the Achievement once the loop ends.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object AchievementAdapter : Adapter<Achievement> {
  /**
   * Order matters: fromJson maps selectName's returned index onto these positions, so reordering
   * this list requires renumbering the when branches.
   */
  val fieldNames = listOf(
    "name",
    "hint",
    "description",
    "unlockedAt",
    "unlockedStaticImage",
    "interactiveAssets",
  )

  /**
   * Writes only name and value pairs and never opens or closes an object itself, in the same order
   * as fieldNames.
   */
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Achievement,
  ) {
    writer.name("name"); Adapters.StringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.name
    )
    writer.name("hint"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.hint)
    writer.name("description"); Adapters.StringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.description
    )
    writer.name("unlockedAt"); Adapters.AnyAdapter.toJson(
      writer,
      customScalarAdapters,
      value.unlockedAt
    )
    writer.name("unlockedStaticImage"); Adapters.obj(StaticImageAdapter, true).toJson(
      writer,
      customScalarAdapters,
      value.unlockedStaticImage
    )
    // The only field wrapped in nullable, so a null value is written instead of failing.
    writer.name("interactiveAssets"); Adapters.nullable(Adapters.obj(ObjectTypeAdapter, true))
      .toJson(writer, customScalarAdapters, value.interactiveAssets)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): Achievement {
    // Each local starts null so that a field absent from the JSON is caught when the Achievement
    // is built. A name that appears twice overwrites the earlier value.
    var name: String? = null
    var hint: String? = null
    var description: String? = null
    var unlockedAt: Any? = null
    var unlockedStaticImage: StaticImage? = null
    var interactiveAssets: InteractiveAssets? = null
    // Any index outside 0..5 ends the loop.
    while (true) {
      // Example: for {"hint":"h","name":"n",...} the first call returns 1 and fills hint, and the
      // next returns 0 and fills name, so the JSON order need not match fieldNames.
      when (reader.selectName(fieldNames)) {
        0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hint = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // unlockedAt is read untyped, so only its presence is checked below, not its kind.
        3 -> unlockedAt = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> unlockedStaticImage =
          Adapters.obj(StaticImageAdapter, true).fromJson(reader, customScalarAdapters)
        5 -> interactiveAssets =
          Adapters.nullable(Adapters.obj(ObjectTypeAdapter, true))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing required field fails here with a NullPointerException; only interactiveAssets may
    // stay null.
    return Achievement(
      name = name!!,
      hint = hint!!,
      description = description!!,
      unlockedAt = unlockedAt!!,
      unlockedStaticImage = unlockedStaticImage!!,
      interactiveAssets = interactiveAssets,
    )
  }
}
