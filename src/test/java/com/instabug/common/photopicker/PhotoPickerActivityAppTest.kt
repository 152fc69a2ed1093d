package com.instabug.common.photopicker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

// The bug-report SDK's invisible photo picker: it opens the system picker at once and finishes with
// the picked item as its result, or cancelled when the legacy picker comes back without one.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PhotoPickerActivityAppTest {

  @Suppress("UNCHECKED_CAST")
  private val picker = Class.forName("com.instabug.common.photopicker.PhotoPickerActivity") as Class<Activity>

  @Test
  fun returnsThePickedItem() {
    val activity = Robolectric.buildActivity(picker).setup().get()
    val asked = shadowOf(activity).nextStartedActivityForResult
    val picked = Uri.parse("content://media/picker/0/1/media/42")

    shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(picked))

    assertTrue(activity.isFinishing)
    assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    assertEquals(picked, shadowOf(activity).resultIntent.data)
  }
}
