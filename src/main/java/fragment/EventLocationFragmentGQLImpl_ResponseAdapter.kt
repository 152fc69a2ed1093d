package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EventLocationFragmentGQLImpl_ResponseAdapter {
  public object EventLocationFragmentGQL : Adapter<fragment.EventLocationFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("lat", "long", "locationName", "locationId", "locationAddress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.EventLocationFragmentGQL {
      var _lat: Double? = null
      var _long: Double? = null
      var _locationName: String? = null
      var _locationId: String? = null
      var _locationAddress: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _long = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _locationName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _locationAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.EventLocationFragmentGQL(
        lat = _lat,
        long = _long,
        locationName = _locationName!!,
        locationId = _locationId!!,
        locationAddress = _locationAddress!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.EventLocationFragmentGQL,
    ) {
      writer.name("lat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("long")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.long)

      writer.name("locationName")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationName)

      writer.name("locationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationId)

      writer.name("locationAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationAddress)
    }
  }
}
