/*
 * Converts `EveQuizResult` to and from a streamed object with the keys `successful`, `messages`
 * and `result`. Reading loops on `reader.l0`, which returns the index of the next matching name,
 * and assigns the field for that index. The loop stops on any other index. Writing emits the three
 * keys in a fixed order, each through the same nested adapter chain used for reading.
 */
package unnamed

object ResultResponseAdapter2 : fh<EveQuizResult> {

    /**
     * The list order fixes the indices 0, 1 and 2 that `b` switches on, so reordering the names
     * changes which field each one fills.
     */
    private val RESPONSE_NAMES = yz2.k(
        "successful",
        "messages",
        "result",
    )

    override fun b(reader: oka, customScalarAdapters: n94): EveQuizResult {
        var successful: Boolean? = null
        var messages: List<ErrorResponse?>? = null
        var result: QuizResult? = null

        // Keys may arrive in any order; any key that never appears leaves its field null in the
        // result.
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> successful = mh.k.b(reader, customScalarAdapters)
                // Messages are decoded through adapters wrapped around `ErrorResponseAdapter2`;
                // `a` must use the identical chain so that output round-trips.
                1 -> messages =
                    mh.b(
                        mh.a(
                            mh.b(
                                mh.c(
                                    ErrorResponseAdapter2,
                                    false,
                                ),
                            ),
                        ),
                    ).b(reader, customScalarAdapters)
                2 -> result = mh.b(mh.c(QuizResultAdapter, false)).b(reader, customScalarAdapters)

                else -> break
            }
        }

        return EveQuizResult(
            successful = successful,
            messages = messages,
            result = result,
        )
    }

    /**
     * Each key name is written before its value, in the same order as `RESPONSE_NAMES`.
     */
    override fun a(writer: tla, customScalarAdapters: n94, value: EveQuizResult) {
        writer.Z("successful")
        mh.k.a(writer, customScalarAdapters, value.successful)
        writer.Z("messages")
        mh.b(
            mh.a(
                mh.b(
                    mh.c(ErrorResponseAdapter2, false),
                ),
            ),
        ).a(writer, customScalarAdapters, value.messages)
        writer.Z("result")
        mh.b(mh.c(QuizResultAdapter, false))
            .a(writer, customScalarAdapters, value.result)
    }
}
