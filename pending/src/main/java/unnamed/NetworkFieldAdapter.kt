/*
 * Apollo adapter for an object whose single field, network, is a nullable TypenameNode. It reads
 * that field into a Network5 and writes it back under the same name.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NetworkFieldAdapter : Adapter<Network5> {
  val RESPONSE_NAMES = listOf("network")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Network5 {
    var network: TypenameNode? = null
    // selectName returns 0 only for "network". Any other name or the end of the object stops the
    // loop, so a missing field leaves network null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      network = TypenameNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
    }
    return Network5(network)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Network5) {
    writer.name("network")
    TypenameNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.__typename)
  }
}
