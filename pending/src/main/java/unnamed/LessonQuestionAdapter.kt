/*
 * Converts Answer2 to and from a keyed stream. a writes all nine fields, each under its name, in a
 * fixed order. b reads keys matched by index against RESPONSE_NAMES and stops at the first index
 * it does not handle. It then builds an Answer2 from the values read, and fields never seen stay
 * null. The options and type fields go through composed adapters that both methods build in the
 * same way.
 */
package unnamed

public object LessonQuestionAdapter : fh<Answer2> {
  public override fun a(
        writer: tla,
        customScalarAdapters: n94,
        `value`: Answer2,
    ) {
    // The keys written here are the same strings as RESPONSE_NAMES, in the same order.
    writer.Z("questionId")
    mh.h.a(writer, customScalarAdapters, value.questionId)

    writer.Z("answer")
    mh.h.a(writer, customScalarAdapters, value.answer)

    writer.Z("options")
    // The options adapter wraps IdLabelAdapter3 in mh.c, mh.b, mh.a and mh.b. b builds the same
    // chain, so a change to one side must be made on the other as well.
    val list = mh.b(
        mh.a(
            mh.b(
                mh.c(IdLabelAdapter3,
                    false))))
    list.a(writer, customScalarAdapters, value.options)

    writer.Z("order")
    mh.j.a(writer, customScalarAdapters, value.order)

    writer.Z("question")
    mh.h.a(writer, customScalarAdapters, value.question)

    writer.Z("reasoning")
    mh.h.a(writer, customScalarAdapters, value.reasoning)

    writer.Z("type")
    // type goes through mh.b wrapped around KindedAdapter.questionTypeAdapter, the same wrapper b
    // uses when reading.
    val nullableOne = mh.b(KindedAdapter.questionTypeAdapter)
    nullableOne.a(writer, customScalarAdapters, value.type)

    writer.Z("userAnswer")
    mh.h.a(writer, customScalarAdapters, value.userAnswer)

    writer.Z("lessonNumber")
    mh.j.a(writer, customScalarAdapters, value.lessonNumber)
  }

  public override fun b(reader: oka,
        customScalarAdapters: n94): Answer2 {
    var questionId: String? = null
    var answer: String? = null
    var options: List<IdLabel?>? = null
    var order: Int? = null
    var question: String? = null
    var reasoning: String? = null
    var type: QuestionType? = null
    var userAnswer: String? = null
    var lessonNumber: Int? = null
    // Each l0 call gives the index of the next key in RESPONSE_NAMES. For example, 3 stores order
    // and 8 stores lessonNumber. Any other result breaks out of the loop.
    L0@ while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> questionId = mh.h.b(reader, customScalarAdapters)
        1 -> answer = mh.h.b(reader, customScalarAdapters)
        // A fresh options adapter chain is built each time the options key is read.
        2 -> options = mh.b(
            mh.a(
                mh.b(
                    mh.c(IdLabelAdapter3,
                        false)))).b(reader, customScalarAdapters)
        3 -> order = mh.j.b(reader, customScalarAdapters)
        4 -> question = mh.h.b(reader, customScalarAdapters)
        5 -> reasoning = mh.h.b(reader, customScalarAdapters)
        6 -> type = mh.b(KindedAdapter.questionTypeAdapter).b(reader, customScalarAdapters)
        7 -> userAnswer = mh.h.b(reader, customScalarAdapters)
        8 -> lessonNumber = mh.j.b(reader, customScalarAdapters)
        else -> break@L0
      }
    }
    // If a key appears twice, its later value wins, since each branch overwrites its variable.
    return Answer2(questionId = questionId, answer = answer, options = options, order = order,
        question = question, reasoning = reasoning, type = type, userAnswer = userAnswer,
        lessonNumber = lessonNumber)
  }

  /**
   * Each name's position here is its branch number in b's when. Reordering this list without
   * changing those branches would store values in the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "questionId",
      "answer",
      "options",
      "order",
      "question",
      "reasoning",
      "type",
      "userAnswer",
      "lessonNumber",
  )
}
