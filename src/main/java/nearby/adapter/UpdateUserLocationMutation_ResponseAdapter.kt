/*
 * Converts the UpdateUserLocationMutation response between JSON and its Data and SetLocation
 * types. Data.fromJson looks for the setLocation key and lets obj() open the nested object before
 * SetLocation.fromJson reads its status. nullable() maps a JSON null to a null field. Writing
 * mirrors this path: Data.toJson always emits setLocation, and SetLocation.toJson always emits
 * status, with null written explicitly when the value is missing.
 */
package nearby.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import nearby.UpdateUserLocationMutation

public object UpdateUserLocationMutation_ResponseAdapter {
  public object Data : Adapter<UpdateUserLocationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("setLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserLocationMutation.Data {
      var _setLocation: UpdateUserLocationMutation.SetLocation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested setLocation object before SetLocation.fromJson reads it. A JSON
          // null gives a null setLocation, and so does a missing key, since the variable starts as
          // null.
          0 -> _setLocation = SetLocation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserLocationMutation.Data(
        setLocation = _setLocation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserLocationMutation.Data
    ) {
      writer.name("setLocation")
      SetLocation.obj().nullable().toJson(writer, customScalarAdapters, value.setLocation)
    }
  }

  public object SetLocation : Adapter<UpdateUserLocationMutation.SetLocation> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserLocationMutation.SetLocation {
      var _status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is status, and anything else stops the loop. So {"status": "ok"} gives
          // SetLocation(status = "ok"), and {} leaves status null.
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserLocationMutation.SetLocation(
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserLocationMutation.SetLocation
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
