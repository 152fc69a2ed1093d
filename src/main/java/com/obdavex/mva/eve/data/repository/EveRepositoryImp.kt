/*
 * Turns responses from two remote sources, the general chat backend and the learning-assistant
 * backend, into app models for chat messages, threads, quizzes, recommendations, memories and
 * prompts. Methods that take a ChatSource pick the source with a `when`, and the LearningAssistant
 * branches for thread lists, delete-all and thread content require a questId. Each response is
 * unwrapped with requireSuccess() or throwIfFailure(), and several calls also throw an Exception
 * carrying the first listed error message. Missing remote fields mostly become empty strings, zero
 * or empty lists, and null list entries are dropped. Every field is a constructor val, so the
 * class keeps no mutable state of its own.
 */
package com.obdavex.mva.eve.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.obdavex.mva.database.entities.eve.EveThreadEntity
import com.obdavex.mva.eve.data.mapper.EveChatToEveChatResponseMapper
import com.obdavex.mva.eve.data.mapper.EveLearningAssistantDtoToDomainMapper
import com.obdavex.mva.eve.data.mapper.RemoteMemoryToMemorySnapshotMapper
import com.obdavex.mva.eve.data.mapper.RemoteThreadToEveThreadEntityMapper
import com.obdavex.mva.eve.data.mapper.RemoteThreadsToThreadPageMapper
import com.obdavex.mva.eve.data.datasource.remote.EveRecommendationsPagingSource
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.EveRecommendationsPage
import com.obdavex.mva.eve.data.model.EveUrl
import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.SenderType
import com.obdavex.mva.eve.data.model.ThreadMessages
import com.obdavex.mva.eve.data.model.ThreadsPage
import com.obdavex.mva.eve.data.remote.EveLearningAssistantRemoteDataSource
import com.obdavex.mva.eve.data.remote.EveRemoteDataSource
import com.obdavex.mva.eve.domain.model.ChatSource
import com.obdavex.mva.eve.domain.model.EvePersonalizedPrompt
import com.obdavex.mva.eve.domain.model.EvePostConsumptionFlow
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import com.obdavex.mva.eve.domain.model.EveRecommendationGroupsResult
import com.obdavex.mva.eve.domain.model.MemorySnapshot
import com.obdavex.mva.eve.presentation.assistant.models.QuestionResult
import com.obdavex.mva.eve.presentation.assistant.models.QuizAnswerData
import com.obdavex.mva.eve.presentation.assistant.models.QuizData
import com.obdavex.mva.eve.presentation.assistant.models.QuizQuestionData
import com.obdavex.mva.eve.presentation.assistant.models.QuizResultData
import com.obdavex.mva.eve.presentation.assistant.models.UserAnswers
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import unnamed.AssistantMessageType
import unnamed.DateUtils as DateConverter
import unnamed.EvePostConsumptionFlowEnum as PostConsumptionFlowType
import unnamed.EveLearningAssistantQuizAnswerInput
import unnamed.QuizResultsWithAnswers
import unnamed.SessionConfig
import unnamed.requireSuccess
import unnamed.throwIfFailure

/**
 * remoteDataSource serves general chat, threads, recommendations, memories, prompts and nudges;
 * assistantRemoteDataSource serves quizzes, lesson chat and learning-assistant threads. The
 * mappers convert their payloads into app models.
 */
