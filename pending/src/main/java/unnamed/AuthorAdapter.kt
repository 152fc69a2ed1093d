/*
 * Writes and reads a GraphQL response object with a single nullable author field, using Apollo's
 * Adapter interface. The nested author object is handled by TypenameAdapter.instance, wrapped for
 * null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object AuthorAdapter : Adapter<AuthorData> {
  /**
   * selectName reports index 0 for author, the only name listed here.
   */
  public val responseNames: List<String> = listOf("author")

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthorData,
  ) {
    // The author key is always written, even when value.author is null.
    writer.name("author")
    Adapters.nullable(Adapters.obj(TypenameAdapter.instance, true)).toJson(writer,
        customScalarAdapters, value.author)
  }

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      AuthorData {
    var author: Author35? = null

    // Any selectName result other than 0 ends the loop, so an absent author leaves the field null.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> author =
            Adapters.nullable(Adapters.obj(TypenameAdapter.instance, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return AuthorData(
      author = author,
    )
  }
}
