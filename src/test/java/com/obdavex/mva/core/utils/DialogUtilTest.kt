package com.obdavex.mva.core.utils

import android.app.Activity
import android.widget.TextView
import com.obdavex.mva.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The app's info and two-button dialogs (offline, storage, Wi-Fi-only download prompts) inflate their
// layouts and show their texts, the buttons being the app's own text views.
@RunWith(RobolectricTestRunner::class)
class DialogUtilTest {

  @Test
  fun infoAndTwoButtonDialogsShow() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    val info = DialogUtil.showInfoDialog(activity, "You are offline", "No connection", "OK", true) {}
    val twoButtons = DialogUtil.showDialogWithButtonActions(activity, "Wi-Fi only", "Download anyway?", "Cancel", "Download",
      0, 0, true, {}, {})

    assertEquals(listOf("OK", "Download", "Cancel"), listOf(
      info.requireViewById<TextView>(R.id.cta_button_text_view).text.toString(),
      twoButtons.requireViewById<TextView>(R.id.positive_button_text_view).text.toString(),
      twoButtons.requireViewById<TextView>(R.id.negative_button_text_view).text.toString()))
    assertEquals(listOf(true, true), listOf(info.isShowing, twoButtons.isShowing))
  }
}
