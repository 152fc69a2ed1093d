/*
 * Writes an InputMention as the three keys length, offset and userId into a request's JSON object.
 * Parsing is unsupported and throws.
 */
package type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.InputMention
import type.UUID4

@StabilityInferred(parameters = 0)
object InputMention_InputAdapter : Adapter<InputMention> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputMention {
    // Always throws IllegalStateException, so this adapter serves the write direction only.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputMention,
  ) {
    // The writer must already have an object open, because only names and values are written here.
    writer.name("length")
    IntAdapter.toJson(writer, customScalarAdapters, value.length)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("userId")
    // userId goes through whichever adapter customScalarAdapters holds for the UUID4 scalar, so
    // its JSON form is set by that registration, not here.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type)
        .toJson(writer, customScalarAdapters, value.userId)
  }
}
