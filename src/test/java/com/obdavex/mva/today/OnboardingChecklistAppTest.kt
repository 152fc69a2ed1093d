package com.obdavex.mva.today

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.R
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.click
import start.loadProfile
import start.nextStarted
import start.semanticsNodes
import start.signIn
import start.waitUntil
import start.windowTexts

// The onboarding checklist on Today for the member (stubs.server): a tap on the header's checklist opens its
// sheet of tasks, and the quiz task opens its app link (Eve's recommendations) through the deep-link handler.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingChecklistAppTest : ServedAppTest() {

  @Test
  fun theChecklistsQuizTaskOpensItsLink() {
    signIn()
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginModule.userInfo.user = loadProfile().toUserProfileDetails()
    val activity = bootHome().get()
    val decor = activity.window.decorView
    val tag = activity.getString(com.obdavex.mva.core.R.string.cd_collection_today_checklist)
    fun widget() = semanticsNodes(decor).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    waitUntil(decor, Duration.ofMillis(50)) { widget() != null }
    click(widget()!!)
    val quiz = activity.getString(R.string.label_onboarding_quiz)
    fun task() = windowTexts().firstOrNull { it.first.endsWith(quiz) }?.second
    waitUntil(decor, Duration.ofMillis(50)) { task() != null }
    click(task()!!)
    val opened = nextStarted(decor)!!
    assertEquals(DeeplinkHandler::class.java.name, opened.component?.className)
    assertEquals(DeeplinkGenerator.eveRecommendations(), opened.getStringExtra("url"))
  }
}
