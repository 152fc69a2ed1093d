package com.obdavex.mva.controller.deeplink

import android.content.Intent
import com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity
import com.obdavex.mva.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.signIn

// Deep-link routes in the booted app that go on past the home screen (a class of its own: the signed-in
// state of these tests stays in the app's singletons, and the handler's signed-out case is in
// DeeplinkHandlerAppTest).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeeplinkRoutesAppTest : ServedAppTest() {

  // A masterclass link: the handler opens the home screen with the masterclass, and the home screen's
  // purchase flow (its masterclass route starts it for a member below level 3) hands that masterclass
  // on to the sales route.
  @Test
  fun masterclassLinkCarriesTheMasterclassToTheSalesRoute() {
    ShadowChoreographer.setPaused(true)
    signIn()
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val (_, home) = openLink("com.obdavex.mvacademy://masterclass/mc-7")
    assertEquals(HomeActivity::class.java.name, home.component!!.className)
    assertEquals("masterclass", home.getStringExtra("DEEPLINK_KEY"))
    assertEquals("mc-7", home.getStringExtra("MASTERCLASS_ID"))

    Robolectric.buildActivity(HomeActivity::class.java, home).get().showMembershipPurchaseFlow(home.extras)
    val sales = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(SalesRouterActivity::class.java.name, sales.component!!.className)
    assertEquals("mc-7", sales.getStringExtra("MASTERCLASS_ID"))
  }

  // A reminders link: the handler opens the home screen for the account page with the reminders sub
  // key, and the account page opens the notification settings on their reminders.
  @Test
  fun remindersLinkOpensTheNotificationSettingsOnTheReminders() {
    ShadowChoreographer.setPaused(true)
    signIn()
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val (_, home) = openLink("com.obdavex.mvacademy://profile/reminders")
    assertEquals("profile", home.getStringExtra("DEEPLINK_KEY"))
    assertEquals("reminders", home.getStringExtra("DEEPLINK_SUB_KEY"))

    // The home screen starts the account page with the link's extras
    val accountIntent = Intent(RuntimeEnvironment.getApplication(), AccountActivity::class.java).putExtras(home.extras!!)
    val account = Robolectric.buildActivity(AccountActivity::class.java, accountIntent).setup().get()
    val settings = shadowOf(account).nextStartedActivity
    assertEquals(ManageNotificationsActivity::class.java.name, settings.component!!.className)
    assertEquals(ManageNotificationsActivity.REMINDERS, settings.getStringExtra(ManageNotificationsActivity.DEEPLINK_KEY))
  }

  // A programs link of two segments matches no programs route: the handler opens the home screen on
  // the programs tab and closes, rather than leaving its splash up.
  @Test
  fun programsLinkOfTwoSegmentsOpensTheProgramsTab() {
    ShadowChoreographer.setPaused(true)
    signIn()
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val (handler, home) = openLink("com.obdavex.mvacademy://programs/en/focus")
    assertEquals(HomeActivity::class.java.name, home.component!!.className)
    assertEquals(MVTopLevelRoute.Program, home.extras!!.getSerializable("TAB", MVTopLevelRoute::class.java))
    assertTrue(handler.isFinishing)
  }
}
