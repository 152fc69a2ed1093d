/*
 * Converts an AdminNetworkId to and from a JSON object whose only field, "id", is read and written
 * through the String adapter registered for IdScalarType.
 */
package unnamed

internal object IdVariableAdapter : ResponseAdapter<AdminNetworkId> {
  override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): AdminNetworkId {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.adapterFor<String>(IdScalarType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if the loop ended before any "id" field was read.
    return AdminNetworkId(
      id = id!!
    )
  }

  override fun toJson(writer: ResponseWriter, customScalarAdapters: ScalarAdapters, value: AdminNetworkId) {
    writer.name("id")
    customScalarAdapters.adapterFor<String>(IdScalarType.type).toJson(writer, customScalarAdapters, value.id)
  }

  val RESPONSE_NAMES: List<String> = listOf("id")
}
