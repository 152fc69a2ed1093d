package unnamed

object FieldMessageAdapter : fh<FieldMessage> {
    /**
     * Order matters: reader.l0 returns an index into this list, and the branches below match on
     * those indices.
     */
    private val FIELD_NAMES = listOf("field", "message")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: FieldMessage,
    ) {
        writer.Z("field")
        mh.h.a(writer, customScalarAdapters, value.field)
        writer.Z("message")
        mh.h.a(writer, customScalarAdapters, value.message)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): FieldMessage {
        var field = null as String?
        var message = null as String?

        while (true) {
            // Any index other than 0 or 1 ends the object. A missing field stays null, and a
            // repeated one keeps its last value.
            when (reader.l0(FIELD_NAMES)) {
                0 -> field = mh.h.b(reader, customScalarAdapters)
                1 -> message = mh.h.b(reader, customScalarAdapters)
                else -> return FieldMessage(field = field, message = message)
            }
        }
    }
}
