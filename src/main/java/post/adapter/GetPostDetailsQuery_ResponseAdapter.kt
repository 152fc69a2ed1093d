/*
 * Parses and writes the response of GetPostDetailsQuery, reading the post object twice. Data
 * handles the nullable top-level post field. Post first collects __typename, then rewinds the
 * reader and hands the same object to Fragments. Fragments fills PostFragmentGQL through
 * PostFragmentGQLImpl_ResponseAdapter. Writing mirrors this: __typename and the fragment's fields
 * go into one JSON object.
 */
package post.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.PostFragmentGQL
import fragment.PostFragmentGQLImpl_ResponseAdapter
import post.GetPostDetailsQuery

public object GetPostDetailsQuery_ResponseAdapter {
  public object Data : Adapter<GetPostDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("post")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostDetailsQuery.Data {
      var _post: GetPostDetailsQuery.Post? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the post object in memory, which lets Post call rewind() and read it
          // a second time.
          0 -> _post = Post.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPostDetailsQuery.Data(
        post = _post
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostDetailsQuery.Data
    ) {
      writer.name("post")
      // It must be buffered the same way as in fromJson so that one adapter serves both
      // directions.
      Post.obj(true).nullable().toJson(writer, customScalarAdapters, value.post)
    }
  }

  public object Post : Adapter<GetPostDetailsQuery.Post> {
    /**
     * Only __typename is read here, and selectName skips every other field on this first pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostDetailsQuery.Post {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the buffered object so the fragment adapter sees all of its
      // fields, including those skipped above.
      reader.rewind()
      val _fragments: GetPostDetailsQuery.Post.Fragments = Fragments.fromJson(reader,
          customScalarAdapters)
      // __typename must be present, and a missing one throws NullPointerException at the !! below.
      return GetPostDetailsQuery.Post(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostDetailsQuery.Post
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same open object right after __typename, not into a
      // nested object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Fragments has no JSON structure of its own. It reads and writes the post object directly and
     * is only used by Post.
     */
    private  object Fragments : Adapter<GetPostDetailsQuery.Post.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetPostDetailsQuery.Post.Fragments {
        // This reads from the rewound reader, so it starts at the first field of the post object.
        val _postFragmentGQL: PostFragmentGQL = PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return GetPostDetailsQuery.Post.Fragments(
          postFragmentGQL = _postFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetPostDetailsQuery.Post.Fragments
      ) {
        PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.toJson(writer, customScalarAdapters, value.postFragmentGQL)
      }
    }
  }
}
