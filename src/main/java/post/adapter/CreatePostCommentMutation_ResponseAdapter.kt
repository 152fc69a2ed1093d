/*
 * Converts the JSON data of the createPostComment mutation to CreatePostCommentMutation.Data and
 * back. Data handles the top-level key and passes the nested object to CreatePostComment.
 * CreatePostComment reads __typename, rewinds the reader and gives the same object to Fragments,
 * which delegates to the PostCommentGQL fragment adapter. Writing follows the same path, so the
 * fragment's fields land in the same JSON object as __typename.
 */
package post.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.PostCommentGQLImpl_ResponseAdapter
import post.CreatePostCommentMutation

object CreatePostCommentMutation_ResponseAdapter {
  // Selection set adapter for the mutation data
  object Data: Adapter<CreatePostCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createPostComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePostCommentMutation.Data {
      var _createPostComment: CreatePostCommentMutation.CreatePostComment? = null
      // Reads keys until selectName returns anything other than 0, so a response without
      // createPostComment yields Data with a null field.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag on obj buffers the nested object, which the reader.rewind() in
          // CreatePostComment.fromJson needs in order to read it twice; nullable turns a JSON null
          // into null.
          0 -> _createPostComment = CreatePostComment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreatePostCommentMutation.Data(
        createPostComment = _createPostComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePostCommentMutation.Data
    ) {
      // The key is always written, so a null createPostComment becomes an explicit JSON null.
      writer.name("createPostComment")
      CreatePostComment.obj(true).nullable().toJson(writer, customScalarAdapters, value.createPostComment)
    }
  }

  // Selection set adapter for CreatePostCommentMutation.CreatePostComment
  object CreatePostComment: Adapter<CreatePostCommentMutation.CreatePostComment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePostCommentMutation.CreatePostComment {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      // After the rewind the fragment adapter starts from the object's first key, not from where
      // the __typename loop stopped.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the object had no __typename key.
      return CreatePostCommentMutation.CreatePostComment(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePostCommentMutation.CreatePostComment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name or object start is written first, so the fragment's fields go into the object that
      // already holds __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments: Adapter<CreatePostCommentMutation.CreatePostComment.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePostCommentMutation.CreatePostComment.Fragments {
        val _postCommentGQL = PostCommentGQLImpl_ResponseAdapter.PostCommentGQL.fromJson(reader, customScalarAdapters)
        return CreatePostCommentMutation.CreatePostComment.Fragments(
        postCommentGQL = _postCommentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreatePostCommentMutation.CreatePostComment.Fragments
      ) {
          PostCommentGQLImpl_ResponseAdapter.PostCommentGQL.toJson(writer, customScalarAdapters, value.postCommentGQL)
      }
    }
  }
}
