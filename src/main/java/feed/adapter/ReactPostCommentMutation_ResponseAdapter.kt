/*
 * Converts the JSON response of the like-comment mutation into ReactPostCommentMutation objects
 * and writes those objects back out as JSON. Data reads the likePostsComment field and passes it
 * to LikePostsComment. LikePostsComment first reads only __typename, then rewinds and reads the
 * same object again through AsPostComment, AsPostCommentReply or both, depending on which type
 * names match. Each of those rewinds once more and hands the whole object to a fragment adapter
 * defined elsewhere. toJson walks the same tree, writing __typename and then whichever
 * type-specific parts are non-null.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import feed.ReactPostCommentMutation
import fragment.PostCommentGQLImpl_ResponseAdapter
import fragment.PostCommentReplyFragmentGQLImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "KotlinRedundantDiagnosticSuppress",
    "NestedLambdaShadowedImplicitParameter")
public object ReactPostCommentMutation_ResponseAdapter {
  public object Data : Adapter<ReactPostCommentMutation.Data> {
    /**
     * selectName returns an index into this list, so 0 means likePostsComment; the loop ends on
     * any other result.
     */
    public val RESPONSE_NAMES: List<String> = listOf("likePostsComment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReactPostCommentMutation.Data {
      // Stays null when the field is missing, so Data can carry a null likePostsComment.
      var likePostsComment: ReactPostCommentMutation.LikePostsComment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets LikePostsComment and its branches call
          // rewind on it; nullable passes a JSON null through as null.
          0 -> likePostsComment = LikePostsComment.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ReactPostCommentMutation.Data(
        likePostsComment = likePostsComment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReactPostCommentMutation.Data
    ) {
      // The key is written even when the value is null; nullable then writes a JSON null.
      writer.name("likePostsComment")
      LikePostsComment.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.likePostsComment)
    }
  }

  public object LikePostsComment : Adapter<ReactPostCommentMutation.LikePostsComment> {
    /**
     * Only __typename is picked out on this first pass; every other field is read later by the
     * type-specific adapters after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReactPostCommentMutation.LikePostsComment {
      var __typename: String? = null
      // Each branch result stays null unless its type check below matches.
      var asPostComment: ReactPostCommentMutation.AsPostComment? = null
      var asPostCommentReply: ReactPostCommentMutation.AsPostCommentReply? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename
      // Throws IllegalStateException when the object carries no __typename, because the branch
      // choice below depends on it.
      check(__typename_ != null) {
        "__typename was not found"
      }
      // Matches only when __typename is PostComment. For example, a __typename of PostCommentReply
      // skips this block and fills only asPostCommentReply. The two checks are separate ifs, so
      // each is tested on its own.
      if (possibleTypes("PostComment").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_,
          customScalarAdapters.adapterContext, null)) {
        // Returns to the start of the buffered object so the branch adapter sees every field,
        // including those the first pass skipped.
        reader.rewind()
        asPostComment = AsPostComment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PostCommentReply").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asPostCommentReply = AsPostCommentReply.fromJson(reader, customScalarAdapters)
      }
      return ReactPostCommentMutation.LikePostsComment(
        __typename = __typename_,
        asPostComment = asPostComment,
        asPostCommentReply = asPostCommentReply
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReactPostCommentMutation.LikePostsComment
    ) {
      // __typename is always written; the branch adapters below add their fields to the same
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null branches are written, so a type matching neither branch produces just
      // __typename.
      if (value.asPostComment != null) {
        AsPostComment.toJson(writer, customScalarAdapters, value.asPostComment)
      }
      if (value.asPostCommentReply != null) {
        AsPostCommentReply.toJson(writer, customScalarAdapters, value.asPostCommentReply)
      }
    }
  }

  /**
   * Reads and writes the PostComment case of likePostsComment, keeping __typename beside the
   * fields parsed by the PostCommentGQL fragment adapter.
   */
  public object AsPostComment : Adapter<ReactPostCommentMutation.AsPostComment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReactPostCommentMutation.AsPostComment {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has moved past __typename, so the reader is rewound before the fragment
      // adapter reads from the start of the object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // The !! throws if the object had no __typename.
      return ReactPostCommentMutation.AsPostComment(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReactPostCommentMutation.AsPostComment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads from the reader's current position, so callers must rewind first, as fromJson above
     * does. All fields are parsed by the PostCommentGQL adapter.
     */
    private object Fragments : Adapter<ReactPostCommentMutation.AsPostComment.Fragments> {
      public override
          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ReactPostCommentMutation.AsPostComment.Fragments {
        val postCommentGQL = PostCommentGQLImpl_ResponseAdapter.PostCommentGQL.fromJson(reader,
            customScalarAdapters)
        return ReactPostCommentMutation.AsPostComment.Fragments(
          postCommentGQL = postCommentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReactPostCommentMutation.AsPostComment.Fragments
      ) {
        // Writes the fragment's fields straight into the enclosing object, with no key of its own.
        PostCommentGQLImpl_ResponseAdapter.PostCommentGQL.toJson(writer, customScalarAdapters,
            value.postCommentGQL)
      }
    }
  }

  /**
   * Mirrors AsPostComment for the PostCommentReply case, delegating to the
   * PostCommentReplyFragmentGQL adapter instead.
   */
  public object AsPostCommentReply : Adapter<ReactPostCommentMutation.AsPostCommentReply> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReactPostCommentMutation.AsPostCommentReply {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the reply fragment adapter reads the object from its first field.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return ReactPostCommentMutation.AsPostCommentReply(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReactPostCommentMutation.AsPostCommentReply
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Like the Fragments object in AsPostComment, it reads from the current position, so the
     * caller must rewind first.
     */
    private object Fragments : Adapter<ReactPostCommentMutation.AsPostCommentReply.Fragments> {
      public override
          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ReactPostCommentMutation.AsPostCommentReply.Fragments {
        val postCommentReplyFragmentGQL = PostCommentReplyFragmentGQLImpl_ResponseAdapter.PostCommentReplyFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return ReactPostCommentMutation.AsPostCommentReply.Fragments(
          postCommentReplyFragmentGQL = postCommentReplyFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReactPostCommentMutation.AsPostCommentReply.Fragments
      ) {
        PostCommentReplyFragmentGQLImpl_ResponseAdapter.PostCommentReplyFragmentGQL.toJson(writer,
            customScalarAdapters, value.postCommentReplyFragmentGQL)
      }
    }
  }
}
