/*
 * Converts the JSON response of the unreact-comment mutation to and from its Kotlin model classes,
 * using Apollo adapters. Data reads the single root field and passes that object to
 * UnlikePostsComment. UnlikePostsComment first reads only __typename, then, for each type
 * condition the name satisfies, rewinds and parses the same object again with AsPostComment or
 * AsPostCommentReply. Each branch reads __typename once more, rewinds, and hands the whole object
 * to a fragment adapter in the fragment package. These repeated passes work only because the root
 * field is read through obj(true), which buffers the object so that rewind can restart it.
 */
package feed.adapter

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import fragment.PostCommentGQLImpl_ResponseAdapter
import fragment.PostCommentReplyFragmentGQLImpl_ResponseAdapter

public object UnreactPostCommentMutation_ResponseAdapter {
  public object Data : com.apollographql.apollo3.api.Adapter<feed.UnreactPostCommentMutation.Data> {
    /**
     * The index of each name here is the value selectName returns for it, so entry 0 must stay in
     * step with the `0 ->` branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("unlikePostsComment")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        feed.UnreactPostCommentMutation.Data {
      // Stays null when the response holds the field as JSON null, or lacks it entirely.
      var _unlikePostsComment: feed.UnreactPostCommentMutation.UnlikePostsComment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is the buffered object adapter, which lets the nested adapters call rewind
          // on this object; nullable() maps a JSON null to a Kotlin null without calling the
          // object adapter.
          0 -> _unlikePostsComment =
              UnlikePostsComment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return feed.UnreactPostCommentMutation.Data(
        unlikePostsComment = _unlikePostsComment
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`:
        feed.UnreactPostCommentMutation.Data,
    ) {
      // The name is written even when the value is null; the nullable wrapper then emits a JSON
      // null.
      writer.name("unlikePostsComment")
      UnlikePostsComment.obj(true).nullable().toJson(writer, customScalarAdapters, value.unlikePostsComment)
    }
  }

  public object UnlikePostsComment :
      com.apollographql.apollo3.api.Adapter<feed.UnreactPostCommentMutation.UnlikePostsComment> {
    /**
     * This first pass reads only __typename; every other field of the object is left for the
     * branch adapters, which reread it after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        feed.UnreactPostCommentMutation.UnlikePostsComment {
      var __typename_0: String? = null
      var asPostComment: feed.UnreactPostCommentMutation.AsPostComment? = null
      var asPostCommentReply: feed.UnreactPostCommentMutation.AsPostCommentReply? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_0 = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException when the object has no __typename, since neither branch
      // can be chosen without it.
      check(__typename_0 != null) {
        "__typename was not found"
      }
      // Evaluates the type condition against the received name: for "PostComment" only
      // asPostComment is filled and asPostCommentReply stays null, and a name matching neither
      // condition leaves both null but still returns a result.
      if (possibleTypes("PostComment").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_0,
          customScalarAdapters.adapterContext, null)) {
        // Restarts reading at the beginning of the buffered object, so the branch adapter sees
        // every field, including the ones this loop never looked at.
        reader.rewind()
        asPostComment = AsPostComment.fromJson(reader, customScalarAdapters)
      }
      // This check is independent of the one above, not an else branch, so each condition that
      // evaluates true fills its own field.
      if (possibleTypes("PostCommentReply").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_0,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asPostCommentReply = AsPostCommentReply.fromJson(reader, customScalarAdapters)
      }
      return feed.UnreactPostCommentMutation.UnlikePostsComment(
        __typename = __typename_0,
        asPostComment = asPostComment,
        asPostCommentReply = asPostCommentReply
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`:
        feed.UnreactPostCommentMutation.UnlikePostsComment,
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // Only the branches that are present write output, and they write into the JSON object that
      // is already open after __typename, rather than starting a new one.
      if (value.asPostComment != null) {
        AsPostComment.toJson(writer, customScalarAdapters, value.asPostComment)
      }
      if (value.asPostCommentReply != null) {
        AsPostCommentReply.toJson(writer, customScalarAdapters, value.asPostCommentReply)
      }
    }
  }

  public object AsPostComment :
      com.apollographql.apollo3.api.Adapter<feed.UnreactPostCommentMutation.AsPostComment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        feed.UnreactPostCommentMutation.AsPostComment {
      var __typename_0: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_0 = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Rewinds again so that the fragment adapter parses the complete object from its first
      // field.
      reader.rewind()
      val postCommentFragmentGQL = Fragments.fromJson(reader, customScalarAdapters)

      return feed.UnreactPostCommentMutation.AsPostComment(
        __typename = __typename_0!!,
        fragments = postCommentFragmentGQL
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`:
        feed.UnreactPostCommentMutation.AsPostComment,
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // The fragment's fields are added to the same JSON object, right after __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Has no fields of its own: all of its content comes from the fragment adapter reading the
     * whole rewound object.
     */
    private object Fragments :
        com.apollographql.apollo3.api.Adapter<feed.UnreactPostCommentMutation.AsPostComment.Fragments> {
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
          customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
          feed.UnreactPostCommentMutation.AsPostComment.Fragments {
        // Consumes the object from the position the caller rewound to, so that rewind must happen
        // before this call.
        val _postCommentGQL = PostCommentGQLImpl_ResponseAdapter.PostCommentGQL.fromJson(reader,
            customScalarAdapters)
        return feed.UnreactPostCommentMutation.AsPostComment.Fragments(
          postCommentGQL = _postCommentGQL
        )
      }

      override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`:
          feed.UnreactPostCommentMutation.AsPostComment.Fragments,
      ) {
        // Writes the fragment's fields into the object the caller has already opened.
        PostCommentGQLImpl_ResponseAdapter.PostCommentGQL.toJson(writer, customScalarAdapters, value.postCommentGQL)
      }
    }
  }

  public object AsPostCommentReply :
      com.apollographql.apollo3.api.Adapter<feed.UnreactPostCommentMutation.AsPostCommentReply> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        feed.UnreactPostCommentMutation.AsPostCommentReply {
      var __typename_0: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_0 = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Same rewind-then-delegate step as in AsPostComment, here feeding the reply fragment
      // adapter.
      reader.rewind()
      val postCommentReplyFragmentGQL = Fragments.fromJson(reader, customScalarAdapters)

      return feed.UnreactPostCommentMutation.AsPostCommentReply(
        __typename = __typename_0!!,
        fragments = postCommentReplyFragmentGQL
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`:
        feed.UnreactPostCommentMutation.AsPostCommentReply,
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments :
        com.apollographql.apollo3.api.Adapter<feed.UnreactPostCommentMutation.AsPostCommentReply.Fragments> {
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
          customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
          feed.UnreactPostCommentMutation.AsPostCommentReply.Fragments {
        // Reads from the rewound start of the object, so every field is visible to the reply
        // fragment adapter.
        val _postCommentReplyFragmentGQL =
            PostCommentReplyFragmentGQLImpl_ResponseAdapter.PostCommentReplyFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return feed.UnreactPostCommentMutation.AsPostCommentReply.Fragments(
          postCommentReplyFragmentGQL = _postCommentReplyFragmentGQL
        )
      }

      override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`:
          feed.UnreactPostCommentMutation.AsPostCommentReply.Fragments,
      ) {
        // Adds the reply fragment's fields to the currently open object, following the __typename
        // written by the caller.
        PostCommentReplyFragmentGQLImpl_ResponseAdapter.PostCommentReplyFragmentGQL.toJson(writer, customScalarAdapters, value.postCommentReplyFragmentGQL)
      }
    }
  }
}
