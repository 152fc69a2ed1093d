/*
 * Reads and writes Show as JSON for Apollo. fromJson fills locals as selectName reports keys and
 * returns the Show from inside the loop once it yields any index other than 0–3. toJson writes the
 * four fields in RESPONSE_NAMES order without opening or closing an object. Network and author
 * objects are delegated to their own adapters.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object ShowAdapter : Adapter<Show> {
  val RESPONSE_NAMES: List<String> = listOf("name", "network", "authors", "wordMarkCoverUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Show {
    var name: String? = null
    var network: Network1? = null
    var authors: List<Author1>? = null
    var wordMarkCoverUrl: String? = null

    
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Network may be null; obj(true) is passed here, while authors uses obj(false).
        1 -> network = Network1Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Authors has no nullable wrapper, and the return below forces it with !!, so a response
        // without authors throws NullPointerException.
        2 -> authors = Author1Adapter.obj(false).list().fromJson(reader, customScalarAdapters)
        3 -> wordMarkCoverUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> 
          return Show(
            name = name,network = network,authors = authors!!,wordMarkCoverUrl = wordMarkCoverUrl
          )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Show,
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("network")
    // Mirrors fromJson, so a null network is written through the nullable wrapper.
    Network1Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.network)
    writer.name("authors")
    Author1Adapter.obj(false).list().toJson(writer, customScalarAdapters, value.authors)
    writer.name("wordMarkCoverUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.wordMarkCoverUrl)
  }
}
