package com.obdavex.connections.features.community.networks

import android.content.Intent
import android.widget.EditText
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicActivity
import com.obdavex.uicomponents.views.MVButton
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
import start.signIn
import start.waitUntil

// The new-topic screen of a network in the booted app (its Hilt component): the activity binds its
// toolbar and the form's fragment binds its button and title box (the views their binds look up are of
// the classes they name), and both show.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateTopicAppTest : ServedAppTest() {

  @Test
  fun showsTheNewTopicForm() {
    signIn()
    val activity = Robolectric.buildActivity(CreateTopicActivity::class.java,
      Intent().putExtra("network_id", "net-1")).setup().get()
    val root = activity.window.decorView
    val button = { root.findViewById<MVButton>(com.obdavex.connections.R.id.create_topic_button) }
    waitUntil(root) { button() != null }

    assertTrue(button()?.isShown == true)
    assertTrue(root.findViewById<EditText>(com.obdavex.connections.R.id.topic_title_input)?.isShown == true)
  }
}
