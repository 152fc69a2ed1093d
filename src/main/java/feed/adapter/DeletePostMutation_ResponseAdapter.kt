/*
 * Converts the deletePost mutation's JSON response to and from DeletePostMutation.Data and its
 * nested types. Data reads the deletePost field and gives that object to DeletePost. DeletePost
 * pulls out __typename, rewinds the reader to the object's start and lets Fragments parse the same
 * fields as a PostFragmentGQL. On output, Data writes the field name, DeletePost writes
 * __typename, and the fragment adapter adds the post's fields into that same object.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import feed.DeletePostMutation
import fragment.PostFragmentGQL
import fragment.PostFragmentGQLImpl_ResponseAdapter

public object DeletePostMutation_ResponseAdapter {

  public object Data : Adapter<DeletePostMutation.Data> {
    /**
     * Index 0 in selectName's result refers to this entry, so the order of this list must match
     * the when branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deletePost")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeletePostMutation.Data {
      var _deletePost: DeletePostMutation.DeletePost? = null
      // Reading stops once selectName reports no listed name. A response without deletePost yields
      // Data with a null deletePost.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what allows DeletePost to call rewind later; nullable()
          // accepts a JSON null for the deleted post.
          0 -> _deletePost = DeletePost.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeletePostMutation.Data(
          deletePost = _deletePost
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeletePostMutation.Data
    ) {
      // The writer must already be inside an object opened by the caller, since only a name is
      // written before the value.
      writer.name("deletePost")
      DeletePost.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.deletePost)
    }
  }

  public object DeletePost : Adapter<DeletePostMutation.DeletePost> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeletePostMutation.DeletePost {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would begin after __typename and miss earlier
      // fields. Rewinding requires the buffered reading set up by obj(true) in Data.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // If __typename was absent, __typename!! throws a NullPointerException.
      return DeletePostMutation.DeletePost(
          __typename = __typename!!,
          fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeletePostMutation.DeletePost
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields with no surrounding name, merging them into the object that
      // already holds __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<DeletePostMutation.DeletePost.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DeletePostMutation.DeletePost.Fragments {
        // The reader is at the object's start after the rewind, so PostFragmentGQL parses every
        // field of the deleted post.
        val _postFragmentGQL: PostFragmentGQL =
            PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.fromJson(reader, customScalarAdapters)

        return DeletePostMutation.DeletePost.Fragments(
            postFragmentGQL = _postFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DeletePostMutation.DeletePost.Fragments
      ) {
        PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.toJson(writer,
            customScalarAdapters, value.postFragmentGQL)
      }
    }
  }
}
