/*
 * Serializes the variables of UnLikePostMutation into request JSON and supports writing only,
 * never reading. toJson emits a single "id" entry and hands its value to whichever adapter is
 * registered for the UUID4 custom scalar.
 */
package post.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import post.UnLikePostMutation

import type.UUID4

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
public object UnLikePostMutation_VariablesAdapter : Adapter<UnLikePostMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnLikePostMutation {
    // Variables are only ever sent, never parsed from a response, so any attempt to read them here
    // fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnLikePostMutation
  ) {
    writer.name("id")
    // The UUID4 adapter is looked up from customScalarAdapters at call time, so the id's JSON form
    // is whatever that registered adapter writes.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer,
        customScalarAdapters, value.id)
  }
}
