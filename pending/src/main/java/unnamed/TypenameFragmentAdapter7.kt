/*
 * Converts AuthorNode2 to and from JSON. It writes __typename first, then lets
 * AuthorQuestFragmentAdapterSource write the fragment fields into the same object. Reading mirrors
 * this in two passes over one object: a scan for __typename, then, after a rewind, a full read of
 * the fragment from the start.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object TypenameFragmentAdapter7 : Adapter<AuthorNode2> {
  val fieldNames: List<String> = SingletonLists.of("__typename")

  public override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthorNode2,
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.write(writer, customScalarAdapters, `value`.typename)
    val fragmentFieldNames = AuthorQuestFragmentAdapterSource.fieldNames
    AuthorQuestFragmentAdapterSource.toJson(writer, customScalarAdapters,
        `value`.authorQuestFragment)
  }

  public override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      AuthorNode2 {
    var _typename: String? = null
    while (true) {
      // Index 0 means __typename; any other result ends the scan.
      when (reader.selectName(fieldNames)) {
        0 -> _typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the start of the same object
    reader.rewind()
    val authorQuestFragment =
        AuthorQuestFragmentAdapterSource.fromJson(reader, customScalarAdapters)
    // If __typename never appeared, _typename is still null and the !! throws.
    return AuthorNode2(typename = _typename!!, authorQuestFragment = authorQuestFragment)
  }
}
