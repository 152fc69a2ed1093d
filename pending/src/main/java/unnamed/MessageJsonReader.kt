/*
 * Builds a SingleComment from a JSON object by reading field names through selectName and decoding
 * each value with the adapter its branch picks. The order of names in responseFields fixes the
 * index each when branch matches, so the list and the branch numbers must change together. Values
 * wait in nullable locals until the loop exits, and then go to the constructor.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

public abstract class MessageJsonReader : ResponseAdapter {
  public companion object {
    /**
     * A name's position here is the number its branch in fromReader matches; for example "text" is
     * at index 2, so it is read with the STRING adapter.
     */
    @JvmField
    public val responseFields: List<String> = listOf("id",
        "insertedAt", "text", "myReaction", "reactionsCount", "mentions", "reactionsTypesCounts",
        "user")

    @JvmStatic
    public fun fromReader(reader: JsonReader2, customScalarAdapters: ScalarAdapters):
        SingleComment {
      // Each local stays null until its field is read; if a field appears twice, the later value
      // overwrites the earlier one.
      var id: String? = null
      var insertedAt: String? = null
      var text: String? = null
      var myReaction: ReactionType2? = null
      var reactionsCount: Int? = null
      var mentions: List<SingleComment.Mention>? = null
      var reactionsTypesCounts: List<SingleComment.ReactionsTypesCount>? = null
      var user: UserFragment? = null
      // Reads fields in any order until a name outside responseFields is met.
      while (true) {
        when (reader.selectName(responseFields)) {
          // The scalar adapter comes from customScalarAdapters and its result is cast to String?,
          // so a registered adapter that returns another type throws ClassCastException here.
          0 -> id = customScalarAdapters.adapterFor(IdScalarType.type).fromJson(reader, customScalarAdapters) as String?
          1 -> insertedAt = customScalarAdapters.adapterFor(DateTimeScalarType.type).fromJson(reader, customScalarAdapters) as String?
          2 -> text = ResponseAdapters.STRING.fromJson(reader, customScalarAdapters) as String?
          3 -> myReaction = ResponseAdapters.nullable(ReactionNameCompanion.ADAPTER).fromJson(reader, customScalarAdapters) as ReactionType2?
          4 -> reactionsCount = ResponseAdapters.INT.fromJson(reader, customScalarAdapters) as Int?
          5 -> mentions = ResponseAdapters.list(ResponseAdapters.obj(UserPageInputAdapter.INSTANCE, false)).fromJsonList(reader, customScalarAdapters)
          6 -> reactionsTypesCounts = ResponseAdapters.list(ResponseAdapters.obj(TypenameAdapter61.INSTANCE, false)).fromJsonList(reader, customScalarAdapters)
          // Here user goes through obj(..., true), while the list elements above use false.
          7 -> user = ResponseAdapters.obj(CommentUserAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters) as UserFragment?
          else -> {
            // Every field except myReaction is required; a missing one throws NullPointerException
            // here.
            return SingleComment(id = id!!, insertedAt = insertedAt!!, text = text!!, myReaction =
                myReaction, reactionsCount = reactionsCount!!, mentions = mentions!!,
                reactionsTypesCounts = reactionsTypesCounts!!, user = user!!)
          }
        }
      }
    }
  }
}
