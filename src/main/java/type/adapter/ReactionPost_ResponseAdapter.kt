/*
 * Maps ReactionPost to and from a bare JSON string. fromJson passes the read string to
 * ReactionPost.safeValueOf, and toJson writes rawValue.
 */
package type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ReactionPost

@StabilityInferred(parameters = 0)
object ReactionPost_ResponseAdapter : Adapter<ReactionPost> {
  /**
   * If nextString() yields null, the !! throws a NullPointerException before safeValueOf is
   * called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionPost = ReactionPost.safeValueOf(
      reader.nextString()!!
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReactionPost,
  ) {
    writer.value(value.rawValue)
  }
}
