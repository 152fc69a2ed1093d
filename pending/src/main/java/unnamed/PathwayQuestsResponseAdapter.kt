/*
 * Converts a LifetimeActionListQuery.Level to and from Apollo JSON. It matches field names to
 * RESPONSE_NAMES positions while reading, and writes the four fields in list order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PathwayQuestsResponseAdapter : Adapter<LifetimeActionListQuery.Level> {
  val RESPONSE_NAMES: List<String> = listOf(
      "level",
      "name",
      "bundles",
      "webinarDropdownEligible"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LifetimeActionListQuery.Level {
    var level: Int? = null
    var name: String? = null
    var bundles: List<String>? = null
    var webinarDropdownEligible: Boolean? = null
    while (true) {
      // Fields may arrive in any order; a result outside 0..3 ends the loop, and a repeated name
      // overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> level = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> bundles = Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
        3 -> webinarDropdownEligible = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // level and name may stay null, but bundles and webinarDropdownEligible must have appeared or
    // !! throws; each bundle entry must be a non-null string.
    return LifetimeActionListQuery.Level(
      level = level,
      name = name,
      bundles = bundles!!,
      webinarDropdownEligible = webinarDropdownEligible!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LifetimeActionListQuery.Level,
  ) {
    // Only the pairs are written; the enclosing object is left to the caller.
    writer.name("level")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("bundles")
    Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.bundles)
    writer.name("webinarDropdownEligible")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.webinarDropdownEligible)
  }
}