internal class EveRepositoryImp(
  private val remoteDataSource: EveRemoteDataSource,
  private val eveChatToEveChatResponseMapper: EveChatToEveChatResponseMapper,
  private val remoteThreadToEveThreadEntityMapper: RemoteThreadToEveThreadEntityMapper,
  private val remoteThreadsToThreadPageMapper: RemoteThreadsToThreadPageMapper,
  private val assistantRemoteDataSource: EveLearningAssistantRemoteDataSource,
  private val assistantMapper: EveLearningAssistantDtoToDomainMapper,
  private val memoryMapper: RemoteMemoryToMemorySnapshotMapper,
) : EveRepository {

  /**
   * Questions are sorted by their order field, with null orders sorting first, and null questions
   * and options are dropped. Each option keeps its index in the raw option list, so for options
   * [A, null, C], C gets index 2.
   */
  override suspend fun getQuizQuestions(quizId: String): QuizData {
    val quiz = assistantRemoteDataSource.getQuizQuestions(quizId).requireSuccess().data.quiz
    val questions = quiz.questions?.sortedBy { it?.order }?.mapNotNull { question ->
      question?.let { q ->
        val answers = q.options?.mapIndexedNotNull { index, option ->
          option?.let { QuizAnswerData(it.id ?: "", index, it.label ?: "") }
        }.orEmpty()
        // The correct answer may be given as an option id or as the option text.
        val correctAnswerId = q.correctAnswer?.let { correct ->
          answers.firstOrNull { it.id == correct }?.id
            ?: answers.firstOrNull { it.text == correct }?.id
        }
        // Missing question text and reasoning become empty strings; correctAnswerId stays null
        // when the correct answer matches neither an option id nor an option label.
        QuizQuestionData(q.question ?: "", q.reasoning ?: "", answers, correctAnswerId, q.order, q.type)
      }
    }.orEmpty()
    // Only the quiz id, retake count and questions come from the response; the other arguments are
    // fixed. The third argument is false here, whereas getQuizResults passes true.
    return QuizData(quiz.quizId ?: "", "", false, null, quiz.retakeCount ?: 0, 0, null, questions)
  }

  /**
   * Builds three views of the same result: the quiz with its questions, a per-question correctness
   * summary, and the user's chosen answers. Each view sorts the questions by order on its own.
   */
  override suspend fun getQuizResults(quizId: String): QuizResultsWithAnswers {
    val data = assistantRemoteDataSource.getQuizResults(quizId).requireSuccess().data

    val quizResult = data.result
    val quizData = if (quizResult == null) {
      // With no result, a placeholder quiz with no questions is returned, paired with a zero
      // result and no answers.
      QuizData(quizId, "", true, null, 0, 0, null, emptyList())
    } else {
      val questions = quizResult.questions?.sortedBy { it?.order }?.mapNotNull { question ->
        question?.let { q ->
          val answers = q.options?.mapIndexedNotNull { index, option ->
            option?.let { QuizAnswerData(it.id ?: "", index, it.label ?: "") }
          }.orEmpty()
          // The correct answer may be given as an option id or as the option text.
          val correctAnswerId = q.correctAnswer?.let { correct ->
            answers.firstOrNull { it.id == correct }?.id
              ?: answers.firstOrNull { it.text == correct }?.id
          }
          QuizQuestionData(q.question ?: "", q.reasoning ?: "", answers, correctAnswerId, q.order, q.type)
        }
      }.orEmpty()
      // The total question count fills the slot that getQuizQuestions leaves null.
      QuizData(quizId, "", true, quizResult.totalQuestions, 0, 0, null, questions)
    }

    // Correctness compares the raw selected and correct values and needs both to be non-null. The
    // fallback index counts positions after sorting, including null entries, so the third sorted
    // question with questionNumber 0 or null becomes number 3.
    val resultData = data.result?.let { result ->
      val questionResults = result.questions?.sortedBy { it?.order }?.mapIndexedNotNull { index, question ->
        question?.let { q ->
          val isCorrect = q.selectedAnswer != null && q.correctAnswer != null && q.selectedAnswer == q.correctAnswer
          // Falls back to the position in the list when no positive question number is given.
          QuestionResult(q.questionNumber?.takeIf { it > 0 } ?: index + 1, isCorrect)
        }
      }.orEmpty()
      // correctCount is taken from the server as given and is not recounted from questionResults.
      QuizResultData(result.totalQuestions ?: 0, result.correctCount ?: 0, questionResults)
    } ?: QuizResultData(0, 0, emptyList())

    // Only questions that have a selected answer appear here. A missing question number becomes 0
    // here, without the list-position fallback used above.
    val userAnswers = data.result?.questions?.sortedBy { it?.order }?.mapNotNull { question ->
      question?.let { q ->
        q.selectedAnswer?.let { selected ->
          UserAnswers(q.question ?: "", selected, q.questionNumber ?: 0)
        }
      }
    }.orEmpty()

    return QuizResultsWithAnswers(quizData, resultData, userAnswers)
  }

  override suspend fun sendMessage(
    message: String,
    isSkillsChat: Boolean,
    threadId: String?,
    isSharableThread: Boolean,
    chatSource: String?,
    sessionConfig: SessionConfig?,
    spaceId: String?,
  ): Message {
    // The thread id may be null; the response is unwrapped before its errors are checked.
    val response = remoteDataSource.sendMessage(
      threadId, message, isSharableThread, chatSource, sessionConfig, spaceId,
    ).requireSuccess()
    // Any listed error aborts the call, even when data is also present.
    response.errors?.firstOrNull()?.let { throw Exception(it.message) }
    // A response without eveChat throws IllegalStateException here.
    val eveChat = checkNotNull(response.data.eveChat)
    // Uses the fixed values -1L and "0" in the slots where getThreadContent passes the parsed send
    // time and the node id. A non-numeric rankOrder becomes 0, and null URL entries become empty
    // strings instead of being dropped.
    return eveChatToEveChatResponseMapper.toMessage(
      SenderType.eve,
      eveChat.threadId.orEmpty(),
      -1L,
      eveChat.footnote.orEmpty(),
      "0",
      eveChat.message,
      eveChat.messages?.filterNotNull()?.mapNotNull {
        // Content blocks and recommendations for which the mapper returns null are left out.
        eveChatToEveChatResponseMapper.toContentBlock(it.eveContentMessageFields)
      },
      eveChat.threadTitle,
      eveChat.suggestedPrompts?.filterNotNull().orEmpty(),
      (eveChat.rankOrder as? Number)?.toInt() ?: 0,
      eveChat.responseType?.toString().orEmpty(),
      eveChat.urls?.map { EveUrl(it?.description ?: "", it?.url ?: "") }.orEmpty(),
      eveChat.recommendations?.mapNotNull { recommendation ->
        recommendation?.let { eveChatToEveChatResponseMapper.toRecommendation(it.eveRecommendationFields) }
      }.orEmpty(),
    )
  }

  /**
   * Titles keep only the non-blank group labels, and each recommendation is tagged with its
   * group's label when that label is not blank. For example, a "Focus" group with two items plus
   * an unlabeled group with one item gives titles ["Focus"] and three recommendations, two of them
   * tagged.
   */
  override suspend fun getEveRecommendationGroups(): EveRecommendationGroupsResult {
    val groups = remoteDataSource.getEveRecommendationGroups().throwIfFailure().eveRecommendationGroups.orEmpty().filterNotNull()
    val titles = groups.mapNotNull { it.label }.filter { it.isNotBlank() }
    val recommendations = groups.flatMap { group ->
      val title = group.label ?: ""
      group.recommendations.orEmpty().filterNotNull().mapNotNull { item ->
        eveChatToEveChatResponseMapper.toRecommendation(item.eveRecommendationFields)?.let { recommendation ->
          if (title.isNotBlank()) recommendation.addTag(title) else recommendation
        }
      }
    }
    return EveRecommendationGroupsResult(titles, recommendations)
  }

  override suspend fun getAllThreads(
    afterCursor: Int,
    source: ChatSource,
    questId: String?,
  ): ThreadsPage = when (source) {
    ChatSource.Eve -> {
      // The Eve thread page is built entirely by remoteThreadsToThreadPageMapper.
      val threadResponse = remoteDataSource.getAllThreads(afterCursor).throwIfFailure()
      remoteThreadsToThreadPageMapper(threadResponse)
    }
    ChatSource.LearningAssistant -> {
      // Throws IllegalArgumentException when questId is null.
      requireNotNull(questId) { "questId required for LA thread list" }
      val threads = assistantRemoteDataSource.getAllThreads(questId, afterCursor).throwIfFailure().threads
      ThreadsPage(
        threads?.edges?.filterNotNull()?.mapNotNull { edge ->
          edge.node?.let {
            // The timestamp uses lastEngagementAt when it is present and insertedAt otherwise,
            // converted to text before parsing.
            EveThreadEntity(
              it.id,
              it.title ?: "",
              DateConverter.parseDate((it.lastEngagementAt ?: it.insertedAt).toString()).time,
            )
          }
        }.orEmpty(),
      )
    }
  }

  override suspend fun renameThread(
    threadId: String,
    title: String,
    source: ChatSource,
  ): Boolean = when (source) {
    // Eve reports success through the mutation's successful flag, while the learning-assistant
    // source returns its unwrapped value directly.
    ChatSource.Eve -> remoteDataSource.renameThread(threadId, title).throwIfFailure().updateEveThread.successful
    ChatSource.LearningAssistant ->
      assistantRemoteDataSource.renameThread(threadId, title).throwIfFailure()
  }

  override suspend fun deleteAllThreads(
    source: ChatSource,
    questId: String?,
  ): Boolean = when (source) {
    ChatSource.Eve -> remoteDataSource.deleteAllThreads().throwIfFailure().deleteAllEveThreads.successful
    ChatSource.LearningAssistant -> {
      // Throws IllegalArgumentException when questId is null.
      requireNotNull(questId) { "questId required for LA delete all threads" }
      assistantRemoteDataSource.deleteAllThreads(questId).throwIfFailure()
    }
  }

  override suspend fun deleteThread(
    source: ChatSource,
    threadId: String,
  ): Boolean = when (source) {
    ChatSource.Eve -> remoteDataSource.deleteThread(threadId).throwIfFailure().deleteEveThread.successful
    ChatSource.LearningAssistant -> assistantRemoteDataSource.deleteThread(threadId).throwIfFailure()
  }

  override suspend fun deleteMemory(memoryId: String): Boolean =
    remoteDataSource.deleteMemory(memoryId).throwIfFailure().deleteEveMemorySegment.successful

  /**
   * Each answer is sent with its order, question id and answer id. The returned flag is null when
   * the server omits it.
   */
  override suspend fun submitQuizAnswers(quizId: String, userAnswers: List<UserAnswers>): Boolean? {
    val answers = userAnswers.map {
      EveLearningAssistantQuizAnswerInput(it.order, it.questionId, it.answerId)
    }
    return assistantRemoteDataSource.submitQuizAnswers(quizId, answers).requireSuccess().data.success
  }

  override suspend fun getEveRecommendations(
    page: Int?,
    pageSize: Int?,
    filter: EveRecommendationFilter,
  ): EveRecommendationsPage {
    // The filter becomes content types through mapFilterToContentTypes.
    val contentTypes = mapFilterToContentTypes(filter)
    val recommendations = remoteDataSource.getEveRecommendations(page, pageSize, contentTypes)
      .throwIfFailure().eveRecommendations
    val totalCount = recommendations?.totalCount ?: 0
    val items = recommendations?.edges?.filterNotNull()?.mapNotNull { edge ->
      edge.node?.eveRecommendationFields?.let {
        // Every item carries the total count of the whole result set, so a paging layer can read
        // it from any single item.
        eveChatToEveChatResponseMapper.toRecommendation(it)?.withTotalCount(totalCount)
      }
    }.orEmpty()
    // A missing response yields an empty page with a zero count, a null cursor and hasNextPage
    // false.
    return EveRecommendationsPage(
      items,
      totalCount,
      recommendations?.pageInfo?.endCursor,
      recommendations?.pageInfo?.hasNextPage ?: false,
    )
  }

  override fun getEveRecommendationsPaged(filter: EveRecommendationFilter): Flow<PagingData<EveRecommendation>> =
    Pager(PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)) {
      EveRecommendationsPagingSource(this@EveRepositoryImp, filter)
    }.flow

  override suspend fun getPersonalizedPrompts(programId: String): List<EvePersonalizedPrompt> {
    // A null prompt list gives an empty result, not an exception.
    val prompts = remoteDataSource.getPersonalizedPrompts(programId).throwIfFailure().personalizedPrompts ?: return emptyList()
    // idx is counted after nulls are removed but before incomplete prompts are dropped. Entries
    // [ok, missing angle, ok] therefore get positions 1 and 3.
    return prompts.filterNotNull().mapIndexedNotNull { idx, p ->
      val text = p.prompt
      val tag = p.angle
      if (text == null || tag == null) null else EvePersonalizedPrompt(text, tag, idx + 1)
    }
  }

  override suspend fun getMemories(): List<MemorySnapshot> {
    val remote = remoteDataSource.getMemories().throwIfFailure()
    return remote.eveMemories?.filterNotNull()?.map { d ->
      val id = d.id ?: ""
      val content = d.content ?: ""
      val title = d.title ?: ""
      // The snapshot date is parsed as day-month-four-digit-year in the device's default time
      // zone. A missing or unparseable date gives epoch 0L instead of failing the whole list.
      val epoch = d.snapshotDate?.let {
        try {
          SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(it)?.time
        } catch (e: Exception) {
          null
        }
      } ?: 0L
      MemorySnapshot(id, title, content, epoch)
    } ?: emptyList()
  }

  override suspend fun getPostConsumptionNudge(
    flow: EvePostConsumptionFlow,
    slugSlug: String?,
    threadSlug: String?,
    skillsChatConfig: String?,
    shouldUpdateConfig: Boolean?,
  ): String? {
    // The domain flow enum maps one-to-one onto the remote enum.
    val flowType = when (flow) {
      EvePostConsumptionFlow.LESSON -> PostConsumptionFlowType.LESSON
      EvePostConsumptionFlow.MEDITATION -> PostConsumptionFlowType.MEDITATION
      EvePostConsumptionFlow.PROGRAM -> PostConsumptionFlowType.PROGRAM
    }
    val response = remoteDataSource.getPostConsumptionNudge(
      flowType, slugSlug, threadSlug, skillsChatConfig, shouldUpdateConfig,
    ).throwIfFailure()
    // Returns null when the server sends no nudge.
    return response.evePostConsumptionNudge?.description
  }

  override suspend fun getThreadMetadataById(
    source: ChatSource,
    threadId: String,
  ): EveThreadEntity? = when (source) {
    ChatSource.Eve -> {
      // Returns null when the thread is missing; the id is converted to text and updatedAt is
      // parsed into epoch time.
      val response = remoteDataSource.getThreadMetadataById(threadId).throwIfFailure()
      response.eveThread?.let { thread ->
        EveThreadEntity(
          thread.id.toString(),
          thread.title ?: "",
          DateConverter.parseDate(thread.updatedAt.toString()).time,
        )
      }
    }
    ChatSource.LearningAssistant ->
      assistantRemoteDataSource.getThreadMetadata().throwIfFailure()
  }

  override suspend fun submitWrittenFeedback(
    messageId: String,
    feedbackType: FeedbackType,
    reasons: ArrayList<String>,
  ): Boolean? {
    // Listed errors throw; a missing mutation payload returns null instead of false.
    val response = remoteDataSource.submitWrittenFeedback(messageId, feedbackType, reasons).requireSuccess()
    response.errors?.firstOrNull()?.let { throw Exception(it.message) }
    return response.data.updateEveMessageFeedbackScore?.successful
  }

  override suspend fun getThreadContent(
    threadId: String,
    page: Int,
    source: ChatSource,
    questId: String?,
  ): ThreadMessages = when (source) {
    ChatSource.Eve -> {
      val conversation = remoteDataSource.getThreadContent(page, threadId).requireSuccess().data.eveMessages
      val messages = conversation?.edges?.filterNotNull()?.mapNotNull { edge ->
        edge.node?.let { node ->
          val createdAt = DateConverter.parseDate(node.sentAt.toString()).time
          // Nodes without content are skipped. SenderType.valueOf throws IllegalArgumentException
          // for a sender name that the enum does not define.
          val chat = node.content ?: return@let null
          eveChatToEveChatResponseMapper.toMessage(
            SenderType.valueOf(node.senderType),
            node.threadId,
            createdAt,
            "",
            node.id,
            chat.message,
            chat.messages?.filterNotNull()?.mapNotNull {
              eveChatToEveChatResponseMapper.toContentBlock(it.eveContentMessageFields)
            },
            null,
            chat.suggestedPrompts?.filterNotNull().orEmpty(),
            (chat.rankOrder as? Number)?.toInt() ?: 0,
            chat.responseType?.toString().orEmpty(),
            chat.urls?.map { EveUrl(it?.description ?: "", it?.url ?: "") }.orEmpty(),
            chat.recommendations?.mapNotNull { recommendation ->
              recommendation?.let { eveChatToEveChatResponseMapper.toRecommendation(it.eveRecommendationFields) }
            }.orEmpty(),
          )
        }
      }.orEmpty()
      val endCursor = conversation?.pageInfo?.endCursor
      val totalCount = conversation?.totalCount ?: 0
      // The second slot holds the message total for Eve but the page total for the learning
      // assistant. In both branches the messages are reversed from the order the response lists
      // them.
      ThreadMessages(threadId, totalCount, messages.reversed(), endCursor)
    }
    ChatSource.LearningAssistant -> {
      // Throws IllegalArgumentException when questId is null.
      requireNotNull(questId) { "questId required for LA thread conversations" }
      val content = assistantRemoteDataSource.getThreadContent(questId, threadId).requireSuccess().data
      val messages = assistantMapper.toMessages(content)
      val totalPages = content.pagination?.totalPages ?: 0
      ThreadMessages(threadId, totalPages, messages.reversed(), content.pagination?.pageInfo?.endCursor)
    }
  }

  override suspend fun sendAssistantMessage(
    message: String,
    programId: Int,
    lessonId: Int?,
    threadId: String?,
    type: String?,
    isSkillsChat: Boolean,
    doNotCreateThread: Boolean,
    evePersonality: String,
  ): Message {
    // The type is matched case-insensitively, so "quiz" selects QUIZ; null or any other value
    // selects CONVERSATION.
    val messageType = when (type?.uppercase()) {
      "SUMMARY" -> AssistantMessageType.SUMMARY
      "QUIZ" -> AssistantMessageType.QUIZ
      else -> AssistantMessageType.CONVERSATION
    }
    // A lesson id routes the message to the lesson endpoint; without one it goes to the
    // program-level endpoint below, which uses the same error handling and mapping.
    if (lessonId != null) {
      val response = assistantRemoteDataSource.sendLessonMessage(
        message, programId, lessonId, messageType, isSkillsChat, doNotCreateThread, evePersonality,
      ).requireSuccess()
      response.errors?.firstOrNull()?.let { throw Exception(it.message) }
      val body = response.data.chat
      // Thread id from the response, else from the chat itself, else the one passed in.
      return assistantMapper.toMessage(
        body.message,
        body.threadId ?: body.message.threadId ?: threadId,
        body.title ?: "",
      )
    }
    val response = assistantRemoteDataSource.sendMessage(
      message, programId, messageType, isSkillsChat, doNotCreateThread, evePersonality,
    ).requireSuccess()
    response.errors?.firstOrNull()?.let { throw Exception(it.message) }
    val body = response.data.chat
    return assistantMapper.toMessage(
      body.message,
      body.threadId ?: body.message.threadId ?: threadId,
      body.title ?: "",
    )
  }

  override suspend fun deleteAllMemories(): Boolean =
    remoteDataSource.deleteAllMemories().throwIfFailure().deleteAllEveMemories.successful

  override suspend fun clearAssistantChatHistory(
    programId: Int,
    lessonId: Int?,
  ): Boolean {
    // Only programId is sent to the server, and a missing success flag counts as false.
    val response = assistantRemoteDataSource.clearChatHistory(programId).requireSuccess()
    response.errors?.firstOrNull()?.let { throw Exception(it.message) }
    return response.data.clearChatHistory.success ?: false
  }

  override suspend fun submitLearningAssistantWrittenFeedback(
    messageId: String,
    feedbackType: FeedbackType,
    reasons: ArrayList<String>,
  ): Boolean? {
    // Listed errors throw; otherwise the submitFeedback success flag is returned, which may be
    // null.
    val response = assistantRemoteDataSource.submitWrittenFeedback(messageId, feedbackType, reasons).requireSuccess()
    response.errors?.firstOrNull()?.let { throw Exception(it.message) }
    return response.data.submitFeedback.success
  }

  override suspend fun getAssistantMessages(programId: Int, lessonId: Int?, page: Int): ThreadMessages {
    val response = assistantRemoteDataSource.getMessages(programId, page).requireSuccess()
    response.errors?.firstOrNull()?.let { throw Exception(it.message) }
    val content = response.data
    val messages = assistantMapper.toMessages(content)
    // The thread id is read from the first mapped message before reversal and is null when there
    // are no messages.
    val threadId = messages.firstOrNull()?.threadId
    val totalPages = content.pagination?.totalPages ?: 0
    return ThreadMessages(threadId, totalPages, messages.reversed(), content.pagination?.pageInfo?.endCursor)
  }
}
