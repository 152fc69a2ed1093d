/*
 * Apollo adapter that maps a JSON object holding one primaryIdentity string to BrandIdentity and
 * back, converting through the raw values of IdentityType.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object PrimaryIdentityAdapter : Adapter<BrandIdentity> {
  private val RESPONSE_NAMES: List<String> = listOf("primaryIdentity")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      BrandIdentity {
    var primaryIdentity: IdentityType? = null
    while (true) {
      // Index 0 is primaryIdentity, and any other selectName result ends the reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val rawValue = ReaderHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Unrecognized raw values map to UNKNOWN__
          primaryIdentity =
              IdentityType.values().firstOrNull { it.rawValue == rawValue } ?: IdentityType.UNKNOWN__
        }
        else -> {
          // Throws NullPointerException when the object had no primaryIdentity field, because the
          // loop then leaves the variable null.
          return BrandIdentity(
            primaryIdentity = primaryIdentity!!
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrandIdentity,
  ) {
    writer.name("primaryIdentity")
    // Writes the enum's raw value. For example, an unrecognized string read as UNKNOWN__ is
    // written back as the raw value of UNKNOWN__, not as the original string.
    writer.value(value.primaryIdentity.rawValue)
  }
}
