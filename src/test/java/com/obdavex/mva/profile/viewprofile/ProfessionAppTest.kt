package com.obdavex.mva.profile.viewprofile

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.profile.profession.presentation.adapter.ProfessionResultsAdapter
import com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity
import org.junit.Assert.assertEquals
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

// The profession picker of the edit-profile form: it lists the job titles of the GraphQL service
// (stubs.server), kept in the app's database, and typing narrows the list to the matching ones.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfessionAppTest : ServedAppTest() {

  @Test
  fun listsAndSearchesTheJobTitles() {
    signIn()
    val activity = Robolectric.buildActivity(ProfessionActivity::class.java).setup().get()
    val root = activity.window.decorView
    val adapter = activity.findViewById<RecyclerView>(R.id.profession_Recycler_view)!!.adapter as ProfessionResultsAdapter
    fun names() = adapter.professionList.map { it.name }

    waitUntil(root) { names().size == 5 }
    assertEquals(listOf("Architect", "Graphic Designer", "Nurse", "Software Engineer", "Teacher"), names())

    activity.findViewById<EditText>(R.id.profession_edit_text)!!.setText("er")
    waitUntil(root) { names().size == 3 }
    assertEquals(listOf("Graphic Designer", "Software Engineer", "Teacher"), names())
  }
}
