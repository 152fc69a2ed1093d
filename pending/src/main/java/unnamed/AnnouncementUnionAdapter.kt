/*
 * Converts an announcement union between JSON and AnnouncementUnion using its __typename. Writing
 * emits __typename, then lets each present fragment adapter write its fields into the same JSON
 * object. Reading takes __typename first. For each of the three type conditions that isTypeOf
 * accepts, it rewinds the reader and hands the whole object to that fragment's adapter; fragments
 * whose condition fails stay null.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

public object AnnouncementUnionAdapter : Adapter2<AnnouncementUnion> {
  /**
   * Only __typename is picked out here; every other field is left for the fragment adapters.
   */
  public val RESPONSE_NAMES = listOf<String>("__typename")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnnouncementUnion
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes nothing, so the object holds only the fields of fragments present on
    // the value.
    value.onAnnouncementList?.let { AnnouncementListAdapter.toJson(writer, customScalarAdapters, it) }
    value.onPost?.let { PostPayloadAdapter.toJson(writer, customScalarAdapters, it) }
    value.onEvent?.let { EventPayloadAdapter.toJson(writer, customScalarAdapters, it) }
  }

  override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters):
      AnnouncementUnion {
    var __typename: String? = null
    while(true) {
      // The loop stops at the first name not in RESPONSE_NAMES, so __typename has to come before
      // the other fields to be found.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException, because none of the type conditions below
    // can be checked without it.
    check(__typename != null) {
      "__typename was not found"
    }

    val adapterContext = customScalarAdapters.adapterContext
    val onAnnouncementList =
        if (isTypeOf(
            typeCondition =
                NodeObjectFilter.createTypeFilter("AnnouncementList"),
            parentType = adapterContext.currentType(),
            typename = __typename,
            adapterContext = adapterContext)) {
      // The loop above has already moved past __typename, so the reader goes back to the start of
      // the object and the fragment adapter reads it from its first field.
      reader.rewind()
      AnnouncementListAdapter.fromJson(reader, customScalarAdapters)
    } else null

    val onPost =
        if (isTypeOf(
            typeCondition =
                NodeObjectFilter.createTypeFilter("Post"),
            parentType = adapterContext.currentType(),
            typename = __typename,
            adapterContext = adapterContext)) {
      reader.rewind()
      PostPayloadAdapter.fromJson(reader, customScalarAdapters)
    } else null

    val onEvent =
        if (isTypeOf(
            typeCondition =
                NodeObjectFilter.createTypeFilter("Event"),
            parentType = adapterContext.currentType(),
            typename = __typename,
            adapterContext = adapterContext)) {
      reader.rewind()
      EventPayloadAdapter.fromJson(reader, customScalarAdapters)
    } else null

    return AnnouncementUnion(
      __typename,
    onAnnouncementList,
    onPost,
    onEvent)
  }
}
