/*
 * Maps a JSON object with a single "post" key to and from CommentsPageResponse, handing the nested
 * object to CommentsAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PostAdapter : Adapter<CommentsPageResponse> {
  private val KEYS = listOf(*arrayOf("post"))
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommentsPageResponse {
    var post: CommentsPageData? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        // The nullable wrapper lets a JSON null leave post as null instead of reaching
        // CommentsAdapter.
        0 -> post = Adapters.nullable(Adapters.obj(CommentsAdapter, false))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing "post" key is not an error here, because post simply stays null.
    val _v = CommentsPageResponse(post = post)
    return _v
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommentsPageResponse
  ) {
    // The key is written even when post is null, in which case the nullable wrapper writes a JSON
    // null.
    writer.name("post")
    Adapters.nullable(Adapters.obj(CommentsAdapter, false)).toJson(writer, customScalarAdapters,
        value.post)
  }
}
