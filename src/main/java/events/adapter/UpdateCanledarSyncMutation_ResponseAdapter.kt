/*
 * Reads and writes the JSON data of the calendar sync mutation, whose only field,
 * enableSyncToGcal, is a nullable string.
 */
package events.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import events.UpdateCanledarSyncMutation

object UpdateCanledarSyncMutation_ResponseAdapter {
  object Data : Adapter<UpdateCanledarSyncMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCanledarSyncMutation.Data {
      var _enableSyncToGcal: String? = null
      // The loop takes the value when selectName reports index 0 and stops on any other result,
      // such as the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enableSyncToGcal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is used here, so a missing or null enableSyncToGcal yields Data with a null value
      // rather than an exception.
      return UpdateCanledarSyncMutation.Data(
        enableSyncToGcal = _enableSyncToGcal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCanledarSyncMutation.Data
    ) {
      writer.name("enableSyncToGcal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enableSyncToGcal)
    }

    val RESPONSE_NAMES: List<String> = listOf("enableSyncToGcal")
  }
}
