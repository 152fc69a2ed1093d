/*
 * Converts DeleteAllThreadsResult to and from its response fields, successful and messages. a
 * calls Z with each field name before writing that field's value, and b reads fields until the
 * selector returns something other than 0 or 1.
 */
package unnamed

object SendResultAdapter : fh<DeleteAllThreadsResult> {
    val responseNames = listOf("successful", "messages")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: DeleteAllThreadsResult
    ) {
        writer.Z("successful")
        mh.k.a(writer, customScalarAdapters, value.successful)
        writer.Z("messages")
        // The same nested mh chain around ErrorResponseAdapter appears in b; both must change
        // together, or written messages will not read back.
        mh.b(
            mh.a(
                mh.b(
                    mh.c(
                        ErrorResponseAdapter,
                        false
                    )
                )
            )
        ).a(writer, customScalarAdapters, value.messages)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): DeleteAllThreadsResult {
        var successful: Boolean? = null
        var messages: List<*>? = null

        // Indices follow responseNames; a field that is never reached stays null and goes to the
        // constructor as null.
        loop@ while (true) {
            when (reader.l0(responseNames)) {
                0 -> successful = mh.k.b(reader, customScalarAdapters)
                1 -> messages = mh
                    .b(
                        mh.a(
                            mh.b(
                                mh.c(
                                    ErrorResponseAdapter,
                                    false
                                )
                            )
                        )
                    )
                    .b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return DeleteAllThreadsResult(successful, messages)
    }
}
