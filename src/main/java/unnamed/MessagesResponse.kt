package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The data of the learning-assistant message queries (a thread's messages, a program's messages):
 * one page of messages and where the pages stand.
 */
data class MessagesResponse(
  val messages: Messages?,
  val pagination: Pagination?,
) : Query.Data {
  data class Messages(
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  data class Node(
    val id: String,
    val senderType: String,
    val timestamp: Any?,
    val message: String?,
    val chatFields: ChatFields,
  )

  data class ChatFields(
    val message: String?,
    val footnote: String?,
    val type: AssistantMessageType,
    val summaryData: Summary?,
    val quizData: LearningAssistantQuizSummaryFields?,
  )

  data class Summary(
    val title: String,
    val lessonNumber: String,
    val lessons: List<LearningAssistantLessonFields?>?,
  )

  data class Pagination(
    val totalPages: Int?,
    val pageInfo: PageInfo?,
  )

  data class PageInfo(
    val endCursor: String?,
  )
}

object AssistantMessagesResponseAdapter : Adapter<MessagesResponse> {
  val RESPONSE_NAMES: List<String> = listOf("messages", "pagination")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesResponse {
    var messages: MessagesResponse.Messages? = null
    var pagination: MessagesResponse.Pagination? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> messages = MessagesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        1 -> pagination = PaginationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MessagesResponse(messages, pagination)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesResponse) {
    writer.name("messages")
    MessagesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.messages)
    writer.name("pagination")
    PaginationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pagination)
  }

  object MessagesAdapter : Adapter<MessagesResponse.Messages> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesResponse.Messages {
      var edges: List<MessagesResponse.Edge?>? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        edges = EdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
      }
      return MessagesResponse.Messages(edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesResponse.Messages) {
      writer.name("edges")
      EdgeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object EdgeAdapter : Adapter<MessagesResponse.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesResponse.Edge {
      var node: MessagesResponse.Node? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        node = NodeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return MessagesResponse.Edge(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesResponse.Edge) {
      writer.name("node")
      NodeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object NodeAdapter : Adapter<MessagesResponse.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "senderType", "timestamp", "message", "chatFields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesResponse.Node {
      var id: String? = null
      var senderType: String? = null
      var timestamp: Any? = null
      var message: String? = null
      var chatFields: MessagesResponse.ChatFields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> senderType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> timestamp = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> chatFields = ChatFieldsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessagesResponse.Node(id!!, senderType!!, timestamp, message, chatFields!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesResponse.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("senderType")
      StringAdapter.toJson(writer, customScalarAdapters, value.senderType)
      writer.name("timestamp")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("chatFields")
      ChatFieldsAdapter.obj(false).toJson(writer, customScalarAdapters, value.chatFields)
    }
  }

  object ChatFieldsAdapter : Adapter<MessagesResponse.ChatFields> {
    val RESPONSE_NAMES: List<String> = listOf("message", "footnote", "type", "summaryData", "quizData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesResponse.ChatFields {
      var message: String? = null
      var footnote: String? = null
      var type: AssistantMessageType? = null
      var summaryData: MessagesResponse.Summary? = null
      var quizData: LearningAssistantQuizSummaryFields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> footnote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = AssistantMessageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> summaryData = SummaryAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> quizData = LearningAssistantQuizSummaryFieldsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessagesResponse.ChatFields(message, footnote, type!!, summaryData, quizData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesResponse.ChatFields) {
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

  object SummaryAdapter : Adapter<MessagesResponse.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("title", "lessonNumber", "lessons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesResponse.Summary {
      var title: String? = null
      var lessonNumber: String? = null
      var lessons: List<LearningAssistantLessonFields?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lessonNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lessons = LearningAssistantLessonFieldsAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessagesResponse.Summary(title!!, lessonNumber!!, lessons)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesResponse.Summary) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("lessonNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.lessonNumber)
      writer.name("lessons")
      LearningAssistantLessonFieldsAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lessons)
    }
  }

  object PaginationAdapter : Adapter<MessagesResponse.Pagination> {
    val RESPONSE_NAMES: List<String> = listOf("totalPages", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesResponse.Pagination {
      var totalPages: Int? = null
      var pageInfo: MessagesResponse.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessagesResponse.Pagination(totalPages, pageInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesResponse.Pagination) {
      writer.name("totalPages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
      writer.name("pageInfo")
      PageInfoAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object PageInfoAdapter : Adapter<MessagesResponse.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesResponse.PageInfo {
      var endCursor: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return MessagesResponse.PageInfo(endCursor)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesResponse.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
