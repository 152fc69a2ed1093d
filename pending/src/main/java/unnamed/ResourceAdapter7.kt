/*
 * Converts ResourceNode to and from Apollo JSON. fromJson reads the plain fields by their position
 * in RESPONSE_NAMES and checks the typename. It then rewinds the reader and reparses the same
 * object through a subtype adapter for each type condition the typename meets. toJson writes the
 * fields in the same order and adds subtype output only for the parts that are set.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResourceAdapter7 : Adapter<ResourceNode> {
  /**
   * Each name's index is its branch number in fromJson; for example, "title" at index 3 fills
   * title, so this list and the when branches must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "author",
    "id",
    "title",
    "averageRating",
    "totalDuration",
    "coverAsset"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceNode {
    var __typename: String? = null
    var author: MediaAuthor? = null
    var id: String? = null
    var title: String? = null
    var averageRating: Double? = null
    var totalDuration: Double? = null
    var coverAsset: ResourceNodeCoverAsset? = null
    var onResource0: OnResource? = null
    var onResourcePreview0: OnResourcePreview3? = null


    // Any selectName result outside 0 to 6 ends the loop, and fields missing from the JSON stay
    // null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> author = Adapters.obj(AuthorAdapter, false).fromJson(reader, customScalarAdapters)
        2 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> averageRating = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> {
          totalDuration = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        6 -> coverAsset = Adapters.nullable(Adapters.obj(UrlAdapter35, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException, before any subtype check, when no typename was read.
    check(__typename != null) {
      "__typename was not found"
    }

    val ctx = customScalarAdapters.a
    val __typename_ = __typename
    // Rewinding lets each subtype adapter read the object from its start. The two checks run
    // independently, so both subtype parts can be filled.
    if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("Resource"), ctx.schemaTypes(), __typename_, ctx)) {
      reader.rewind()
      onResource0 = SubtypeAdapter6.fromJson(reader, customScalarAdapters)
    }
    if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("ResourcePreview"), ctx.schemaTypes(), __typename_, ctx)) {
      reader.rewind()
      onResourcePreview0 = SubtypeAdapter7.fromJson(reader, customScalarAdapters)
    }
    // The !! assertions throw NullPointerException when author, id, title or totalDuration is
    // missing; averageRating and coverAsset may stay null.
    return ResourceNode(
      __typename = __typename,
      author = author!!,
      id = id!!,
      title = title!!,
      averageRating = averageRating,
      totalDuration = totalDuration!!,
      coverAsset = coverAsset,
      onResource = onResource0,
      onResourcePreview = onResourcePreview0
    )
  }

  /**
   * Subtype parts that are not set write nothing, so a node without them produces only the seven
   * base fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceNode) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("author")
    Adapters.obj(AuthorAdapter, false).toJson(writer, customScalarAdapters, value.author)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("averageRating")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
    writer.name("totalDuration")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.totalDuration)
    writer.name("coverAsset")
    Adapters.nullable(Adapters.obj(UrlAdapter35, false)).toJson(writer, customScalarAdapters, value.coverAsset)
    value.onResource?.let {
      writer.name("subtype")
      Adapters.h.toJson(writer, customScalarAdapters, it.subtype)
    }
    value.onResourcePreview?.let { SubtypeAdapter7.toJson(writer, customScalarAdapters, it) }
  }
}
