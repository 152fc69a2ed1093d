/*
 * Converts a comment-reply fragment between Apollo JSON and PostCommentReplyFragmentGQL. fromJson
 * accepts the fields in any order by matching each name against RESPONSE_NAMES, then builds the
 * object once the loop ends. toJson writes the same nine fields in a fixed order. The UUID and
 * date custom scalars are resolved through the CustomScalarAdapters passed in, so both directions
 * depend on those adapters being registered.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MessageAdapter7 : Adapter<PostCommentReplyFragmentGQL> {
  /**
   * Each name's position is the index selectName returns and the when branches dispatch on.
   * Reordering this list without renumbering the branches would store values in the wrong
   * variables.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "insertedAt",
    "text",
    "myReaction",
    "reactionsCount",
    "reactionsTypesCounts",
    "parentId",
    "user",
    "mentions",
  )

  /**
   * Each field starts as null so a missing required field can be detected at the end. The loop
   * runs until selectName returns an index outside 0 to 8.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCommentReplyFragmentGQL {
    // Filled from the JSON name id, not commentId.
    var commentId: String? = null
    var insertedAt: String? = null
    var text: String? = null
    var myReaction: ReactionType? = null
    var reactionsCount: Int? = null
    var reactionsTypesCounts: List<ReactionCount>? = null
    var parentId: String? = null
    var user: User? = null
    var mentions: List<MentionRange>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id and parentId share the same UUID scalar adapter, looked up on each use.
        0 -> commentId = customScalarAdapters.responseAdapterFor(Uuids.UUIDType).fromJson(reader, customScalarAdapters)
        1 -> insertedAt = customScalarAdapters.responseAdapterFor(DateAdapter).fromJson(reader, customScalarAdapters)
        2 -> text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // This is the only field read through a Nullable wrapper, so a JSON null here is accepted.
        3 -> myReaction = Adapters.Nullable(ScalarAdapters.ReactionTypeAdapter).fromJson(reader, customScalarAdapters)
        4 -> reactionsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> reactionsTypesCounts = Adapters.List(Adapters.Obj(ReactionCountAdapter, false)).fromJson(reader, customScalarAdapters)
        6 -> parentId = customScalarAdapters.responseAdapterFor(Uuids.UUIDType).fromJson(reader, customScalarAdapters)
        // The user object uses Obj with buffered set to true, unlike the list elements, which use
        // false.
        7 -> user = Adapters.Obj(UserAdapter, true).fromJson(reader, customScalarAdapters)
        8 -> mentions = Adapters.List(Adapters.Obj(MentionRangeAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field except myReaction is asserted with !!. A required field that is absent throws
    // NullPointerException here rather than producing a partial object. An absent myReaction
    // simply stays null.
    return PostCommentReplyFragmentGQL(
      commentId = commentId!!,
      insertedAt = insertedAt!!,
      text = text!!,
      myReaction = myReaction,
      reactionsCount = reactionsCount!!,
      reactionsTypesCounts = reactionsTypesCounts!!,
      parentId = parentId!!,
      user = user!!,
      mentions = mentions!!
    )
  }

  /**
   * Emits only name and value pairs with no beginObject or endObject, so the caller must already
   * have opened the enclosing JSON object. The commentId value is written under the name id.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostCommentReplyFragmentGQL) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor(Uuids.UUIDType).toJson(writer, customScalarAdapters, value.commentId)
    writer.name("insertedAt")
    customScalarAdapters.responseAdapterFor(DateAdapter).toJson(writer, customScalarAdapters, value.insertedAt)
    writer.name("text")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("myReaction")
    Adapters.Nullable(ScalarAdapters.ReactionTypeAdapter).toJson(writer, customScalarAdapters, value.myReaction)
    writer.name("reactionsCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.reactionsCount)
    writer.name("reactionsTypesCounts")
    Adapters.List(Adapters.Obj(ReactionCountAdapter, false)).toJson(writer, customScalarAdapters, value.reactionsTypesCounts)
    writer.name("parentId")
    customScalarAdapters.responseAdapterFor(Uuids.UUIDType).toJson(writer, customScalarAdapters, value.parentId)
    writer.name("user")
    Adapters.Obj(UserAdapter, true).toJson(writer, customScalarAdapters, value.user)
    writer.name("mentions")
    Adapters.List(Adapters.Obj(MentionRangeAdapter, false)).toJson(writer, customScalarAdapters, value.mentions)
  }
}
