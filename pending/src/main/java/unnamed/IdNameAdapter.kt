/*
 * Reads and writes an IdNameInput as an object with "id" and "name" keys, both going through the
 * mh.a adapter in each direction.
 */
package unnamed

object IdNameAdapter : fh<IdNameInput> {
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun b(reader: oka, customScalarAdapters: n94): IdNameInput {
        var id: String? = null
        var name: String? = null

        while (true) {
            // Index 0 fills id and index 1 fills name; any other value ends the loop.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> id = mh.a.b(reader, customScalarAdapters)
                1 -> name = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields must have been read, or the !! assertions throw NullPointerException.
        return IdNameInput(id = id!!, name = name!!)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: IdNameInput) {
        writer.Z("id")
        mh.a.a(writer, customScalarAdapters, value.id)
        writer.Z("name")
        mh.a.a(writer, customScalarAdapters, value.name)
    }
}
