/*
 * Converts a Perpetual to and from a JSON object holding one nullable boolean under the key
 * perpetual. toJson and fromJson share no state.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

public object PerpetualAdapter : Adapter2<Perpetual> {
  /**
   * Position 0 in this list is the branch fromJson takes for the perpetual key.
   */
  public val RESPONSE_NAMES = listOf<String>("perpetual")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Perpetual
  ) {
    // The name is written even when the value is null.
    writer.name("perpetual")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.perpetual)
  }

  override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): Perpetual {
    var perpetual: Boolean? = null
    // A missing key leaves perpetual null rather than failing.
    while(true) {
      // Any result other than 0 ends the loop. A repeated perpetual key overwrites the earlier
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> perpetual = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Perpetual(
      perpetual)
  }
}
