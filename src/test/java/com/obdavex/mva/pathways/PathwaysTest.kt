package com.obdavex.mva.pathways

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.pathways.data.mediator.PathwayQuestsRemoteMediator
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import com.obdavex.mva.sales.domain.model.SalesProduct
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.ApolloNetworkModule
import unnamed.PathwaysModule

// Pathways, the current pathway's quest and the offerings through the platform GraphQL service
// (stubs.server on this machine) into the app database: the member has started Rest and Focus
// (enrolled in Deep Sleep Journey, 1 of its 4 lessons done) and holds the membership bundle but
// not the pathway's.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PathwaysTest {

  @Test
  fun memberPathwaysQuestAndOfferingsFollowTheStore() = runBlocking {
    val server = AppServer.start()
    val app = RuntimeEnvironment.getApplication()
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(app, authentication, LoginModule)
      .apply { accessToken = authentication.login("member@example.com", "member-pass-2").execute().accessToken }
    val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    // No DiscoverRemoteDataSource is built yet; this one has no funnel data (null for every call).
    val discover = Proxy.newProxyInstance(DiscoverRemoteDataSource::class.java.classLoader,
      arrayOf(DiscoverRemoteDataSource::class.java)) { _, _, _ -> null } as DiscoverRemoteDataSource
    val module = PathwaysModule()
    val repository = module.providePathwaysRepository(module.providePathwaysLocalDataSource(db),
      module.providePathwaysRemoteDataSource(apollo), discover)

    repository.refreshPathways(1)
    assertEquals(listOf("Rest and Focus" to 1, "Habit Builder" to 1),
      repository.pathways.first().map { it.title to it.programs.size })
    assertEquals("habit-builder", repository.fetchPathway("22").slug)

    repository.refreshCurrentPathwayQuests()
    val quest = repository.currentPathwayQuests.first().single()
    assertEquals(listOf<Any?>(12, "Deep Sleep Journey", 4, 1, false),
      listOf(quest.id, quest.name, quest.lessons, quest.completedLessons, quest.completed))

    val onboarding = repository.getOnboarding(3, "en")
    assertEquals(false to "Rest and Focus", onboarding.fromFunnel to onboarding.pathway.title)
    assertEquals(listOf(1 to "Deep Sleep Journey", 2 to "Focus Foundations"),
      onboarding.quests.map { it.rank to it.name })

    val offerings = repository.getOfferings(2, "12",
      listOf(ProductOffering.Type.PATHWAY, ProductOffering.Type.MEMBERSHIP))
    assertEquals(listOf(
      Triple(ProductOffering.Type.PATHWAY, ProductOffering.Status.AVAILABLE, "rest-and-focus"),
      Triple(ProductOffering.Type.MEMBERSHIP, ProductOffering.Status.ACTIVE, "full_membership")),
      offerings.map { Triple(it.type, it.status, it.transactionId) })
    assertEquals(2, offerings[0].questCovers.size)
    assertEquals(listOf(SalesProduct.Frequency.MONTHLY, SalesProduct.Frequency.YEARLY),
      offerings[1].variants.map { it.frequency })
    db.close()
    server.close()
  }

  // The free user's page of Rest and Focus quests (quests(owned: false, pathway: 21)): Focus
  // Foundations is free, so only Deep Sleep Journey comes, and the mediator stores it.
  @OptIn(ExperimentalPagingApi::class)
  @Test
  fun freeUserPathwayQuestPageIsStored() = runBlocking {
    val server = AppServer.start()
    val app = RuntimeEnvironment.getApplication()
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(app, authentication, LoginModule)
      .apply { accessToken = authentication.login("free@example.com", "free-pass-1").execute().accessToken }
    val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val module = PathwaysModule()
    val local = module.providePathwaysLocalDataSource(db)
    val mediator = PathwayQuestsRemoteMediator("en", "21", local, module.providePathwaysRemoteDataSource(apollo))

    val result = mediator.load(LoadType.REFRESH, PagingState(listOf(), null, PagingConfig(10), 0))
    assertEquals(true, (result as RemoteMediator.MediatorResult.Success).endOfPaginationReached)
    val stored = db.pathwaysDao().getPathwayQuests("21").first()
    assertEquals(listOf(listOf<Any?>(1, "12", "Deep Sleep Journey", 4, 0, false)),
      stored.map { listOf(it.pos, it.id, it.name, it.lessons, it.completedLessons, it.completed) })
    db.close()
    server.close()
  }
}
