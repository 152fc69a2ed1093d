package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** The learning assistant's reply to a sent message. */
data class LearningAssistantChatMessage(
  val threadId: String?,
  val text: String?,
  val message: String?,
  val footnote: String?,
  val type: AssistantMessageType,
  val summaryData: Summary?,
  val quizData: LearningAssistantQuizSummaryFields?,
) {
  data class Summary(
    val overviewTitle: String,
    val overviewLessonNumber: String,
    val lessonsSummaryData: List<LearningAssistantLessonFields?>?,
  )
}

/** The data of the two send-message mutations: the reply with its thread. */
data class LearningAssistantChatData(
  val chat: Chat,
) : Mutation.Data {
  data class Chat(
    val threadId: String?,
    val title: String?,
    val message: LearningAssistantChatMessage,
  )
}

object LearningAssistantChatDataAdapter : Adapter<LearningAssistantChatData> {
  val RESPONSE_NAMES: List<String> = listOf("chat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningAssistantChatData {
    var chat: LearningAssistantChatData.Chat? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      chat = ChatAdapter.obj(false).fromJson(reader, customScalarAdapters)
    }
    return LearningAssistantChatData(chat!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearningAssistantChatData) {
    writer.name("chat")
    ChatAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)
  }

  object ChatAdapter : Adapter<LearningAssistantChatData.Chat> {
    val RESPONSE_NAMES: List<String> = listOf("threadId", "title", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningAssistantChatData.Chat {
      var threadId: String? = null
      var title: String? = null
      var message: LearningAssistantChatMessage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> threadId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = MessageAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LearningAssistantChatData.Chat(threadId, title, message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearningAssistantChatData.Chat) {
      writer.name("threadId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.threadId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      MessageAdapter.obj(false).toJson(writer, customScalarAdapters, value.message)
    }
  }

  object MessageAdapter : Adapter<LearningAssistantChatMessage> {
    val RESPONSE_NAMES: List<String> = listOf("threadId", "text", "message", "footnote", "type", "summaryData", "quizData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningAssistantChatMessage {
      var threadId: String? = null
      var text: String? = null
      var message: String? = null
      var footnote: String? = null
      var type: AssistantMessageType? = null
      var summaryData: LearningAssistantChatMessage.Summary? = null
      var quizData: LearningAssistantQuizSummaryFields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> threadId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> footnote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = AssistantMessageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> summaryData = SummaryAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          6 -> quizData = LearningAssistantQuizSummaryFieldsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LearningAssistantChatMessage(threadId, text, message, footnote, type!!, summaryData, quizData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearningAssistantChatMessage) {
      writer.name("threadId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.threadId)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("footnote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footnote)
      writer.name("type")
      AssistantMessageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("summaryData")
      SummaryAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.summaryData)
      writer.name("quizData")
      LearningAssistantQuizSummaryFieldsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.quizData)
    }
  }

  object SummaryAdapter : Adapter<LearningAssistantChatMessage.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("overviewTitle", "overviewLessonNumber", "lessonsSummaryData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningAssistantChatMessage.Summary {
      var overviewTitle: String? = null
      var overviewLessonNumber: String? = null
      var lessonsSummaryData: List<LearningAssistantLessonFields?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> overviewTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> overviewLessonNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lessonsSummaryData = LearningAssistantLessonFieldsAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LearningAssistantChatMessage.Summary(overviewTitle!!, overviewLessonNumber!!, lessonsSummaryData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearningAssistantChatMessage.Summary) {
      writer.name("overviewTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.overviewTitle)
      writer.name("overviewLessonNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.overviewLessonNumber)
      writer.name("lessonsSummaryData")
      LearningAssistantLessonFieldsAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lessonsSummaryData)
    }
  }
}
