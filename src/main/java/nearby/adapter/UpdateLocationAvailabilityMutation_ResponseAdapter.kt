/*
 * Converts the JSON response of UpdateLocationAvailabilityMutation into its result classes and
 * back, with Data reading the setLocationAvailability object through the SetLocationAvailability
 * adapter. Both levels follow the same pattern: fields are collected while selectName returns an
 * index into RESPONSE_NAMES, and then the result is built. No field is required, so reading never
 * throws for a missing key. toJson writes every key in list order, including explicit nulls.
 */
package nearby.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import nearby.UpdateLocationAvailabilityMutation

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER",
  "CanBeVal",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "FunctionName",
  "RemoveRedundantCallsOfConversionMethods"
)
object UpdateLocationAvailabilityMutation_ResponseAdapter {
  object Data : Adapter<UpdateLocationAvailabilityMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLocationAvailabilityMutation.Data {
      var _setLocationAvailability: UpdateLocationAvailabilityMutation.SetLocationAvailability? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as null, and obj() reads a non-null value as a
          // nested object; a missing key also leaves the value null, so
          // Data(setLocationAvailability = null) covers both cases.
          0 -> _setLocationAvailability = UpdateLocationAvailabilityMutation_ResponseAdapter.SetLocationAvailability.obj(
            ).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateLocationAvailabilityMutation.Data(
        setLocationAvailability = _setLocationAvailability
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLocationAvailabilityMutation.Data) {
      writer.name("setLocationAvailability")
      UpdateLocationAvailabilityMutation_ResponseAdapter.SetLocationAvailability.obj(
      ).nullable().toJson(writer, customScalarAdapters, value.setLocationAvailability)
    }

    val RESPONSE_NAMES = listOf<String>("setLocationAvailability")
  }

  object SetLocationAvailability : Adapter<UpdateLocationAvailabilityMutation.SetLocationAvailability> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLocationAvailabilityMutation.SetLocationAvailability {
      var _status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is a nullable string; if the key appears twice, the later value replaces the
          // earlier one.
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateLocationAvailabilityMutation.SetLocationAvailability(
        status = _status
      )
    }

    /**
     * Writes only the status key, without enclosing braces, which the obj() wrapper in Data.toJson
     * adds around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLocationAvailabilityMutation.SetLocationAvailability) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    val RESPONSE_NAMES = listOf<String>("status")
  }
}
