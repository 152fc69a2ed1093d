/*
 * Writes and reads the single nullable boolean "successful" for
 * DeleteAddressMutation.SuccessfulField; read matches key names against SUCCESSFUL_KEYS.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SuccessfulFieldAdapter3 : Adapter<DeleteAddressMutation.SuccessfulField> {
  /**
   * selectName returns an index into this list, so "successful" must stay at index 0 for read's 0
   * branch.
   */
  public val SUCCESSFUL_KEYS = listOf("successful")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteAddressMutation.SuccessfulField
  ) {
    // No beginObject is emitted here, so the caller must already have opened the enclosing object.
    writer.name("successful")
    Adapters.NullableBooleanAdapter.write(writer, customScalarAdapters, value.successful)
  }

  /**
   * A missing "successful" key leaves the value null rather than failing. The first unknown key
   * stops the loop.
   */
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteAddressMutation.SuccessfulField {
    var successful: Boolean? = null
    while(true) {
      when (reader.selectName(SUCCESSFUL_KEYS)) {
        // An explicit JSON null and an absent key both leave successful null.
        0 -> successful = Adapters.NullableBooleanAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteAddressMutation.SuccessfulField(
      successful = successful
    )
  }
}
