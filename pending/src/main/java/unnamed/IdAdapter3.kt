/*
 * Reads and writes IdValue as an object with one field named id, through the String adapter
 * registered for IdScalarType.
 */
package unnamed

object IdAdapter : fh<IdValue> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun b(reader: oka, customScalarAdapters: n94): IdValue {
        var id: String? = null
        while (reader.l0(RESPONSE_NAMES) == 0) {
            id = customScalarAdapters.f<String>(IdScalarType.type).b(reader, customScalarAdapters)
        }
        // Keeps the last id read; if none was read, the !! throws.
        return IdValue(id!!)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: IdValue) {
        writer.Z("id")
        customScalarAdapters.f<String>(IdScalarType.type).a(writer, customScalarAdapters, value.id)
    }
}
