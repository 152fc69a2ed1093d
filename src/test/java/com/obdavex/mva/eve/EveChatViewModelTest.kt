package com.obdavex.mva.eve

import android.os.Looper
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.features.profile.update_profile.data.repository.UpdateProfileRepositoryImpl
import com.obdavex.connections.features.profile.update_profile.domain.usecase.UpdateProfileMetaTagsUseCase
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.eve.data.mapper.EveChatToEveChatResponseMapper
import com.obdavex.mva.eve.data.mapper.EveLearningAssistantDtoToDomainMapper
import com.obdavex.mva.eve.data.mapper.RemoteMemoryToMemorySnapshotMapper
import com.obdavex.mva.eve.data.mapper.RemoteThreadToEveThreadEntityMapper
import com.obdavex.mva.eve.data.mapper.RemoteThreadsToThreadPageMapper
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.data.model.SenderType
import com.obdavex.mva.eve.data.remote.EveLearningAssistantRemoteDataSourceImp
import com.obdavex.mva.eve.data.remote.EveRemoteDataSourceImp
import com.obdavex.mva.eve.data.repository.EveRepository
import com.obdavex.mva.eve.data.repository.EveRepositoryImp
import com.obdavex.mva.eve.presentation.assistant.models.UserAnswers
import com.obdavex.mva.eve.data.voice.SpeechRecognitionProvider
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AnalyticsHelperImpl
import unnamed.ApolloNetworkModule
import unnamed.EveAnalytics
import unnamed.AssistantActionType
import unnamed.EveChatViewModel
import unnamed.GetQuizQuestionsUseCase
import unnamed.GetQuizResultsUseCase
import unnamed.LearningAssistantViewModel
import unnamed.QuizViewModel
import unnamed.SubmitQuizAnswersUseCase
import unnamed.requireSuccess
import kotlinx.coroutines.runBlocking

