/*
 * An Apollo adapter for Network4 that reads the __typename field and then parses the same object
 * again with CommunityAdapter into networkDetails. Writing emits __typename followed by
 * CommunityAdapter's fields.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

internal object TypenameNodeAdapter : Adapter2<Network4> {
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): Network4 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding lets CommunityAdapter see the whole object, including fields skipped while looking
    // for __typename. A response without __typename makes the typename!! below throw.
    reader.rewind()
    val networkDetails = CommunityAdapter.decode(reader, customScalarAdapters)
    return Network4(
      typename = typename!!,
      networkDetails = networkDetails
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Network4) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CommunityAdapter.write(writer, customScalarAdapters, value.networkDetails)
  }
}
