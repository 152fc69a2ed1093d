package com.obdavex.mva.pathways

import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysUpgradeActivity
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import start.signIn
import start.waitUntil
import stubs.server.AppServer
import unnamed.PathwaysUpgradeUiState

// The upgrade page of a member who already holds every offering (the pathway too): nothing is left on sale, and
// the page loads with no offering selected (it crashed picking the first of no available offerings).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PathwaysUpgradeAllOwnedAppTest {

  @Test
  fun aMemberWithNothingLeftToBuyGetsTheLoadedPage() {
    val seed = Files.createTempFile("pathways-owned-seed", ".json")
    Files.writeString(seed, Files.readString(AppServer.DEFAULT_SEED)
      .replace("\"mastery_habits\"\n   ],\n   \"role\"", "\"mastery_habits\",\n    \"PATHWAY_REST_FOCUS\"\n   ],\n   \"role\""))
    val server = AppServer.start(seed, AppServer.DEFAULT_DIR)
    try {
      PreferenceManager.initialize(RuntimeEnvironment.getApplication())
      signIn()

      val activity = Robolectric.buildActivity(PathwaysUpgradeActivity::class.java).setup().get()
      val content = activity.findViewById<android.view.View>(android.R.id.content)!!
      waitUntil(content) { activity.viewModel.uiState.value.loadingState !is PathwaysUpgradeUiState.LoadState.Loading }
      val state = activity.viewModel.uiState.value
      assertEquals(PathwaysUpgradeUiState.LoadState.Loaded, state.loadingState)
      assertEquals(listOf("Rest and Focus", "Membership"), state.activeOfferings.map { it.name })
      assertEquals(emptyList<Any>(), state.availableOfferings)
      assertNull(state.selectedOffering)
    } finally {
      server.close()
    }
  }
}
