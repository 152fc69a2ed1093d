/*
 * Converts the JSON response of UnLikePostMutation to and from its Kotlin model, in the same way
 * as for liking. Data reads the optional unlikePost field through a buffered, nullable object
 * wrapper. UnlikePost reads __typename, rewinds the buffered reader, and has the private Fragments
 * adapter read the whole object again as a PostFragmentGQL. The resulting model holds both the
 * type name and the fragment. On output, __typename is written first and the fragment adapter then
 * adds its fields to the same JSON object. None of the adapters keeps state between calls.
 */
package post.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.PostFragmentGQLImpl_ResponseAdapter
import post.UnLikePostMutation

@StabilityInferred(parameters = 0)
object UnLikePostMutation_ResponseAdapter {
  /**
   * @link [post.UnLikePostMutation.Data] from [post.UnLikePostMutation]
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<UnLikePostMutation.Data> {
    /**
     * selectName matches the exact key unlikePost, and index 0 in the when below refers to it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "unlikePost"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnLikePostMutation.Data {
      // Left null when unlikePost is missing or is JSON null, and Data accepts a null value.
      var _unlikePost: UnLikePostMutation.UnlikePost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so UnlikePost can rewind it, and nullable() skips
          // UnlikePost for a JSON null.
          0 -> _unlikePost = UnlikePost.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnLikePostMutation.Data(
        unlikePost = _unlikePost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnLikePostMutation.Data
    ) {
      writer.name("unlikePost")
      // The key is always written, so a null unlikePost appears as JSON null.
      UnlikePost.obj(true).nullable().toJson(writer, customScalarAdapters, value.unlikePost)
    }
  }

  /**
   * @link [post.UnLikePostMutation.UnlikePost] from [post.UnLikePostMutation]
   */
  @StabilityInferred(parameters = 0)
  object UnlikePost : Adapter<UnLikePostMutation.UnlikePost> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnLikePostMutation.UnlikePost {
      var typename: kotlin.String? = null
      // This pass only keeps __typename; the rest of the object is read after the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // After the rewind, the fragment adapter starts at the first field of the object, so it sees
      // every field, __typename included.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // typename!! makes __typename required: an object without it throws here, after the fragment
      // has already been parsed.
      return UnLikePostMutation.UnlikePost(
        typename!!,
        _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnLikePostMutation.UnlikePost
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No braces are written here, so the fragment's fields share the object that obj() opened,
      // together with __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Private because it only works when called by UnlikePost, with a reader already inside the
     * buffered object.
     */
    private object Fragments : Adapter<UnLikePostMutation.UnlikePost.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UnLikePostMutation.UnlikePost.Fragments {
        val postFragmentGQL = PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.fromJson(reader, customScalarAdapters)
        return UnLikePostMutation.UnlikePost.Fragments(
          postFragmentGQL = postFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UnLikePostMutation.UnlikePost.Fragments
      ) {
        PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.toJson(writer, customScalarAdapters, value.postFragmentGQL)
      }
    }
  }
}
