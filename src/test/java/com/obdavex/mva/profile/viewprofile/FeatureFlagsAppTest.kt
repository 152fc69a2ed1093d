package com.obdavex.mva.profile.viewprofile

import com.obdavex.mva.core.amplitude.AmplitudeKey
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
import com.obdavex.mva.profile.viewprofile.presentation.view.activity.FeatureFlagsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.waitUntil

// The admin feature flags screen of the booted app (its view model from the Hilt component): it lists the
// app's flag keys, and choosing ON on a flag stores that override.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeatureFlagsAppTest : ServedAppTest() {

  @Test
  fun listsTheFlagsAndStoresAnOverride() {
    val activity = Robolectric.buildActivity(FeatureFlagsActivity::class.java).setup().get()
    val root = activity.window.decorView
    val first = AmplitudeKey.ALL_FLAG_KEYS.first()
    waitUntil(root) { semanticsTexts(root).any { it.first == first } }
    assertTrue(semanticsTexts(root).any { it.first == first })

    click(semanticsTexts(root).filter { it.first == "ON" }.first().second)
    assertEquals(FlagOverride.FORCE_ON, FeatureFlagOverrideStore.getOverride(first))
  }
}
