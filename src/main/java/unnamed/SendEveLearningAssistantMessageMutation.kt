package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.Mutation as MutationType

data class SendEveLearningAssistantMessageMutation(
  val message: String,
  val programId: Int,
  val type: AssistantMessageType,
  val isSkillsChat: Boolean,
  val doNotCreateThread: Boolean,
  val evePersonality: String,
) : Mutation<LearningAssistantChatData> {
  override fun adapter(): Adapter<LearningAssistantChatData> = LearningAssistantChatDataAdapter.obj(false)

  override fun document(): String = "mutation SendEveLearningAssistantMessage(\$message: String!, \$programId: Int!, \$type: EveLearningAssistantMessageTypeEnum!, \$isSkillsChat: Boolean!, \$doNotCreateThread: Boolean!, \$evePersonality: String!) { chat: sendEveLearningAssistantMessage(input: { message: \$message, programId: \$programId, type: \$type, isSkillsChat: \$isSkillsChat, doNotCreateThread: \$doNotCreateThread, evePersonality: \$evePersonality }) { threadId title message { threadId text message footnote type summaryData { overviewTitle overviewLessonNumber lessonsSummaryData { number title content } } quizData { id title isCompleted answerScore retakeCount retakeLimit header } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, message)
    writer.name("programId")
    IntAdapter.toJson(writer, customScalarAdapters, programId)
    writer.name("type")
    AssistantMessageType_ResponseAdapter.toJson(writer, customScalarAdapters, type)
    writer.name("isSkillsChat")
    BooleanAdapter.toJson(writer, customScalarAdapters, isSkillsChat)
    writer.name("doNotCreateThread")
    BooleanAdapter.toJson(writer, customScalarAdapters, doNotCreateThread)
    writer.name("evePersonality")
    StringAdapter.toJson(writer, customScalarAdapters, evePersonality)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = MutationType.type).build()

  override fun id(): String = "1719cafc649a8130332036e70160b7ec27857353c34a538253d70f5bcbe68191"

  override fun name(): String = "SendEveLearningAssistantMessage"
}
