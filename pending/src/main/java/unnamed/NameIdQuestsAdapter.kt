/*
 * Converts an object with name, id and quests fields between its JSON form and Outcome. read loops
 * over the fields, using each field's position in RESPONSE_KEYS, and stops at the first index
 * other than 0, 1 or 2. Fields that never appear stay null, and a repeated field keeps its last
 * value. write emits all three names in fixed order, nulls included, using the same nested adapter
 * for quests.
 */
package unnamed

object NameIdQuestsAdapter : JsonValueAdapter<Outcome> {

    /**
     * The order matters: read maps positions 0, 1 and 2 to name, id and quests.
     */
    @JvmField
    val RESPONSE_KEYS = listOf(
        "name", "id", "quests"
    )

    override fun read(reader: GraphJsonReader, customScalarAdapters: ScalarAdapterRegistry): Outcome {
        var name: String? = null
        var id: String? = null
        var quests: List<Any?>? = null

        while (true) {
            when (reader.nextFieldIndex(RESPONSE_KEYS)) {
                0 -> name = StandardAdapters.nullableString.read(reader, customScalarAdapters)
                1 -> id = StandardAdapters.nullableString.read(reader, customScalarAdapters)
                // quests may be null, and so may each element; each element is read as an object
                // through IdAdapter10.
                2 -> quests = StandardAdapters.nullableOf(StandardAdapters.listAdapterOf(StandardAdapters.nullableOf(StandardAdapters.objectAdapterOf(IdAdapter10, false)))).read(
                    reader, customScalarAdapters
                )
                else -> break
            }
        }

        return Outcome(name, id, quests)
    }

    override fun write(writer: GraphJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: Outcome) {
        writer.writeFieldName("name")
        StandardAdapters.nullableString.write(writer, customScalarAdapters, value.name)
        writer.writeFieldName("id")
        StandardAdapters.nullableString.write(writer, customScalarAdapters, value.id)
        writer.writeFieldName("quests")
        StandardAdapters.nullableOf(StandardAdapters.listAdapterOf(StandardAdapters.nullableOf(StandardAdapters.objectAdapterOf(IdAdapter10, false)))).write(
            writer, customScalarAdapters, value.quests
        )
    }
}
