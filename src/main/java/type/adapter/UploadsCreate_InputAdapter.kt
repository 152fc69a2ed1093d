/*
 * Writes an UploadsCreate input as JSON object fields with two optional members, downloadUrl and
 * file. Parsing one from a response throws.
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
import type.UploadsCreate

@StabilityInferred(parameters = 0)
object UploadsCreate_InputAdapter : Adapter<UploadsCreate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadsCreate {
    // error throws IllegalStateException, so this adapter cannot be used for responses.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadsCreate,
  ) {
    // Each key is written only for an Optional.Present value. For example, if downloadUrl is
    // Absent and file is Present(null), only "file": null is emitted.
    if (value.downloadUrl is Optional.Present) {
      writer.name("downloadUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.downloadUrl)
    }
    if (value.file is Optional.Present) {
      writer.name("file")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.file)
    }
  }
}
