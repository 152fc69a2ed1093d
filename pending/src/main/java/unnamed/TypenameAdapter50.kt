/*
 * Converts a CreatePostComment to and from JSON. The object's __typename is read first, then the
 * same object is parsed again as the postComment fragment. When writing, the fragment's fields go
 * into that same object right after __typename.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter50 : Adapter<CreatePostComment> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePostComment {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets MessageAdapter4 read the same object again from its first field; without it,
    // the fields already consumed by the loop above would be missing from postComment.
    reader.rewind()
    val postComment = MessageAdapter4.fromJson(reader, customScalarAdapters)
    // The !! throws if the object carried no __typename.
    return CreatePostComment(
      __typename = __typename!!,
      postComment = postComment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePostComment) {
    writer.Z("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

    // No key is written for postComment, so its fields land directly beside __typename in the
    // current object.
    MessageAdapter4.toJson(writer, customScalarAdapters, value.postComment)
  }
}
