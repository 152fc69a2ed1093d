/*
 * Converts a post comment, PostCommentGQL, to and from a JSON object of nine fields. fromJson
 * reads keys in any order into local variables, matching each by its index in RESPONSE_NAMES, then
 * builds the comment. It fails if any field but myReaction was never set. toJson writes the fields
 * back in RESPONSE_NAMES order. The id and insertedAt values go through adapters looked up in the
 * passed customScalarAdapters, so how they parse depends on what the caller registered.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import fragment.PostCommentGQL

public object MessageAdapter4: Adapter2<PostCommentGQL> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PostCommentGQL {
      var id: String? = null
      var insertedAt: String? = null
      var text: String? = null
      var myReaction: ReactionType2? = null
      var reactionsCount: Int? = null
      // nullOf only fixes this variable's type to what the list adapter yields; the adapter is not
      // used until key 5 is read.
      var mentions = nullOf(Adapters.list(Adapters.optional(LengthOffsetUserAdapter, false)))
      var reactionsTypesCounts = nullOf(Adapters.list(Adapters.optional(ReactionCountAdapter, false)))
      var user: UserInfo? = null
      var replies: Replies? = null
      while (true) {
        // A repeated key overwrites the earlier value. The loop ends when selectName gives an
        // index outside 0..8.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.get(Uuids.uuid4).fromJson(reader, customScalarAdapters)
          1 -> insertedAt = customScalarAdapters.get(DateAdapter2).fromJson(reader, customScalarAdapters)
          2 -> text = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          3 -> myReaction = Adapters.nullable(ScalarAdapters.reactionTypeAdapter).fromJson(reader, customScalarAdapters)
          4 -> reactionsCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          5 -> mentions = Adapters.list(Adapters.optional(LengthOffsetUserAdapter, false)).fromJson(reader, customScalarAdapters)
          6 -> reactionsTypesCounts = Adapters.list(Adapters.optional(ReactionCountAdapter, false)).fromJson(reader, customScalarAdapters)
          7 -> user = Adapters.optional(TypenameAdapter36, true).fromJson(reader, customScalarAdapters)
          8 -> replies = Adapters.optional(RepliesAdapter, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when its key was absent from the JSON, so eight of
      // the nine fields are required. Only myReaction may be missing or null.
      return PostCommentGQL(
        id = id!!,
        insertedAt = insertedAt!!,
        text = text!!,
        myReaction = myReaction,
        reactionsCount = reactionsCount!!,
        mentions = mentions!!,
        reactionsTypesCounts = reactionsTypesCounts!!,
        user = user!!,
        replies = replies!!
      )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PostCommentGQL) {
      writer.name("id")
      customScalarAdapters.get(Uuids.uuid4).toJson(writer, customScalarAdapters, value.id)
      writer.name("insertedAt")
      customScalarAdapters.get(DateAdapter2).toJson(writer, customScalarAdapters, value.insertedAt)
      writer.name("text")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("myReaction")
      Adapters.nullable(ScalarAdapters.reactionTypeAdapter).toJson(writer, customScalarAdapters, value.myReaction)
      writer.name("reactionsCount")
      // Writes the count, then the name of the next field
      ScalarAdapter.write(value.reactionsCount, Adapters.intAdapter, writer, customScalarAdapters, "mentions")
      // No writer.name call comes right before this value. The only place "mentions" appears is
      // the argument passed to ScalarAdapter.write on the line above, so these two calls must stay
      // together and in this order.
      Adapters.list(Adapters.optional(LengthOffsetUserAdapter, false)).toJson(writer, customScalarAdapters, value.mentions)
      writer.name("reactionsTypesCounts")
      Adapters.list(Adapters.optional(ReactionCountAdapter, false)).toJson(writer, customScalarAdapters, value.reactionsTypesCounts)
      writer.name("user")
      Adapters.optional(TypenameAdapter36, true).toJson(writer, customScalarAdapters, value.user)
      writer.name("replies")
      Adapters.optional(RepliesAdapter, false).toJson(writer, customScalarAdapters, value.replies)
    }

    /**
     * The order of these names must match the when branches in fromJson, because the index that
     * selectName returns picks the branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "insertedAt", "text", "myReaction", "reactionsCount", "mentions", "reactionsTypesCounts", "user", "replies")

    /** Gives a null typed as the value that the adapter reads. */
    private fun <T> nullOf(@Suppress("UNUSED_PARAMETER") adapter: Adapter2<T>): T? = null
}
