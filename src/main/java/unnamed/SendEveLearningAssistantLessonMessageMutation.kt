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

data class SendEveLearningAssistantLessonMessageMutation(
  val message: String,
  val programId: Int,
  val lessonId: Int,
  val type: AssistantMessageType,
  val isSkillsChat: Boolean,
  val doNotCreateThread: Boolean,
  val evePersonality: String,
) : Mutation<LearningAssistantChatData> {
  override fun adapter(): Adapter<LearningAssistantChatData> = LearningAssistantChatDataAdapter.obj(false)

  override fun document(): String = "mutation SendEveLearningAssistantLessonMessage(\$message: String!, \$programId: Int!, \$lessonId: Int!, \$type: EveLearningAssistantMessageTypeEnum!, \$isSkillsChat: Boolean!, \$doNotCreateThread: Boolean!, \$evePersonality: String!) { chat: sendEveLearningAssistantLessonMessage(input: { message: \$message, programId: \$programId, lessonId: \$lessonId, type: \$type, isSkillsChat: \$isSkillsChat, doNotCreateThread: \$doNotCreateThread, evePersonality: \$evePersonality }) { threadId title message { threadId text message footnote type summaryData { overviewTitle overviewLessonNumber lessonsSummaryData { number title content } } quizData { id title isCompleted answerScore retakeCount retakeLimit header } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, message)
    writer.name("programId")
    IntAdapter.toJson(writer, customScalarAdapters, programId)
    writer.name("lessonId")
    IntAdapter.toJson(writer, customScalarAdapters, lessonId)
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

  override fun id(): String = "c583be88bb1b29e582d782e3dd7984c808e8f1370fc26abada832c65463bab91"

  override fun name(): String = "SendEveLearningAssistantLessonMessage"
}
