package unnamed

object ResultResponseAdapter : fh<SubmitReaction> {
    val responseNames: List<String> = listOf("successful", "messages", "result")

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): SubmitReaction {
        var successful: Boolean? = null
        var messages: List<FieldMessage?>? = null
        var result: SubmitResult? = null

        // Fields may arrive in any order; any index outside 0 to 2 ends the read.
        while (true) {
            when (reader.l0(responseNames)) {
                0 -> successful = mh.f.b(reader, customScalarAdapters)
                1 ->
                    messages =
                        mh
                            .b(
                                mh.a(
                                    mh.b(
                                        mh.c(FieldMessageAdapter, false)
                                    )
                                )
                            )
                            .b(reader, customScalarAdapters)
                2 ->
                    result =
                        mh
                            .b(mh.c(SubmitResultAdapter, false))
                            .b(reader, customScalarAdapters)
                else ->
                    break
            }
        }

        // successful is required: if that field is absent, !! throws NullPointerException.
        // messages and result stay null when absent.
        return SubmitReaction(successful = successful!!, messages = messages, result = result)
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: SubmitReaction,
    ) {
        // Writes all three fields in responseNames order, using the same adapters the reader uses.
        writer.Z("successful")
        mh.f.a(writer, customScalarAdapters, value.successful)

        writer.Z("messages")
        mh
            .b(
                mh.a(mh.b(mh.c(FieldMessageAdapter, false)))
            )
            .a(writer, customScalarAdapters, value.messages)

        writer.Z("result")
        mh
            .b(mh.c(SubmitResultAdapter, false))
            .a(writer, customScalarAdapters, value.result)
    }
}
