/*
 * Reads a StreakBadge2 by first picking out __typename, then rewinding and passing the whole
 * object to ColorAdapter.readColor for the fragment fields. Writing mirrors this: __typename
 * first, then ColorAdapter.writeColor adds its fields to the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object TypenameFragmentAdapter6 : Adapter<StreakBadge2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      StreakBadge2 {
    var streakBadge_Typename: String? = null

    while (true) {
      // Any index other than 0 ends the loop; the fields left unread are picked up by the fragment
      // reader after the rewind.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> streakBadge_Typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinds so the fragment reader sees the whole object again, including the __typename already
    // consumed.
    reader.rewind()
    val streakBadgeFields = ColorAdapter.readColor(reader, customScalarAdapters)

    // A response without __typename throws at the !! here.
    return StreakBadge2(
      __typename = streakBadge_Typename!!,
      streakBadgeFields = streakBadgeFields
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StreakBadge2,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Adds the fragment's fields after __typename, with no nested object of their own.
    ColorAdapter.writeColor(writer, customScalarAdapters, value.streakBadgeFields)
  }
}
