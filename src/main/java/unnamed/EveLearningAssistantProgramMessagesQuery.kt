package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class EveLearningAssistantProgramMessagesQuery(
  val programId: Int,
  val page: Int,
) : Query<MessagesResponse> {
  override fun adapter(): Adapter<MessagesResponse> = AssistantMessagesResponseAdapter.obj(false)

  override fun document(): String = "query EveLearningAssistantProgramMessages(\$programId: Int!, \$page: Int!) { messages: eveLearningAssistantMessages(programId: \$programId, page: \$page) { edges { node { id senderType timestamp message chatFields { message footnote type summaryData { title lessonNumber lessons { number title content } } quizData { id title isCompleted answerScore retakeCount retakeLimit header } } } } } pagination: eveLearningAssistantMessagesPagination(programId: \$programId, page: \$page) { totalPages pageInfo { endCursor } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("programId")
    IntAdapter.toJson(writer, customScalarAdapters, programId)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, page)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun id(): String = "284445d7594b8fb667d897e95f0a1868e23e7b07616aaf0bdd98899aac4046b5"

  override fun name(): String = "EveLearningAssistantProgramMessages"
}