// The Eve chat screen's view models: a prompt typed in the chat gets Eve's reply in the same
// thread, and the thread shows up in the history, from where it is opened again.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EveChatViewModelTest {
  private val server = AppServer.start()

  @After
  fun closeServer() = server.close()

  private fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
  }

  private val app = RuntimeEnvironment.getApplication()
  private val analytics = AnalyticsHelperImpl(app, com.segment.analytics.kotlin.android.Analytics("test", app))

  private fun repository(): EveRepository {
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(app, authentication, LoginModule)
      .apply { accessToken = authentication.login("member@example.com", "member-pass-2").execute().accessToken }
    val threadMapper = RemoteThreadToEveThreadEntityMapper()
    return EveRepositoryImp(EveRemoteDataSourceImp(apollo), EveChatToEveChatResponseMapper(),
      threadMapper, RemoteThreadsToThreadPageMapper(threadMapper), EveLearningAssistantRemoteDataSourceImp(apollo),
      EveLearningAssistantDtoToDomainMapper(), RemoteMemoryToMemorySnapshotMapper())
  }

  private fun viewModel() = EveChatViewModel(repository(), EveAnalytics(analytics), SpeechRecognitionProvider(app),
    UpdateProfileMetaTagsUseCase(UpdateProfileRepositoryImpl(), null), Dispatchers.IO)

  @Test
  fun aPromptGetsEvesReplyAndItsThreadCanBeReopenedFromTheHistory() {
    val viewModel = viewModel()
    viewModel.initializeChat()
    viewModel.sendPrompt(-1, "before sleep", false)
    waitFor { viewModel.chatState.value.messages.size == 2 && !viewModel.chatState.value.isLoading }
    val chat = viewModel.chatState.value
    assertFalse(chat.isError)
    assertEquals(listOf(SenderType.user, SenderType.eve), chat.messages.map { it.senderType })
    val reply = chat.messages[1] as EveMessage
    assertTrue(reply.message, reply.message.startsWith("For \u201cbefore sleep\u201d you could try: Letting Go of the Day, "))
    assertEquals(reply.threadId, chat.currentThreadId)
    assertEquals("before sleep", chat.threadTitle)
    assertTrue(viewModel.isTitleGenerated)
    // What the screen collects carries the same conversation.
    waitFor { viewModel.uiState.value.chat.messages.size == 2 }
    assertEquals(chat.currentThreadId, viewModel.uiState.value.chat.currentThreadId)

    val threadId = chat.currentThreadId!!
    viewModel.loadChatHistory()
    waitFor { viewModel.chatState.value.threads.isNotEmpty() && !viewModel.chatState.value.isLoading }
    assertEquals(listOf(threadId to "before sleep"), viewModel.chatState.value.threads.map { it.threadId to it.title })

    viewModel.startNewChat()
    assertTrue(viewModel.chatState.value.messages.isEmpty())
    viewModel.openExistingChat(threadId)
    waitFor { viewModel.chatState.value.messages.isNotEmpty() && !viewModel.chatState.value.isLoading }
    assertEquals(threadId, viewModel.chatState.value.currentThreadId)
    assertTrue(viewModel.chatState.value.messages.any { it.message == reply.message })
  }

  // The reply comes without its id; a vote on it, once the thread is read back, is kept on the server's message.
  @Test
  fun aVoteOnEvesReplyIsKeptOnTheServersMessage() {
    val viewModel = viewModel()
    viewModel.sendPrompt(-1, "before sleep", false)
    waitFor { viewModel.chatState.value.messages.lastOrNull()?.id == "2" }
    viewModel.sendFeedback(viewModel.chatState.value.messages.last(), FeedbackType.Positive)
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(app, authentication, LoginModule)
      .apply { accessToken = authentication.login("member@example.com", "member-pass-2").execute().accessToken }
    fun scores() = runBlocking {
      EveRemoteDataSourceImp(apollo).getThreadContent(50, "1").requireSuccess().data.eveMessages!!.edges!!
        .mapNotNull { it?.node }.map { it.senderType to it.feedbackScore }
    }
    waitFor { scores().contains("eve" to "UPVOTE") }
    assertEquals(listOf("eve" to "UPVOTE", "user" to null), scores())
  }

  // A lesson opens the learning assistant to quiz the member; the reply carries the quiz, which
  // the quiz page loads, marks and shows again as results.
  @Test
  fun theAssistantsQuizIsTakenAndMarked() {
    val repository = repository()
    val assistant = LearningAssistantViewModel(repository, EveAnalytics(analytics), SpeechRecognitionProvider(app), Dispatchers.IO)
    assistant.initAssistant(AssistantActionType.QUIZ, 1, 11, 0, "Mastery of Habits")
    waitFor { assistant.chatState.value.messages.any { (it as? EveMessage)?.quizData != null } }
    val quizData = assistant.chatState.value.messages.firstNotNullOf { (it as? EveMessage)?.quizData }
    assertEquals(11, assistant.lessonState.value.questId)

    val quiz = QuizViewModel(GetQuizQuestionsUseCase(repository), SubmitQuizAnswersUseCase(repository), GetQuizResultsUseCase(repository),
      analytics, Dispatchers.IO)
    quiz.restart(quizData.id, quizData.title, 11, "Mastery of Habits", 0, 1, quizData.retakeLimit)
    waitFor { quiz.uiState.value.quiz != null }
    val questions = quiz.uiState.value.quiz!!.questions
    assertEquals(3, questions.size)
    val answers = questions.mapIndexed { index, question ->
      UserAnswers(question.id, if (index < 2) question.correctAnswerId!! else question.options.first { it.id != question.correctAnswerId }.id, index + 1)
    }
    runBlocking {
      quiz.submitAnswers(quiz.uiState.value.quiz!!, answers)
      quiz.getResults(quizData.id, quizData.title, null, quizData.retakeLimit)
    }
    val result = quiz.uiState.value.quizResult!!
    assertEquals(3 to 2, result.totalQuestions to result.correctAnswers)
    assertFalse(quiz.uiState.value.isLoading)
  }
}
