/*
 * Converts the UpdateNearbyRadiusMutation response between JSON and its Data and UpdateProfile
 * types. Data.fromJson reads the updateProfile key and passes the nested object to
 * UpdateProfile.fromJson through obj(), which opens and closes that object. nullable() lets a JSON
 * null through as a null field. The toJson methods follow the same path outward and write every
 * key even when its value is null.
 */
package nearby.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import nearby.UpdateNearbyRadiusMutation

public object UpdateNearbyRadiusMutation_ResponseAdapter {
  public object Data : Adapter<UpdateNearbyRadiusMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateNearbyRadiusMutation.Data {
      var _updateProfile: UpdateNearbyRadiusMutation.UpdateProfile? = null
      while (true) {
        // Index 0 is updateProfile, the only entry in RESPONSE_NAMES, and any other result ends
        // the loop. A key missing from the input leaves the field null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateProfile =
              UpdateProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateNearbyRadiusMutation.Data(
        updateProfile = _updateProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateNearbyRadiusMutation.Data
    ) {
      writer.name("updateProfile")
      UpdateProfile.obj().nullable().toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  public object UpdateProfile : Adapter<UpdateNearbyRadiusMutation.UpdateProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateNearbyRadiusMutation.UpdateProfile {
      var _status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"status": "ok"} gives UpdateProfile(status = "ok"), while {} leaves
          // status null. If the key were selected twice, the later value would overwrite the
          // earlier one.
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateNearbyRadiusMutation.UpdateProfile(
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateNearbyRadiusMutation.UpdateProfile
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
