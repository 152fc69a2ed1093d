package com.obdavex.mva.agegender

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.agegender.presentation.view.activity.CaptureAgeGenderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.loadProfile
import start.semanticsTexts
import start.signIn
import start.waitUntil

// Age and gender in the booted app (its Hilt component injects the screen and its view models): a member
// whose adult birth date is known but whose gender is not is asked only the gender; the picked gender
// is saved to the profile (stubs.server), the profile is tagged as captured, and the screen closes with
// its result code.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureAgeGenderAppTest : ServedAppTest() {

  @Test
  fun asksOnlyTheMissingGenderAndSavesIt() {
    signIn()
    LoginModule.userInfo.setUser(
      MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com", dateOfBirth = "1990-05-04", gender = ""))
    val activity = Robolectric.buildActivity(CaptureAgeGenderActivity::class.java).setup().get()
    val root = activity.window.decorView
    fun shown() = semanticsTexts(root).map { it.first }
    waitUntil(root) { "Select your gender" in shown() }
    assertTrue(shown().toString(), "Select your gender" in shown())
    assertFalse(shown().toString(), "Add your age" in shown())

    click(semanticsTexts(root).first { it.first == "Female" }.second)
    waitUntil(root) { "Text done" in shown() }
    click(semanticsTexts(root).first { it.first == "Text done" }.second)
    waitUntil(root) { activity.isFinishing }
    assertTrue(activity.isFinishing)
    assertEquals(2244, shadowOf(activity).resultCode)
    val user = LoginModule.userInfo.user!!
    assertEquals("female", user.gender)
    assertEquals("female", loadProfile().gender)
    assertTrue(user.metaTags.toString(), user.metaTags!!.contains("age_gender_captured"))
  }
}
