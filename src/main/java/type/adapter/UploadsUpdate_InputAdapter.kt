/*
 * Serializes an UploadsUpdate input into request JSON. It emits only those fields among
 * downloadUrl, file, id and url that are set, and reading one from JSON throws.
 */
package type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import type.UploadsUpdate

@StabilityInferred(parameters = 0)
object UploadsUpdate_InputAdapter : Adapter<UploadsUpdate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadsUpdate {
    // Always throws IllegalStateException, because this adapter handles the write direction only.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadsUpdate,
  ) {
    // The writer must already have an object open. This method adds keys to it and neither begins
    // nor ends one.
    if (value.downloadUrl is Optional.Present) {
      writer.name("downloadUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.downloadUrl)
    }
    if (value.file is Optional.Present) {
      writer.name("file")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.file)
    }
    // id is optional like the other fields. If it is Absent, the key is left out, while
    // Present(null) sends "id": null.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
  }
}
