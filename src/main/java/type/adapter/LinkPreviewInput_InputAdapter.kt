/*
 * Writes a LinkPreviewInput into a request as JSON object fields. Each of its four nullable string
 * fields is optional, and reading one back is not supported.
 */
package type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import type.LinkPreviewInput

@StabilityInferred(parameters = 0)
object LinkPreviewInput_InputAdapter : Adapter<LinkPreviewInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkPreviewInput {
    // Always throws IllegalStateException, so this adapter is for writing only.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkPreviewInput,
  ) {
    // A field is written only when it is Optional.Present. If it is Absent, the key is omitted.
    // Present(null) writes "description": null, and Present("x") writes "description": "x". This
    // keeps an unset field and an explicit null distinct in the JSON.
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.image is Optional.Present) {
      writer.name("image")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.image)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
  }
}
