/*
 * Describes a GraphQL query that fetches a page of assistant messages for a quest, bundling its
 * variables, the document text and the adapter that parses the reply into
 * GetAssistantMessagesData. questId and first are always written to the variables JSON, while
 * threadId and page are optional. The document asks for totalCount, message edges with cursors and
 * nested quiz and summary content, plus pageInfo for cursor paging.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter

/**
 * Absent defaults leave a variable out of the request entirely, rather than sending null.
 */
data class GetAssistantMessagesQuery(
  val questId: String,
  val first: Int,
  val threadId: Optional<String?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
) : Query<GetAssistantMessagesData> {
  /**
   * Fixed operation identifier kept beside the document text; editing document() without updating
   * it leaves the two out of step.
   */
  override fun id(): String = "f3e4e84ab5954e756bf72b96e039e8e244a9b334e09e843443626f7c6d4d5d28"

  override fun document(): String = "query GetAssistantMessages(\$questId: ID!, \$first: Int!, \$threadId: String, \$page: Int) { eveLearningAssistantMessages(questId: \$questId, first: \$first, threadId: \$threadId, page: \$page) { totalCount edges { cursor node { id senderType content { footnote message type sessionId quizData { id title isCompleted answerScore retakeCount retakeLimit header } summaryData { overviewTitle overviewLessonNumber lessonsSummaryData { number title content } } } feedbackScore sentAt threadId } } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } }"

  override fun name(): String = "GetAssistantMessages"

  /**
   * The false argument asks for an object adapter that reads the response without first buffering
   * it.
   */
  override fun adapter(): ObjectAdapter<GetAssistantMessagesData> = GetAssistantMessagesDataAdapter.obj(false)

  /**
   * Only Present values are written. Present(null) sends an explicit JSON null, while Absent omits
   * the key, so the server sees the argument as not provided.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("questId")
    StringAdapter.toJson(writer, customScalarAdapters, questId)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    if (threadId is Optional.Present) {
      writer.name("threadId")
      // present() wraps the nullable adapter so it takes the Optional.Present and writes the value
      // inside it, null included.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, threadId)
    }
    if (page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, page)
    }
  }
}
