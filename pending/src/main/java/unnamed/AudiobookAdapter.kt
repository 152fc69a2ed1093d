/*
 * Converts ContentNode2 to and from a GraphQL JSON object, field by field, using the common scalar
 * adapters and nested adapters for the author and cover asset. write emits the seven fields in the
 * order of RESPONSE_NAMES, and read matches incoming names against that same list by position.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

object AudiobookAdapter: FieldAdapter<ContentNode2> {
  /**
   * Positions matter: selectName returns an index into this list, and the branches in read are
   * keyed by those indices.
   */
  val RESPONSE_NAMES = listOf("id", "title", "totalDuration", "subtype", "author", "coverAsset", "__typename")
  /**
   * No beginObject or endObject is called here, so the caller opens and closes the enclosing
   * object.
   */
  override fun write(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: ContentNode2): Unit = with(writer) {
    name("id")
    CommonAdapters.stringAdapter.write(this, customScalarAdapters, value.id)
    name("title")
    CommonAdapters.stringAdapter.write(this, customScalarAdapters, value.title)
    name("totalDuration")
    CommonAdapters.doubleAdapter.write(this, customScalarAdapters, value.totalDuration)
    name("subtype")
    CommonAdapters.stringAdapter.write(this, customScalarAdapters, value.subtype)
    name("author")
    CommonAdapters.objectAdapter(AuthorAdapter, false).write(this, customScalarAdapters, value.author)
    name("coverAsset")
    CommonAdapters.objectAdapter(AssetUrlAdapter, false).write(this, customScalarAdapters, value.coverAsset)
    name("__typename")
    CommonAdapters.stringAdapter.write(this, customScalarAdapters, value.__typename)
  }
  override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): ContentNode2 = with(reader) {
    var id: String? = null
    var title: String? = null
    var totalDuration: Double? = null
    var subtype: String? = null
    var author: AudiobookAuthor? = null
    var coverAsset: AssetUrl? = null
    var __typename: String? = null
    // Any selectName result outside 0 to 6 ends the loop.
    while(true) {
      when(selectName(RESPONSE_NAMES)) {
        0 -> id = CommonAdapters.stringAdapter.read(this, customScalarAdapters)
        1 -> title = CommonAdapters.stringAdapter.read(this, customScalarAdapters)
        2 -> totalDuration = CommonAdapters.doubleAdapter.read(this, customScalarAdapters)
        3 -> subtype = CommonAdapters.stringAdapter.read(this, customScalarAdapters)
        4 -> author = CommonAdapters.objectAdapter(AuthorAdapter, false).read(this, customScalarAdapters)
        5 -> coverAsset = CommonAdapters.objectAdapter(AssetUrlAdapter, false).read(this, customScalarAdapters)
        6 -> __typename = CommonAdapters.stringAdapter.read(this, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required, so a field absent from the JSON makes its !! throw a
    // NullPointerException.
    ContentNode2(
      id = id!!,
      title = title!!,
      totalDuration = totalDuration!!,
      subtype = subtype!!,
      author = author!!,
      coverAsset = coverAsset!!,
      __typename = __typename!!
    )
  }
}
