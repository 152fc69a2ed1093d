package com.obdavex.mva.profile.viewprofile

import android.content.Intent
import android.view.ViewGroup
import com.obdavex.mva.R
import com.obdavex.mva.profile.viewprofile.presentation.view.legalinformation.LegalInformationActivity
import org.junit.Assert.assertEquals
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
import start.signIn

// The legal information screen of the booted app: a tap on the privacy policy row opens that document's link.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegalInformationAppTest : ServedAppTest() {

  @Test
  fun aRowOpensItsDocument() {
    signIn()
    val activity = Robolectric.buildActivity(LegalInformationActivity::class.java).setup().get()

    activity.findViewById<ViewGroup>(R.id.legals_layout)!!.getChildAt(0).performClick()
    val opened = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, opened?.action)
    assertEquals(activity.getString(R.string.legals_privacy_policy_thumbnail_text), opened!!.dataString)
  }
}
