/*
 * Writes the variables of an UpdatePostMutation as JSON name/value pairs, and cannot read them
 * back. It calls no beginObject or endObject, so the caller must open and close the enclosing JSON
 * object around it. The id is always written. Every other variable is an Optional and is written
 * only when it is Present. An Absent one leaves its key out of the output, while Present(null) on
 * a nullable one writes an explicit JSON null.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import feed.UpdatePostMutation
import type.UUID4
import type.adapter.InputMention_InputAdapter
import type.adapter.LinkPreviewInput_InputAdapter
import type.adapter.UploadsUpdate_InputAdapter

public object UpdatePostMutation_VariablesAdapter : Adapter<UpdatePostMutation> {
  /**
   * Variables are only ever written, so this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePostMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePostMutation
  ) {
    // The id is mandatory and has no Optional check. It is encoded by whatever adapter
    // customScalarAdapters holds for the UUID4 custom scalar.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.id)
    if (value.notifyUsers is Optional.Present) {
      writer.name("notifyUsers")
      // The adapter wraps a plain, non-nullable BooleanAdapter, so a Present value here is
      // expected to carry a real Boolean rather than null.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.notifyUsers)
    }
    if (value.text is Optional.Present) {
      writer.name("text")
      // NullableStringAdapter lets Present(null) write a JSON null, as opposed to Absent, which
      // writes nothing at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.topicId is Optional.Present) {
      writer.name("topicId")
      customScalarAdapters.responseAdapterFor<Any>(UUID4.type).nullable().present().toJson(writer,
          customScalarAdapters, value.topicId)
    }
    if (value.images is Optional.Present) {
      writer.name("images")
      // The adapter chain reads from the inside out: each element is an object, any element may be
      // null, they form a list, and the whole list may be null. For example, Present(listOf(a,
      // null)) writes [{...}, null].
      UploadsUpdate_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.images)
    }
    if (value.linkPreview is Optional.Present) {
      writer.name("linkPreview")
      LinkPreviewInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.linkPreview)
    }
    if (value.videos is Optional.Present) {
      writer.name("videos")
      UploadsUpdate_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.videos)
    }
    if (value.mentions is Optional.Present) {
      writer.name("mentions")
      InputMention_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.mentions)
    }
  }
}
