package com.obdavex.mva.eve

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.eve.data.mapper.EveChatToEveChatResponseMapper
import com.obdavex.mva.eve.data.mapper.EveLearningAssistantDtoToDomainMapper
import com.obdavex.mva.eve.data.mapper.RemoteMemoryToMemorySnapshotMapper
import com.obdavex.mva.eve.data.mapper.RemoteThreadToEveThreadEntityMapper
import com.obdavex.mva.eve.data.mapper.RemoteThreadsToThreadPageMapper
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.remote.EveLearningAssistantRemoteDataSourceImp
import com.obdavex.mva.eve.data.remote.EveRemoteDataSourceImp
import com.obdavex.mva.eve.data.repository.EveRepository
import com.obdavex.mva.eve.data.repository.EveRepositoryImp
import com.obdavex.mva.eve.domain.model.ChatSource
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import com.obdavex.mva.eve.presentation.assistant.models.QuestionResult
import com.obdavex.mva.eve.presentation.assistant.models.UserAnswers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.ApolloNetworkModule

// Eve's chat and the learning assistant's quiz through the platform GraphQL service (stubs.server on
// this machine), with the repository joined from its data sources as the Hilt component does.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EveRepositoryTest {
  private val server = AppServer.start()

  private fun repository(): EveRepository {
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(
      RuntimeEnvironment.getApplication(), authentication, LoginModule
    ).apply { accessToken = authentication.login("member@example.com", "member-pass-2").execute().accessToken }
    val threadMapper = RemoteThreadToEveThreadEntityMapper()
    return EveRepositoryImp(EveRemoteDataSourceImp(apollo), EveChatToEveChatResponseMapper(),
      threadMapper, RemoteThreadsToThreadPageMapper(threadMapper), EveLearningAssistantRemoteDataSourceImp(apollo),
      EveLearningAssistantDtoToDomainMapper(), RemoteMemoryToMemorySnapshotMapper())
  }

  @After
  fun closeServer() = server.close()

  @Test
  fun eveRecommendsWhatMeetsThePromptAndKeepsTheThread() = runBlocking {
    val repository = repository()
    val reply = repository.sendMessage("before sleep", false, null, false, null, null, null) as EveMessage
    // "Letting Go of the Day" meets both words of the prompt, so it comes first.
    assertTrue(reply.message, reply.message.startsWith("For \u201cbefore sleep\u201d you could try: Letting Go of the Day, "))
    assertEquals("before sleep", reply.threadTitle)
    assertEquals(listOf(reply.threadId to "before sleep"),
      repository.getAllThreads(0, ChatSource.Eve, null).threads.map { it.threadId to it.title })
  }

  @Test
  fun learningAssistantQuizIsMarkedByTheAnswersGiven() = runBlocking {
    val repository = repository()
    val reply = repository.sendAssistantMessage("Quiz me", 11, null, null, "QUIZ", false, false, "") as EveMessage
    val quiz = repository.getQuizQuestions(reply.quizData!!.id)
    // One question per lesson of the quest, asked as a question with its explanation after it; the
    // last is answered wrongly.
    assertEquals(3, quiz.questions.size)
    assertEquals("On which day of Focus Foundations is \u201cWhy attention matters\u201d?" to
      "\u201cWhy attention matters\u201d is lesson 1, on day 1.", quiz.questions.first().let { it.questionText to it.explanation })
    val answers = quiz.questions.mapIndexed { index, question ->
      val answer = if (index < 2) question.correctAnswerId!! else question.options.first { it.id != question.correctAnswerId }.id
      UserAnswers(question.id, answer, question.lessonNumber!!)
    }
    assertEquals(true, repository.submitQuizAnswers(quiz.id, answers))
    val results = repository.getQuizResults(quiz.id)
    assertEquals(3 to 2, results.quizResult.totalQuestions to results.quizResult.correctAnswers)
    assertEquals(listOf(QuestionResult(1, true), QuestionResult(2, true), QuestionResult(3, false)),
      results.quizResult.questionResults)
    // The chat's history then shows the quiz done, with its score (its card opens the results).
    val card = repository.getAssistantMessages(11, null, 1).messages.filterIsInstance<EveMessage>().last().quizData!!
    assertEquals(true to 2, card.isCompleted to card.answerScore)
  }

  @Test
  fun aLessonsQuizNumbersItsQuestionOne() = runBlocking {
    val repository = repository()
    // The quiz of lesson 1103, the quest's third lesson, asks one question: its result is question 1.
    val reply = repository.sendAssistantMessage("Quiz me", 11, 1103, null, "QUIZ", false, false, "") as EveMessage
    val question = repository.getQuizQuestions(reply.quizData!!.id).questions.single()
    repository.submitQuizAnswers(reply.quizData!!.id, listOf(UserAnswers(question.id, question.correctAnswerId!!, 1)))
    assertEquals(listOf(QuestionResult(1, true)), repository.getQuizResults(reply.quizData!!.id).quizResult.questionResults)
  }

  @Test
  fun eveThreadIsRenamedThenDeleted() = runBlocking {
    val repository = repository()
    val reply = repository.sendMessage("before sleep", false, null, false, null, null, null) as EveMessage
    assertTrue(repository.renameThread(reply.threadId, "Evening", ChatSource.Eve))
    assertEquals(listOf("Evening"), repository.getAllThreads(0, ChatSource.Eve, null).threads.map { it.title })
    assertTrue(repository.deleteThread(ChatSource.Eve, reply.threadId))
    assertEquals(0, repository.getAllThreads(0, ChatSource.Eve, null).threads.size)
  }

  @Test
  fun eveRecommendationsOfProgramsAreQuests() = runBlocking {
    val page = repository().getEveRecommendations(1, 20, EveRecommendationFilter.PROGRAMS)
    assertTrue(page.recommendations.isNotEmpty())
    assertTrue(page.recommendations.all { it is EveRecommendation.QuestRecommendation })
  }

  @Test
  fun learningAssistantThreadsListTheQuestsThread() = runBlocking {
    val repository = repository()
    repository.sendAssistantMessage("Quiz me", 11, null, null, "QUIZ", false, false, "")
    // The first page asks after 0 threads.
    assertEquals(listOf("Focus Foundations"),
      repository.getAllThreads(0, ChatSource.LearningAssistant, "11").threads.map { it.title })
  }
}
