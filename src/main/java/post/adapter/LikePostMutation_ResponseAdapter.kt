/*
 * Converts the JSON response of LikePostMutation to and from its Kotlin model. Data reads the
 * optional likePost field and passes it to LikePost. LikePost first reads __typename. It then
 * rewinds to the start of the same object and lets the private Fragments adapter parse it again as
 * a PostFragmentGQL. This two-pass read depends on the object being buffered, which is why
 * likePost is wrapped with obj(true). Writing follows the same order: __typename first, then the
 * fragment's fields in the same object.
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
import post.LikePostMutation

@StabilityInferred(parameters = 0)
object LikePostMutation_ResponseAdapter {
  /**
   * @link [post.LikePostMutation.Data] from [post.LikePostMutation]
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<LikePostMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "likePost"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LikePostMutation.Data {
      var _likePost: LikePostMutation.LikePost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole likePost object so that LikePost can call reader.rewind();
          // nullable() maps JSON null to a null likePost.
          0 -> _likePost = LikePost.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LikePostMutation.Data(
        likePost = _likePost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikePostMutation.Data
    ) {
      writer.name("likePost")
      // The likePost key is always written, and a null value becomes JSON null.
      LikePost.obj(true).nullable().toJson(writer, customScalarAdapters, value.likePost)
    }
  }

  /**
   * @link [post.LikePostMutation.LikePost] from [post.LikePostMutation]
   */
  @StabilityInferred(parameters = 0)
  object LikePost : Adapter<LikePostMutation.LikePost> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LikePostMutation.LikePost {
      // Only __typename is taken in this first pass; the other keys are left for the fragment
      // adapter after the rewind.
      var typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // Because of the rewind, PostFragmentGQL sees every field of the object, including
      // __typename read above.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // typename!! throws if the object had no __typename key, so that field is required.
      return LikePostMutation.LikePost(
        typename!!,
        _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikePostMutation.LikePost
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragments writes no braces of its own, so the fragment's fields go into the same object as
      // __typename, inside the braces written by obj().
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Private because it is only correct when called by LikePost with a reader already inside the
     * buffered object.
     */
    private object Fragments : Adapter<LikePostMutation.LikePost.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          LikePostMutation.LikePost.Fragments {
        val postFragmentGQL = PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.fromJson(reader, customScalarAdapters)
        return LikePostMutation.LikePost.Fragments(
          postFragmentGQL = postFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LikePostMutation.LikePost.Fragments
      ) {
        PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.toJson(writer, customScalarAdapters, value.postFragmentGQL)
      }
    }
  }
}
