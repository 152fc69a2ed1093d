/*
 * Converts the JSON response of GetPostReactionTypesQuery to and from its Kotlin model, with one
 * adapter object for each level of nesting. Data reads the optional post field and hands it to
 * Post. Post reads the reactionsTypesCounts array and hands each element to ReactionsTypesCount,
 * which reads the count and reaction values. Writing follows the same path from Data downward, and
 * obj(), nullable() and list() wrap each level so the inner adapter only sees the fields of one
 * object. None of the adapters keeps state between calls.
 */
package post.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import post.GetPostReactionTypesQuery
import type.ReactionPost
import type.adapter.ReactionPost_ResponseAdapter

@StabilityInferred(parameters = 0)
object GetPostReactionTypesQuery_ResponseAdapter {
  /**
   * @link [post.GetPostReactionTypesQuery.Data] from [post.GetPostReactionTypesQuery]
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetPostReactionTypesQuery.Data> {
    /**
     * selectName returns a key's position in this list, so index 0 in the when below stands for
     * post.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "post"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostReactionTypesQuery.Data {
      // Stays null if the response has no post key or has JSON null there, and Data accepts a null
      // post.
      var _post: GetPostReactionTypesQuery.Post? = null

      while (true) {
        // The else branch ends the loop once selectName gives no index from RESPONSE_NAMES, so
        // reading stops at the end of the known fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object, and nullable() turns JSON null into a
          // null post without calling Post.
          0 -> _post = GetPostReactionTypesQuery_ResponseAdapter.Post.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostReactionTypesQuery.Data(
        post = _post
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostReactionTypesQuery.Data
    ) {
      writer.name("post")
      // The key is always written, so a null post comes out as "post": null instead of being left
      // out.
      GetPostReactionTypesQuery_ResponseAdapter.Post.obj().nullable().toJson(writer, customScalarAdapters, value.post)
    }
  }

  /**
   * @link [post.GetPostReactionTypesQuery.Post] from [post.GetPostReactionTypesQuery]
   */
  @StabilityInferred(parameters = 0)
  object Post : Adapter<GetPostReactionTypesQuery.Post> {
    val RESPONSE_NAMES: List<String> = listOf(
        "reactionsTypesCounts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostReactionTypesQuery.Post {
      // Unlike post above, this field has no nullable() wrapper, so it is required.
      var _reactionsTypesCounts: List<GetPostReactionTypesQuery.ReactionsTypesCount>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array one element at a time and passes each through obj() to
          // ReactionsTypesCount; the elements cannot be null.
          0 -> _reactionsTypesCounts = GetPostReactionTypesQuery_ResponseAdapter.ReactionsTypesCount.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when the key was never seen, while an empty array gives
      // an empty list and passes.
      return GetPostReactionTypesQuery.Post(
        reactionsTypesCounts = _reactionsTypesCounts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostReactionTypesQuery.Post
    ) {
      writer.name("reactionsTypesCounts")
      GetPostReactionTypesQuery_ResponseAdapter.ReactionsTypesCount.obj().list().toJson(writer, customScalarAdapters, value.reactionsTypesCounts)
    }
  }

  /**
   * @link [post.GetPostReactionTypesQuery.ReactionsTypesCount] from [post.GetPostReactionTypesQuery]
   */
  @StabilityInferred(parameters = 0)
  object ReactionsTypesCount : Adapter<GetPostReactionTypesQuery.ReactionsTypesCount> {
    /**
     * Keys are matched by name, so count and reaction may come in either order in the JSON.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "count",
        "reaction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostReactionTypesQuery.ReactionsTypesCount {
      var _count: Int? = null
      var _reaction: ReactionPost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reaction = ReactionPost_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: for {"count": 3} with no reaction key, _reaction stays null and
      // its !! throws.
      return GetPostReactionTypesQuery.ReactionsTypesCount(
        count = _count!!,
        reaction = _reaction!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostReactionTypesQuery.ReactionsTypesCount
    ) {
      // Writes the same two keys the reader expects, so the output of toJson can be read back by
      // fromJson.
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("reaction")
      ReactionPost_ResponseAdapter.toJson(writer, customScalarAdapters, value.reaction)
    }
  }
}
