/*
 * Writes a CreatePostMutation's variables as JSON fields for the request. An optional variable is
 * written only when it is Optional.Present, so an absent one leaves no key while a present null
 * writes an explicit null. isConnection and notifyUsers are plain values and are written on every
 * call. Reading variables back is not supported.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import feed.CreatePostMutation
import type.UUID4
import type.adapter.InputMention_InputAdapter
import type.adapter.LinkPreviewInput_InputAdapter
import type.adapter.UploadsCreate_InputAdapter

public object CreatePostMutation_VariablesAdapter : Adapter<CreatePostMutation> {
  /**
   * Variables only flow out to the server, so any attempt to read them throws
   * IllegalStateException through error().
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreatePostMutation = error("Input type used in output position")

  /**
   * Names are written without opening an object, so the caller must have begun one. Fields come
   * out in this order: text, title, isConnection, networkId, topicId, images, notifyUsers,
   * linkPreview, mentions, videos.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePostMutation
  ) {
    // Example: text = Optional.Present(null) writes "text": null, while Optional.Absent writes
    // neither name nor value. Holding the value in a local lets the is check smart-cast it for
    // present().
    val `_v$text` = value.text
    if (`_v$text` is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `_v$text`)
    }
    val `_v$title` = value.title
    if (`_v$title` is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `_v$title`)
    }
    writer.name("isConnection")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isConnection)
    val `_v$networkId` = value.networkId
    if (`_v$networkId` is Optional.Present) {
      writer.name("networkId")
      // UUID4 values go through the adapter that customScalarAdapters maps to UUID4.type, so their
      // JSON form follows how that scalar was registered.
      customScalarAdapters.responseAdapterFor<Any>(UUID4.type).nullable().present().toJson(writer, customScalarAdapters, `_v$networkId`)
    }
    val `_v$topicId` = value.topicId
    if (`_v$topicId` is Optional.Present) {
      writer.name("topicId")
      customScalarAdapters.responseAdapterFor<Any>(UUID4.type).nullable().present().toJson(writer, customScalarAdapters, `_v$topicId`)
    }
    val `_v$images` = value.images
    if (`_v$images` is Optional.Present) {
      writer.name("images")
      // Read the chain from the inside out: each upload may be null, the list itself may be null,
      // and present() unwraps the Optional.
      UploadsCreate_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, `_v$images`)
    }
    writer.name("notifyUsers")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyUsers)
    val `_v$linkPreview` = value.linkPreview
    if (`_v$linkPreview` is Optional.Present) {
      writer.name("linkPreview")
      LinkPreviewInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, `_v$linkPreview`)
    }
    val `_v$mentions` = value.mentions
    if (`_v$mentions` is Optional.Present) {
      writer.name("mentions")
      // Mentions use the same shape as images: a nullable list whose elements are nullable input
      // objects.
      InputMention_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, `_v$mentions`)
    }
    val `_v$videos` = value.videos
    if (`_v$videos` is Optional.Present) {
      writer.name("videos")
      UploadsCreate_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, `_v$videos`)
    }
  }
}
