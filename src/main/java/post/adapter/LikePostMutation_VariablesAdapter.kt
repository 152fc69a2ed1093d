/*
 * Writes the variables of LikePostMutation: id every time, and reaction only when the caller set
 * it. Reading variables back throws instead.
 */
package post.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import post.LikePostMutation
import type.UUID4
import type.adapter.ReactionPost_ResponseAdapter

@StabilityInferred(parameters = 0)
object LikePostMutation_VariablesAdapter : Adapter<LikePostMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LikePostMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LikePostMutation
  ) {
    writer.name("id")
    // id is a UUID4 custom scalar, so its adapter is looked up in customScalarAdapters by
    // UUID4.type.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

    // An Optional.Absent reaction leaves the key out entirely, while Optional.Present(null) writes
    // "reaction": null. This lets the server tell "not sent" apart from "sent as null".
    if (value.reaction is Optional.Present) {
      writer.name("reaction")
      // present() unwraps the Optional.Present, and nullable() allows its value to be null before
      // ReactionPost_ResponseAdapter writes it.
      ReactionPost_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.reaction)
    }
  }
}
