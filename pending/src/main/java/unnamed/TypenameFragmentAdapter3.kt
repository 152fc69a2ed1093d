/*
 * Reads an author node whose fields are split between its own __typename and a fragment handled by
 * ContentItemAdapter6. fromJson reads the object twice: once for __typename, then after a rewind
 * for the fragment. toJson writes both parts into the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameFragmentAdapter3 : Adapter<ContentItem.AuthorNode> {

  val responseFields: List<String> =
    listOf("__typename")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): ContentItem.AuthorNode {
    // A missing __typename leaves this null, and the !! below then throws.
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment is read again from the start of the object
    reader.rewind()
    val authorFragment = ContentItemAdapter6.fromJson(
      reader = reader, customScalarAdapters = customScalarAdapters
    )
    val result = ContentItem.AuthorNode(
      typename = typename!!,
      authorFragment = authorFragment
    )

    return result
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: ContentItem.AuthorNode
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // No object is opened here, so the fragment's fields land beside __typename in the caller's
    // object.
    ContentItemAdapter6.toJson(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.authorFragment
    )
  }
}
