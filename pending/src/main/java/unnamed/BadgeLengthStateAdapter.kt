/*
 * Reads and writes the badge, length and state object of a GraphQL response with Apollo's JSON
 * reader and writer. fromJson matches each incoming name by its position in RESPONSE_NAMES, and
 * toJson writes the same three names in that order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BadgeLengthStateAdapter : Adapter<AllTransformations.CurrentStreak> {
  val RESPONSE_NAMES: List<String> = listOf("badge", "length", "state")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AllTransformations.CurrentStreak {
    var badge: Badge4? = null
    var length: Int? = null
    var state: ItemState? = null

    loop@ while (true) {
      // selectName returns an index into RESPONSE_NAMES, so the list order decides which branch
      // handles each key. Any result outside 0..2 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> badge = ColorAdapter3.obj().fromJson(reader, customScalarAdapters)
        1 -> length = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          val __rawValue = reader.nextString()!!
          // A string that matches no rawValue becomes UNKNOWN__ instead of failing.
          state = ItemState.values().find { it.rawValue == __rawValue } ?: ItemState.UNKNOWN__
        }

        else -> break@loop
      }
    }

    // All three fields must have been read; if one is missing, its !! throws.
    return AllTransformations.CurrentStreak(
      badge = badge!!,
      length = length!!,
      state = state!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AllTransformations.CurrentStreak
  ) {
    writer.name("badge")
    ColorAdapter3.obj().toJson(writer, customScalarAdapters, value.badge)
    writer.name("length")
    IntAdapter.toJson(writer, customScalarAdapters, value.length)
    writer.name("state")
    writer.value(value.state.rawValue)
  }
}
