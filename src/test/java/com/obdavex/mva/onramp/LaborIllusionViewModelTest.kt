package com.obdavex.mva.onramp

import com.obdavex.connections.TrackedAnalytics
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.module_profile.api.LastSelectedOutcomesAPI
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSourceImpl
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepositoryImpl
import com.obdavex.mva.onramp.data.repository.OnRampRepositoryImpl
import com.obdavex.mva.onramp.di.OnRampQuizModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import start.signIn
import stubs.server.AppServer
import unnamed.VideoPlayerViewModel

// The labor-illusion screen's view model, the quiz's last step, through the quiz service
// (stubs.server): as the screen opens, the outcome the member picked in the quiz is sent for them;
// the state then says it was taken, and the server keeps it as the member's last pick.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LaborIllusionViewModelTest {

  @Test
  fun sendsTheOutcomesPickedInTheQuiz() = runBlocking {
    AppServer.start().use {
      val context = RuntimeEnvironment.getApplication()
      initLoginModule(context)
      PreferenceManager.initialize(context)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()
      // As the view-model component builds the on-ramp repository.
      val module = OnRampQuizModule()
      val remote = OnRampQuizRemoteDataSourceImpl(
        module.providesAPI(module.providesRetrofit(LoginModule)), LastSelectedOutcomesAPI(), LoginModule)
      val quiz = OnRampQuizRepositoryImpl(remote)
      val calm = quiz.fetchCategories()[0].growthAreas.single().outComes.single { it.name == "Calm" }
      // The quiz screen stores the picks so.
      PreferenceManager.putString("ON_RAMP_OUTCOMES", "${calm.id}")
      val viewModel = VideoPlayerViewModel(Dispatchers.IO, OnRampRepositoryImpl(remote, null), TrackedAnalytics(), context)

      viewModel.submitSelectedOutcomes(null)
      assertEquals(true to false, viewModel.state.value.let { it.isQuestStarted to it.isLoading })
      assertEquals(listOf("Calm"), quiz.getSelectedOutcomes().map { it.name })
      // What the screen's end does (onCleared): its player thread must not outlive the test.
      viewModel.exoPlayer.release()
    }
  }
}
