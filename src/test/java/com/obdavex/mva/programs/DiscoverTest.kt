package com.obdavex.mva.programs

import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelperImpl
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSourceImpl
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

// The discover queries through the platform GraphQL service (stubs.server on this machine) for the
// free user, who is enrolled in Focus Foundations (no lesson done) and owns only free quests.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DiscoverTest {

  @Test
  fun enrolledAndRecommendedQuestsFollowTheStore() = runBlocking {
    val server = AppServer.start()
    val app = RuntimeEnvironment.getApplication()
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(app, authentication, LoginModule)
      .apply { accessToken = authentication.login("free@example.com", "free-pass-1").execute().accessToken }
    val remote = DiscoverRemoteDataSourceImpl(apollo, FirebaseFirestore.getInstance(),
      FirebaseAuthHelperImpl(FirebaseAuth.getInstance(), app))

    // EnrolledQuests: the ongoing quests with their progress.
    val enrolled = remote.fetchMasteryDetails(10, null)
    assertEquals(listOf(listOf<Any?>("11", "Focus Foundations", 3, 0)), enrolled.edges.orEmpty().map {
      val quest = it!!.node!!
      listOf(quest.id, quest.name, quest.userProgress?.totalLessons, quest.userProgress?.totalLessonsCompleted)
    })
    assertEquals(false, enrolled.pageInfo?.hasNextPage)

    // MlQuests: the quests not enrolled in, best rated first.
    val recommended = remote.fetchTrendingQuests(15)
    assertEquals(listOf("Deep Sleep Journey", "Mastery of Habits"), recommended.edges.orEmpty().map { it!!.node!!.quest!!.name })

    // RecommendedQuestsGlobally: the same quests, most enrolled first; no quiz outcomes, no funnel.
    val global = remote.fetchQuestCategoriesPage(1)
    assertEquals(false to listOf("12"), global.withFunnelData to global.edges.map { it.node.quest.id })

    // GetQuestsByCategory: membership quests of category 2 that the user does not own.
    assertEquals(listOf("Deep Sleep Journey"),
      remote.fetchCategoryQuests("en", 2, 10, null).edges.orEmpty().map { it!!.node!!.name })

    // The pathways onboarding asks this source for funnel quests; without funnel data it keeps the
    // pathway's programs.
    val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val module = PathwaysModule()
    val onboarding = module.providePathwaysRepository(module.providePathwaysLocalDataSource(db),
      module.providePathwaysRemoteDataSource(apollo), remote).getOnboarding(3, "en")
    assertEquals(false to "Rest and Focus", onboarding.fromFunnel to onboarding.pathway.title)
    assertEquals(listOf(1 to "Deep Sleep Journey", 2 to "Focus Foundations"), onboarding.quests.map { it.rank to it.name })
    db.close()
    server.close()
  }
}
