/*
 * Converts a QuizQuestion to and from a field stream. Reading loops over incoming field names, and
 * l0 maps each name to its position in RESPONSE_NAMES. The matching scalar adapter from mh fills
 * that field, and the loop stops on any index outside 0–6. The object is then built from the
 * collected values. Writing emits the same seven keys in the same order.
 */
package unnamed

object QuizQuestionAdapter2 : fh<QuizQuestion> {
    /**
     * The list positions must match the when branches below, so reordering it would send values
     * into the wrong fields.
     */
    val RESPONSE_NAMES = listOf("id", "title", "isCompleted", "answerScore", "retakeCount", "retakeLimit", "header")
    
    override fun b(reader: oka, customScalarAdapters: n94): QuizQuestion {
        var id: String? = null
        var title: String? = null
        var isCompleted: Boolean? = null
        var answerScore: Int? = null
        var retakeCount: Int? = null
        var retakeLimit: Int? = null
        var header: String? = null
        
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> id = mh.a.b(reader, customScalarAdapters)
                1 -> title = mh.a.b(reader, customScalarAdapters)
                2 -> isCompleted = mh.f.b(reader, customScalarAdapters)
                3 -> answerScore = mh.j.b(reader, customScalarAdapters)
                4 -> retakeCount = mh.b.b(reader, customScalarAdapters)
                5 -> retakeLimit = mh.b.b(reader, customScalarAdapters)
                6 -> header = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field except answerScore is asserted with !!, so a response missing any of them
        // throws NullPointerException. The "retakeLimit" value is stored as retakeLimitCount.
        return QuizQuestion(
            id = id!!,
            title = title!!,
            isCompleted = isCompleted!!,
            answerScore = answerScore,
            retakeCount = retakeCount!!,
            retakeLimitCount = retakeLimit!!,
            header = header!!
        )
    }
    
    override fun a(writer: tla, customScalarAdapters: n94, value: QuizQuestion) {
        writer.Z("id")
        mh.a.a(writer, customScalarAdapters, value.id)
        writer.Z("title")
        mh.a.a(writer, customScalarAdapters, value.title)
        writer.Z("isCompleted")
        mh.f.a(writer, customScalarAdapters, value.isCompleted)
        writer.Z("answerScore")
        mh.j.a(writer, customScalarAdapters, value.answerScore)
        writer.Z("retakeCount")
        mh.b.a(writer, customScalarAdapters, value.retakeCount)
        writer.Z("retakeLimit")
        // The "retakeLimit" key is written from retakeLimitCount, mirroring the read side.
        mh.b.a(writer, customScalarAdapters, value.retakeLimitCount)
        writer.Z("header")
        mh.a.a(writer, customScalarAdapters, value.header)
    }
}
