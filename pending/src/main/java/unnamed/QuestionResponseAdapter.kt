/*
 * Converts one answer of the quiz query to and from a stream of named fields. Writing emits all
 * eight fields by name in RESPONSE_NAMES order. Reading loops, stores each value in the local
 * chosen by the index that reader.l0 returns, and builds the answer once an index outside 0 to 7
 * appears. Most fields share one adapter. options and type use composed adapters, and each must be
 * built identically in the write and read paths.
 */
package unnamed

object QuestionResponseAdapter : fh<GetGptQuizQuery.Answer> {
    /**
     * Positions here are the indexes tested in b: 2 is options, 6 is type and 7 is userAnswer.
     * Changing the order requires changing the branches too.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("questionId", "answer", "options", "order", "question", "reasoning", "type", "userAnswer")

    override fun a(writer: tla, customScalarAdapters: n94, value: GetGptQuizQuery.Answer) {
        writer.Z("questionId")
        mh.h.a(writer, customScalarAdapters, value.questionId)
        writer.Z("answer")
        mh.h.a(writer, customScalarAdapters, value.answer)
        writer.Z("options")
        // The read branch nests these adapters around IdLabelAdapter in the same way. Changing
        // only one side would make the written and read shapes differ.
        mh.b(mh.a(mh.b(mh.c(IdLabelAdapter, false)))).a(writer, customScalarAdapters, value.options)
        writer.Z("order")
        mh.j.a(writer, customScalarAdapters, value.order)
        writer.Z("question")
        mh.h.a(writer, customScalarAdapters, value.question)
        writer.Z("reasoning")
        mh.h.a(writer, customScalarAdapters, value.reasoning)
        writer.Z("type")
        // This wraps KindedAdapter.nOneEnum the same way as the read branch for type does.
        mh.b(KindedAdapter.nOneEnum).a(writer, customScalarAdapters, value.type)
        writer.Z("userAnswer")
        mh.h.a(writer, customScalarAdapters, value.userAnswer)
    }

    override fun b(reader: oka, customScalarAdapters: n94): GetGptQuizQuery.Answer {
        // Fields absent from the input stay null. A repeated name keeps its last value.
        var questionId: String? = null
        var answer: String? = null
        var options: List<*>? = null
        var order: Int? = null
        var question: String? = null
        var reasoning: String? = null
        var type: QuestionType? = null
        var userAnswer: String? = null
        while (true) {
            val selectName = reader.l0(RESPONSE_NAMES)
            if (selectName == 0) {
                questionId = mh.h.b(reader, customScalarAdapters) as String?
            } else if (selectName == 1) {
                answer = mh.h.b(reader, customScalarAdapters) as String?
            } else if (selectName == 2) {
                options = mh.b(mh.a(mh.b(mh.c(IdLabelAdapter, false)))).b(reader, customScalarAdapters) as List<*>?
            } else if (selectName == 3) {
                // order is the only field cast to Int?; a value of another type here fails the
                // cast.
                order = mh.j.b(reader, customScalarAdapters) as Int?
            } else if (selectName == 4) {
                question = mh.h.b(reader, customScalarAdapters) as String?
            } else if (selectName == 5) {
                reasoning = mh.h.b(reader, customScalarAdapters) as String?
            } else if (selectName == 6) {
                type = mh.b(KindedAdapter.nOneEnum).b(reader, customScalarAdapters) as QuestionType?
            } else {
                // Any index other than 0 to 7 ends the loop, and the answer is built from what was
                // read.
                if (selectName != 7) {
                    break
                }
                userAnswer = mh.h.b(reader, customScalarAdapters) as String?
            }
        }
        return GetGptQuizQuery.Answer(questionId, answer, options, order, question, reasoning, type, userAnswer)
    }
}
