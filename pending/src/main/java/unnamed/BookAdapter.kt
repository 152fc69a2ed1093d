/*
 * Maps a SeriesResource to and from GraphQL response JSON with Apollo. fromJson reads the seven
 * listed fields in one pass. It then rewinds the reader for each type condition that matches
 * __typename, so a fragment adapter can read the same object again. toJson writes those fields in
 * the same order, then lets any present fragment write its own fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BookAdapter : Adapter<SeriesResource> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SeriesResource {
    var __typename: String? = null
    var id: String? = null
    var title: String? = null
    var averageRating: Double? = null
    var author: SeriesAuthor? = null
    var totalDuration: Double? = null
    var coverAsset: SeriesResourceCoverAsset? = null
    var onResource: OnResource4? = null
    var onResourcePreview: ResourcePreviewSubtype? = null

    while(true) {
      // selectName returns the key's position in RESPONSE_NAMES, for example "averageRating" gives
      // 3; any result outside 0 to 6 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> averageRating = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> author = Adapters.obj(IdNameAdapter2, false).fromJson(reader, customScalarAdapters)
        5 -> totalDuration = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        6 -> coverAsset = Adapters.obj(UrlAdapter17, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The type name decides which fragments apply, so a response without it throws
    // IllegalStateException here.
    checkNotNull(__typename) {
      "__typename was not found"
    }
    val adapterContext = customScalarAdapters.adapterContext
    // The two conditions are checked separately, so neither, one or both fragments may be read; a
    // fragment whose condition does not match stays null.
    if (possibleTypes("Resource").evaluate(adapterContext.variables(), __typename, adapterContext)) {
      // Rewinding goes back to the start of the object, since the loop above has already consumed
      // its keys.
      reader.rewind()
      onResource = ResourceFragmentAdapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("ResourcePreview").evaluate(adapterContext.variables(), __typename, adapterContext)) {
      reader.rewind()
      onResourcePreview = ResourcePreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
    }
    // The !! asserts make a response missing id, title, author, totalDuration or coverAsset fail
    // with NullPointerException; only averageRating may be null.
    return SeriesResource(
        __typename = __typename,
        id = id!!,
        title = title!!,
        averageRating = averageRating,
        author = author!!,
        totalDuration = totalDuration!!,
        coverAsset = coverAsset!!,
        onResource = onResource,
        onResourcePreview = onResourcePreview
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SeriesResource
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("averageRating")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
    writer.name("author")
    Adapters.obj(IdNameAdapter2, false).toJson(writer, customScalarAdapters, value.author)
    writer.name("totalDuration")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.totalDuration)
    writer.name("coverAsset")
    Adapters.obj(UrlAdapter17, false).toJson(writer, customScalarAdapters, value.coverAsset)
    // Fragments are written without a name of their own, so their fields join this same object; a
    // null fragment adds nothing.
    val `$onResource` = value.onResource
    if (`$onResource` != null) {
      ResourceFragmentAdapter.toJson(writer, customScalarAdapters, `$onResource`)
    }
    val `$onResourcePreview` = value.onResourcePreview
    if (`$onResourcePreview` != null) {
      ResourcePreviewFragmentAdapter.toJson(writer, customScalarAdapters, `$onResourcePreview`)
    }
  }

  /**
   * The fromJson branches depend on these positions, so reordering this list would store values in
   * the wrong fields.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "title", "averageRating", "author",
      "totalDuration", "coverAsset")
}
