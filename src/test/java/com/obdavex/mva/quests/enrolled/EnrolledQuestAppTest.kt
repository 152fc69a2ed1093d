package com.obdavex.mva.quests.enrolled

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.R
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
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
import start.StartApplication
import stubs.server.AppServer

// The enrolled quests list of the booted app (its Hilt component injects it) for the member, who is
// enrolled in Deep Sleep Journey (stubs.server): the list comes from the server's ongoing quests, a tap
// on the card resumes its lesson and one on its table of contents opens its details.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EnrolledQuestAppTest {

  private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  @Test
  fun showsTheMembersEnrolledQuestAndOpensIt() {
    val server = AppServer.start()
    try {
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("member@example.com", "member-pass-2").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))

      val intent = Intent(app, EnrolledQuestActivity::class.java).putExtra("TAB", "programs").putExtra("SUB_TAB", "continue")
      val activity = Robolectric.buildActivity(EnrolledQuestActivity::class.java, intent).setup().get()
      val list: RecyclerView = activity.findViewById(R.id.recyclerView_item)!!
      val until = System.currentTimeMillis() + 60_000
      while (activity.enrolledQuestsAdapter.itemCount == 0 && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
      }
      assertEquals(listOf("Deep Sleep Journey"), activity.enrolledQuestsAdapter.snapshot().items.map { it.name })
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
      list.layout(0, 0, 1080, 1920)
      assertTrue(texts(list).toString(), texts(list).contains("Deep Sleep Journey"))
      // The card names the lesson the member resumes at: the quest's first lesson not yet done.
      assertTrue(texts(list).toString(), texts(list).contains("Body scan for sleep"))
      // and that lesson's position in the quest.
      assertEquals("2", list.findViewById<TextView>(R.id.quest_day_count_text_view)!!.text.toString())

      // A tap on the card resumes its lesson, as the first commit's quest card did; its table of
      // contents opens the quest's details screen.
      list.getChildAt(0).performClick()
      shadowOf(Looper.getMainLooper()).idle()
      val lesson = shadowOf(app).nextStartedActivity
      assertEquals(QuestConsumptionActivity::class.java.name, lesson?.component?.className)
      assertEquals(12 to 1202, lesson.getIntExtra("QUEST_ID", 0) to lesson.getIntExtra("PAGE_ID", 0))
      list.findViewById<View>(R.id.quest_toc_click_view)!!.performClick()
      shadowOf(Looper.getMainLooper()).idle()
      val opened = shadowOf(app).nextStartedActivity
      assertEquals(QuestDetailsNewActivity::class.java.name, opened.component?.className)
      assertEquals(12, opened.getIntExtra("QUEST_ID", 0))
    } finally {
      server.close()
    }
  }
}
