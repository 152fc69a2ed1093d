/*
 * Converts the createPostCommentReply mutation's JSON data to CreatePostCommentReplyMutation.Data
 * and back. Data reads or writes the createPostCommentReply key and passes its object to
 * CreatePostCommentReply. CreatePostCommentReply takes __typename, rewinds the reader and gives
 * the whole object to Fragments. Fragments delegates both directions to the
 * PostCommentReplyFragmentGQL adapter, so the fragment's fields share one JSON object with
 * __typename.
 */
package post.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.PostCommentReplyFragmentGQLImpl_ResponseAdapter
import post.CreatePostCommentReplyMutation

object CreatePostCommentReplyMutation_ResponseAdapter {
  // Selection set adapter for the mutation data
  object Data: Adapter<CreatePostCommentReplyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createPostCommentReply")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePostCommentReplyMutation.Data {
      var _createPostCommentReply: CreatePostCommentReplyMutation.CreatePostCommentReply? = null
      // Loops until selectName returns something other than 0; a response without
      // createPostCommentReply yields Data with a null field.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the later reader.rewind() in
          // CreatePostCommentReply.fromJson can read it again; nullable maps a JSON null to null.
          0 -> _createPostCommentReply =
              CreatePostCommentReply.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreatePostCommentReplyMutation.Data(createPostCommentReply = _createPostCommentReply)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePostCommentReplyMutation.Data,
    ) {
      // Always written, so a null reply becomes an explicit JSON null instead of a missing key.
      writer.name("createPostCommentReply")
      CreatePostCommentReply.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createPostCommentReply)
    }
  }

  // Selection set adapter for CreatePostCommentReplyMutation.CreatePostCommentReply
  object CreatePostCommentReply: Adapter<CreatePostCommentReplyMutation.CreatePostCommentReply> {
    /**
     * Only __typename is picked out by name here; the fragment adapter reads the rest after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePostCommentReplyMutation.CreatePostCommentReply {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      // After the rewind the fragment adapter starts at the object's first key, not where the
      // __typename loop stopped.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException if the key was absent.
      return CreatePostCommentReplyMutation.CreatePostCommentReply(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePostCommentReplyMutation.CreatePostCommentReply,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written without a new name or object start, so the fragment's fields follow __typename
      // inside the same object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments: Adapter<CreatePostCommentReplyMutation.CreatePostCommentReply.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          CreatePostCommentReplyMutation.CreatePostCommentReply.Fragments {
        val _postCommentReplyFragmentGQL = PostCommentReplyFragmentGQLImpl_ResponseAdapter.PostCommentReplyFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return CreatePostCommentReplyMutation.CreatePostCommentReply.Fragments(
          postCommentReplyFragmentGQL = _postCommentReplyFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreatePostCommentReplyMutation.CreatePostCommentReply.Fragments,
      ) {
          PostCommentReplyFragmentGQLImpl_ResponseAdapter.PostCommentReplyFragmentGQL.toJson(writer, customScalarAdapters,
              value.postCommentReplyFragmentGQL)
      }
    }
  }
}
