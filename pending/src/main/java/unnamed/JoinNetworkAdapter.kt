/*
 * Converts a JoinNetworkInput to and from Apollo JSON. Writing emits the single joinNetwork field
 * through a nullable object adapter, and reading walks fields until a name it does not know.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JoinNetworkAdapter : Adapter<JoinNetworkInput> {
  val ROOT_FIELDS = listOf("joinNetwork")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinNetworkInput) {
    writer.name("joinNetwork")
    TypeNameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.joinNetwork)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinNetworkInput {
    var joinNetwork: JoinNetworkData? = null

    while (true) {
      // selectName gives the index in ROOT_FIELDS, so 0 is joinNetwork; any other result ends the
      // loop, leaving joinNetwork null if it was never seen.
      when (reader.selectName(ROOT_FIELDS)) {
        0 -> joinNetwork = TypeNameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return JoinNetworkInput(joinNetwork = joinNetwork)
  }
}
