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
import com.obdavex.mva.eve.data.model.SenderType
import com.obdavex.mva.eve.data.remote.EveLearningAssistantRemoteDataSourceImp
import com.obdavex.mva.eve.data.remote.EveRemoteDataSourceImp
import com.obdavex.mva.eve.data.repository.EveRepositoryImp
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
import unnamed.EveChatViewModel

// The Eve chat screen's view model: a prompt typed in the chat gets Eve's reply in the same
// thread, and the thread shows up in the history, from where it is opened again.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EveChatViewModelTest {
  private val server = AppServer.start()

  @After
  fun closeServer() = server.close()

  private fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
  }

  private fun viewModel(): EveChatViewModel {
    val app = RuntimeEnvironment.getApplication()
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(app, authentication, LoginModule)
      .apply { accessToken = authentication.login("member@example.com", "member-pass-2").execute().accessToken }
    val threadMapper = RemoteThreadToEveThreadEntityMapper()
    val repository = EveRepositoryImp(EveRemoteDataSourceImp(apollo), EveChatToEveChatResponseMapper(),
      threadMapper, RemoteThreadsToThreadPageMapper(threadMapper), EveLearningAssistantRemoteDataSourceImp(apollo),
      EveLearningAssistantDtoToDomainMapper(), RemoteMemoryToMemorySnapshotMapper())
    val analytics = AnalyticsHelperImpl(app, com.segment.analytics.kotlin.android.Analytics("test", app))
    return EveChatViewModel(repository, EveAnalytics(analytics), SpeechRecognitionProvider(app),
      UpdateProfileMetaTagsUseCase(UpdateProfileRepositoryImpl(), null), Dispatchers.IO)
  }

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
}
