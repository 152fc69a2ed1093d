/*
 * Writes the variables of UpdatePostTopicMutation as name/value pairs into a JSON object the
 * caller opens and closes. Reading them back always throws.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import feed.UpdatePostTopicMutation
import type.UUID4

public object UpdatePostTopicMutation_VariablesAdapter : Adapter<UpdatePostTopicMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePostTopicMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePostTopicMutation
  ) {
    writer.name("id")
    // The id is always written, using the adapter registered in customScalarAdapters for UUID4.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.id)
    // An Absent topicId is left out entirely, while Present(null) writes an explicit null through
    // the nullable UUID4 adapter.
    if (value.topicId is Optional.Present) {
      writer.name("topicId")
      customScalarAdapters.responseAdapterFor<Any>(UUID4.type).nullable().present().toJson(writer,
          customScalarAdapters, value.topicId)
    }
  }
}
