/*
 * Converts IdentUserProgressParams2 to and from a single "id" field. write emits the interest
 * property under that name, and read collects it until selectName finds no matching key.
 */
package unnamed

object IdInput2FieldAdapter : ResponseAdapter<IdentUserProgressParams2> {
    private val ID_KEYS = listOf("id")

    override fun write(writer: ResponseWriter, customScalarAdapters: ScalarAdapters, value: IdentUserProgressParams2) {
        writer.name("id")
        BuiltInAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.interest)
    }

    override fun read(reader: ResponseReader, customScalarAdapters: ScalarAdapters): IdentUserProgressParams2 {
        var id: String? = null
        while (true) {
            when (reader.selectName(ID_KEYS)) {
                // If "id" appears more than once, the last value wins; if it never appears, the
                // result holds null.
                0 -> id = BuiltInAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return IdentUserProgressParams2(id)
    }
}
