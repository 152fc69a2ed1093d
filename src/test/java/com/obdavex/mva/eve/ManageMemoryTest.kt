package com.obdavex.mva.eve

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.mva.eve.data.mapper.EveChatToEveChatResponseMapper
import com.obdavex.mva.eve.data.mapper.EveLearningAssistantDtoToDomainMapper
import com.obdavex.mva.eve.data.mapper.RemoteMemoryToMemorySnapshotMapper
import com.obdavex.mva.eve.data.mapper.RemoteThreadToEveThreadEntityMapper
import com.obdavex.mva.eve.data.mapper.RemoteThreadsToThreadPageMapper
import com.obdavex.mva.eve.data.remote.EveLearningAssistantRemoteDataSourceImp
import com.obdavex.mva.eve.data.remote.EveRemoteDataSourceImp
import com.obdavex.mva.eve.data.repository.EveRepositoryImp
import com.obdavex.mva.meditation.di.MeditationsPrivateModule
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepositoryImpl
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AnalyticsHelperImpl
import unnamed.ApolloNetworkModule
import unnamed.DeleteMemoryUseCase
import unnamed.EveAnalytics
import unnamed.GetMemoriesUseCase
import unnamed.DeleteAllMemoriesUseCase
import unnamed.MemoriesViewModel
import unnamed.SortOrder
import unnamed.onMemoryDeleted

// Eve's memories page for the member through the platform GraphQL service (stubs.server): the view
// model, joined as the Hilt component joins it, loads the member's memories newest first; deleting one
// (as the memory page's delete does) removes it on the server and from the page.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ManageMemoryTest {

  @Test
  fun listsTheMembersMemoriesAndDeletesOne() = runBlocking {
    val server = AppServer.start()
    val app = RuntimeEnvironment.getApplication()
    initLoginModule(app)
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(app, authentication, LoginModule)
      .apply { accessToken = authentication.login("member@example.com", "member-pass-2").execute().accessToken }
    val threadMapper = RemoteThreadToEveThreadEntityMapper()
    val repository = EveRepositoryImp(EveRemoteDataSourceImp(apollo), EveChatToEveChatResponseMapper(),
      threadMapper, RemoteThreadsToThreadPageMapper(threadMapper), EveLearningAssistantRemoteDataSourceImp(apollo),
      EveLearningAssistantDtoToDomainMapper(), RemoteMemoryToMemorySnapshotMapper())
    val viewModel = MemoriesViewModel(
      GetMemoriesUseCase(repository), DeleteMemoryUseCase(repository), DeleteAllMemoriesUseCase(repository), LoginModule,
      UpdateProfileInteractor(UpdateProfileRepositoryImpl(LoginModule), MeditationsPrivateModule().providesMVUserProfile(LoginModule)),
      EveAnalytics(AnalyticsHelperImpl(app, com.segment.analytics.kotlin.android.Analytics("test", app))),
      Dispatchers.IO,
    )

    val loaded = withTimeout(60_000) { viewModel.uiState.first { !it.isLoading } }
    assertEquals(SortOrder.NEWEST_FIRST, loaded.sortOrder)
    assertEquals(listOf("Learning goal", "Morning routine"), loaded.memories.map { it.title })
    assertEquals("Meditates ten minutes after waking up.", loaded.memories.last().content)

    viewModel.onMemoryDeleted("m-2")
    assertEquals(listOf("Morning routine"), viewModel.uiState.value.memories.map { it.title })
    assertEquals(listOf("m-1"), repository.getMemories().map { it.id })
    server.close()
  }
}
