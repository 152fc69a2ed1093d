/*
 * Converts the JSON response of the update-post mutation to and from its Kotlin model classes.
 * Data reads the single root field, which may be null, through a buffered object adapter.
 * UpdatePost reads __typename, rewinds, and passes the whole object to the post fragment adapter
 * in the fragment package, wrapping the result in Fragments. Serialization works in the same
 * order: __typename first, then the fragment's fields inside the same JSON object.
 */
package feed.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.PostFragmentGQLImpl_ResponseAdapter

public object UpdatePostMutation_ResponseAdapter {
  public object Data : com.apollographql.apollo3.api.Adapter<feed.UpdatePostMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updatePost")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        feed.UpdatePostMutation.Data {
      var _updatePost: feed.UpdatePostMutation.UpdatePost? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which is what makes reader.rewind inside UpdatePost
          // possible; a JSON null yields a null updatePost.
          0 -> _updatePost =
              UpdatePost.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return feed.UpdatePostMutation.Data(
        updatePost = _updatePost
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`:
        feed.UpdatePostMutation.Data,
    ) {
      writer.name("updatePost")
      // The field name is always written, and a null value becomes a JSON null.
      UpdatePost.obj(true).nullable().toJson(writer, customScalarAdapters, value.updatePost)
    }
  }

  public object UpdatePost :
      com.apollographql.apollo3.api.Adapter<feed.UpdatePostMutation.UpdatePost> {
    /**
     * Only __typename is read in this pass; the remaining fields are parsed by the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        feed.UpdatePostMutation.UpdatePost {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the buffered object so the fragment adapter sees every field,
      // including __typename.
      reader.rewind()
      val postFragmentGQL = Fragments.fromJson(reader, customScalarAdapters)

      return feed.UpdatePostMutation.UpdatePost(
        __typename = __typename!!,
        fragments = postFragmentGQL
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`:
        feed.UpdatePostMutation.UpdatePost,
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // The fragment's fields follow __typename in the same JSON object, with no new object
      // opened.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holds no fields of its own; its content is whatever the post fragment adapter parses from
     * the rewound object.
     */
    private object Fragments :
        com.apollographql.apollo3.api.Adapter<feed.UpdatePostMutation.UpdatePost.Fragments> {
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
          customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
          feed.UpdatePostMutation.UpdatePost.Fragments {
        val _postFragmentGQL = PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.fromJson(reader, customScalarAdapters)
        return feed.UpdatePostMutation.UpdatePost.Fragments(
          postFragmentGQL = _postFragmentGQL
        )
      }

      override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`:
          feed.UpdatePostMutation.UpdatePost.Fragments,
      ) {
        // Writes the fragment's fields into the object the enclosing toJson has already started.
        PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.toJson(writer, customScalarAdapters, value.postFragmentGQL)
      }
    }
  }
}
