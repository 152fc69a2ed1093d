package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import feed.InappropriatePostMutation
import fragment.PostFragmentGQLImpl_ResponseAdapter

/**
 * Reads and writes the response of InappropriatePostMutation.
 */
public object InappropriatePostMutation_ResponseAdapter {
  public object Data : Adapter<InappropriatePostMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("inappropriatePost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InappropriatePostMutation.Data {
      var inappropriatePost: InappropriatePostMutation.InappropriatePost? = null
      loop@while (true) {
        // Any result other than 0 ends the loop, so only inappropriatePost is ever assigned.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that InappropriatePost.fromJson can rewind and read it a
          // second time.
          0 -> inappropriatePost = InappropriatePost.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InappropriatePostMutation.Data(
        inappropriatePost = inappropriatePost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InappropriatePostMutation.Data
    ) {
      writer.name("inappropriatePost")
      InappropriatePost.obj(true).nullable().toJson(writer, customScalarAdapters, value.inappropriatePost)
    }
  }

  public object InappropriatePost : Adapter<InappropriatePostMutation.InappropriatePost> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InappropriatePostMutation.InappropriatePost {
      var __typename: String? = null
      // This first pass reads only __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding replays the same object, so the fragment adapter sees every field, including
      // those skipped above. This depends on the buffered reader from obj(true).
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return InappropriatePostMutation.InappropriatePost(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InappropriatePostMutation.InappropriatePost
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same JSON object after __typename, not nested under
      // their own key.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<InappropriatePostMutation.InappropriatePost.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          InappropriatePostMutation.InappropriatePost.Fragments {
        val postFragmentGQL =
            PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.fromJson(reader, customScalarAdapters)
        return InappropriatePostMutation.InappropriatePost.Fragments(
          postFragmentGQL = postFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: InappropriatePostMutation.InappropriatePost.Fragments
      ) {
        PostFragmentGQLImpl_ResponseAdapter.PostFragmentGQL.toJson(writer, customScalarAdapters,
            value.postFragmentGQL)
      }
    }
  }
}
