/*
 * Converts Reply to and from JSON, keeping the reply's own fields and its single-comment fragment
 * in one flat object. Writing emits __typename and replies, then each comment field through
 * scalar, enum, list and object adapters. Reading collects __typename and replies, rewinds to the
 * start of the object and lets MessageJsonReader build the comment from those same fields.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

public object ReplyAdapter : Adapter2<Reply> {
  /**
   * Only these two names are read directly; the comment fields written by toJson are left for
   * MessageJsonReader.
   */
  public val RESPONSE_NAMES = listOf<String>("__typename",
  "replies")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reply
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("replies")
    Adapters.optional(ReplyDataAdapter, false).toJson(writer, customScalarAdapters,
        value.replies)

    // The single comment fragment is written inline into the same object.
    val singleComment = value.singleComment
    writer.name("id")
    // id and insertedAt are custom scalars, so their adapters are looked up in
    // customScalarAdapters rather than taken from a fixed adapter.
    customScalarAdapters.responseAdapterFor<Any>(IdScalar.type).toJson(writer, customScalarAdapters,
        singleComment.id)
    writer.name("insertedAt")
    customScalarAdapters.responseAdapterFor<Any>(TimestampScalar.type).toJson(writer,
        customScalarAdapters, singleComment.insertedAt)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, singleComment.text)
    writer.name("myReaction")
    Adapters.nullable(ReactionTypeAdapters.reactionType).toJson(writer, customScalarAdapters,
        singleComment.myReaction)
    writer.name("reactionsCount")
    IntAdapter.toJson(writer, customScalarAdapters, singleComment.reactionsCount)
    writer.name("mentions")
    Adapters.list(Adapters.optional(MentionAdapter, false)).toJson(writer, customScalarAdapters,
        singleComment.mentions)
    writer.name("reactionsTypesCounts")
    Adapters.list(Adapters.optional(ReactionsTypesCountAdapter, false)).toJson(writer,
        customScalarAdapters, singleComment.reactionsTypesCounts)
    writer.name("user")
    Adapters.optional(UserAdapter, true).toJson(writer, customScalarAdapters, singleComment.user)
  }

  override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): Reply {
    var __typename: String? = null
    var replies: ReplyData? = null
    // The loop stops at the first name outside RESPONSE_NAMES, leaving later fields unread until
    // the rewind.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> replies = Adapters.optional(ReplyDataAdapter, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val singleComment = MessageJsonReader.fromJson(reader, customScalarAdapters)

    // Each !! throws NullPointerException when __typename or replies was absent or was not reached
    // before the loop stopped.
    return Reply(
      __typename!!,
    replies!!,
    singleComment)
  }
}
