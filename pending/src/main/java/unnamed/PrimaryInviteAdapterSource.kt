package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Field order in toJson matches fieldNames. fromJson accepts those names in any order and stops at the
 * first name outside the list.
 */
public object PrimaryInviteAdapterSource : Adapter<PrimaryInviteData> {
  val fieldNames: List<String> = ListFactory.of("primaryStatus", "blockedMe",
      "blockedByMe")

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrimaryInviteData,
  ) {
    writer.name("primaryStatus")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, `value`.primaryStatus)
    writer.name("blockedMe")
    val booleanAdapter = Adapters.booleanAdapter
    // Writes blockedMe with the boolean adapter, then the name of the next field
    PathShapes.writeThenName(`value`.blockedMe, booleanAdapter, writer, customScalarAdapters,
        "blockedByMe")
    booleanAdapter.toJson(writer, customScalarAdapters, `value`.blockedByMe)
  }

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PrimaryInviteData {
    var _primaryStatus: String? = null
    var _blockedMe: Boolean? = null
    var _blockedByMe: Boolean? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> _primaryStatus =
            Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _blockedMe = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _blockedByMe = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // blockedMe and blockedByMe throw here when either is absent from the input. primaryStatus may
    // stay null.
    return PrimaryInviteData(_primaryStatus, _blockedMe!!, _blockedByMe!!)
  }
}
