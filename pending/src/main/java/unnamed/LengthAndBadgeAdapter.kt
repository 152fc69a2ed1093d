/*
 * Reads and writes LongestStreak2 as a length integer and a badge object, with the badge going
 * through TypenameAdapter46.obj(true). fromJson matches keys by name, so the two may arrive in
 * either order; toJson always emits length first, then badge.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LengthAndBadgeAdapter : Adapter<LongestStreak2> {
  /**
   * Positions matter: selectName returns 0 for length and 1 for badge, matching the when branches
   * below.
   */
  val RESPONSE_NAMES: List<String> = listOf("length", "badge")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LongestStreak2 {
    var _length: kotlin.Int? = null
    var _badge: Badge2? = null
    // The unlabelled break leaves this while loop, not just the when.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _length = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) here must match the call in toJson, unlike the false used elsewhere.
        1 -> _badge = TypenameAdapter46.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required; if either key is absent, the !! throws NullPointerException.
    return LongestStreak2(
        length = _length!!,
        badge = _badge!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LongestStreak2,
  ) {
    writer.name("length")
    IntAdapter.toJson(writer, customScalarAdapters, value.length)
    writer.name("badge")
    TypenameAdapter46.obj(true).toJson(writer, customScalarAdapters, value.badge)
  }
}
