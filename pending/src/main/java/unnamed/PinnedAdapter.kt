/*
 * Reads a JSON object with a required boolean "pinned" into StatusData and writes it back as that
 * single field. fromJson loops over names until one is not "pinned".
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PinnedAdapter : Adapter<StatusData> {
  /**
   * The index selectName returns is the position in this list, so "pinned" must stay at 0 to reach
   * the branch below.
   */
  private val PINNED_NAMES = listOf("pinned")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusData {
    var pinned: Boolean? = null
    // Any index other than 0 from selectName ends the loop.
    loop@ while (true) {
      when (reader.selectName(PINNED_NAMES)) {
        // If "pinned" repeats, each later value replaces the earlier one.
        0 -> pinned = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // "pinned" is required: if it is absent, pinned!! throws NullPointerException.
    return StatusData(
      pinned = pinned!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusData) {
    writer.name("pinned")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.pinned)
  }
}
