/*
 * Converts the createPost mutation's JSON response to and from CreatePostMutation.Data and its
 * nested types. Data reads the single createPost field and hands that object to CreatePost.
 * CreatePost first scans the object for __typename, then rewinds to the start of the same object
 * and passes it to Fragments. Fragments lets PostFragmentGQLImpl_ResponseAdapter read the post's
 * fields from that same JSON. Writing mirrors this: Data names the field, CreatePost writes
 * __typename, and the fragment's fields then go into the same JSON object with no nested key.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import feed.CreatePostMutation
import fragment.PostFragmentGQL
import fragment.PostFragmentGQLImpl_ResponseAdapter

public object CreatePostMutation_ResponseAdapter {

  public object Data : Adapter<CreatePostMutation.Data> {
    /**
     * The when branch below acts only on index 0, so the position of each name here must match the
     * branch numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createPost")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePostMutation.Data {
      var _createPost: CreatePostMutation.CreatePost? = null
      // The loop runs until selectName gives no index in RESPONSE_NAMES. If createPost never
      // appears, the result holds null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the post object buffered so that CreatePost can rewind into it, and
          // nullable() turns a JSON null into a null post.
          0 -> _createPost = CreatePost.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePostMutation.Data(
          createPost = _createPost
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePostMutation.Data
    ) {
      // No beginObject is called here, so the caller must already have opened the enclosing
      // object; the obj() wrapper opens and closes the post's own object.
      writer.name("createPost")
      CreatePost.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createPost)
    }
  }

  public object CreatePost : Adapter<CreatePostMutation.CreatePost> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePostMutation.CreatePost {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the object lets the fragment adapter see every field, including
      // those the loop above passed over. This only works because Data read the object buffered
      // through obj(true).
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // The !! throws a NullPointerException when the response object carried no __typename.
      return CreatePostMutation.CreatePost(
          __typename = __typename!!,
          fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePostMutation.CreatePost
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written here, so the fragment's fields land in the same JSON object right after
      // __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<CreatePostMutation.CreatePost.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          CreatePostMutation.CreatePost.Fragments {
        // The reader sits at the object's start after the rewind, so the fragment adapter parses
        // the whole post itself.
        val _postFragmentGQL: PostFragmentGQL =
            PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.fromJson(reader, customScalarAdapters)

        return CreatePostMutation.CreatePost.Fragments(
            postFragmentGQL = _postFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CreatePostMutation.CreatePost.Fragments
      ) {
        PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.toJson(writer,
            customScalarAdapters, value.postFragmentGQL)
      }
    }
  }
}
