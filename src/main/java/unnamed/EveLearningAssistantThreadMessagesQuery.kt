package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class EveLearningAssistantThreadMessagesQuery(
  val questId: String,
  val threadId: String,
) : Query<MessagesResponse> {
  override fun adapter(): Adapter<MessagesResponse> = AssistantMessagesResponseAdapter.obj(false)

  override fun document(): String = "query EveLearningAssistantThreadMessages(\$questId: ID!, \$threadId: ID!) { messages: eveLearningAssistantThreadMessages(questId: \$questId, threadId: \$threadId) { edges { node { id senderType timestamp message chatFields { message footnote type summaryData { title lessonNumber lessons { number title content } } quizData { id title isCompleted answerScore retakeCount retakeLimit header } } } } } pagination: eveLearningAssistantThreadMessagesPagination(questId: \$questId, threadId: \$threadId) { totalPages pageInfo { endCursor } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("questId")
    StringAdapter.toJson(writer, customScalarAdapters, questId)
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, threadId)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun id(): String = "69e2a59926c42d24566ff832b6473e2d1f8d4e4dde653c1982f2fd5917127063"

  override fun name(): String = "EveLearningAssistantThreadMessages"
}
