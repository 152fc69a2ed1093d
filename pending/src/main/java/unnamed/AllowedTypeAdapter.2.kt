/*
 * Reads and writes AllowedType as a JSON object with the fields allowed and type. Writing emits
 * allowed through mh.f, then type as the enum's raw value. Reading loops over selectName and fills
 * whichever of the two fields appear, stopping at the first result other than 0 or 1.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object AllowedTypeAdapter : fh<AllowedType> {
  /**
   * The order matters because selectName returns an index into this list: 0 is allowed and 1 is
   * type.
   */
  val RESPONSE_NAMES: List<String> = ListFactory.listOf(arrayOf(
    "allowed",
    "type"
  ))

  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    `value`: AllowedType
  ) {
    writer.name("allowed")
    // writeValueThenName writes allowed through mh.f and then the name "type", so the next line
    // only has to supply that field's value.
    WriterOutlines.writeValueThenName(value.allowed, mh.f, writer, customScalarAdapters, "type")
    writer.value(value.type.rawValue)
  }

  override fun b(reader: JsonReader2, customScalarAdapters: n94):
      AllowedType {
    var allowed: Boolean? = null
    var type: PermissionType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> allowed = mh.f.b(reader, customScalarAdapters) as Boolean?
        1 -> {
          val rawValue = ReaderOutlines.checkedNextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Raw values without a matching constant map to UNKNOWN__.
          type = PermissionType.values().firstOrNull { it.rawValue == rawValue } ?: PermissionType.UNKNOWN__
        }
        else -> break
      }
    }
    // Both fields must have been read. If either is absent, its !! throws NullPointerException
    // instead of building a partial object.
    return AllowedType(
      allowed = allowed!!,
      type = type!!
    )
  }
}
