/*
 * Reads and writes the response data of UpdatePostTopicMutation. Data handles the single
 * updatePost field and delegates its object to UpdatePost. UpdatePost reads __typename, rewinds to
 * the start of the same object, and lets the PostFragmentGQL adapter read the whole object again
 * into Fragments. Data calls obj(true) so the object is buffered, which the rewind depends on. On
 * output, the fragment's fields are written into the same JSON object right after __typename.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import feed.UpdatePostTopicMutation
import fragment.PostFragmentGQLImpl_ResponseAdapter

public object UpdatePostTopicMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePostTopicMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updatePost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePostTopicMutation.Data {
      var updatePost: UpdatePostTopicMutation.UpdatePost? = null
      loop@while (true) {
        // The loop exits on any selectName result other than 0, which means the only field
        // collected is updatePost.
        when (reader.selectName(RESPONSE_NAMES)) {
          // updatePost stays null if the key never appears, and nullable() also maps a JSON null
          // to null.
          0 -> updatePost = UpdatePost.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdatePostTopicMutation.Data(
        updatePost = updatePost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePostTopicMutation.Data
    ) {
      writer.name("updatePost")
      UpdatePost.obj(true).nullable().toJson(writer, customScalarAdapters, value.updatePost)
    }
  }

  public object UpdatePost : Adapter<UpdatePostTopicMutation.UpdatePost> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePostTopicMutation.UpdatePost {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken on this pass. The remaining fields are left for the fragment
          // adapter after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind returns the reader to the start of the buffered object so the fragment adapter
      // sees every field, __typename included. Without buffering from obj(true), there would be
      // nothing to rewind to.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return UpdatePostTopicMutation.UpdatePost(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePostTopicMutation.UpdatePost
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are added to the current object with no wrapping key, so they appear
      // as siblings of __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<UpdatePostTopicMutation.UpdatePost.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UpdatePostTopicMutation.UpdatePost.Fragments {
        val postFragmentGQL =
            PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.fromJson(reader, customScalarAdapters)
        return UpdatePostTopicMutation.UpdatePost.Fragments(
          postFragmentGQL = postFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UpdatePostTopicMutation.UpdatePost.Fragments
      ) {
        PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.toJson(writer, customScalarAdapters,
            value.postFragmentGQL)
      }
    }
  }
}
