package com.obdavex.mva.standalonecourses

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionVideoFragment
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseVideoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.await
import start.signIn

// A standalone course in the booted app: course 801 (stubs.server) opens as its lesson list; tapping
// its second video lesson opens the course's video screen, whose inline player holds both video
// lessons and starts on the tapped one; the player's reports mark that lesson current in the list.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StandAloneCourseVideoAppTest : ServedAppTest() {

  @Test
  fun tappingAVideoLessonPlaysItInTheCourseVideoScreen() {
    ShadowChoreographer.setPaused(true)
    signIn()
    val intent = Intent(RuntimeEnvironment.getApplication(), StandAloneCourseConsumptionActivity::class.java)
      .putExtra("course_id", 801).putExtra("QUEST_ID", 0)
    val activity = Robolectric.buildActivity(StandAloneCourseConsumptionActivity::class.java, intent).setup().get()
    val list: RecyclerView = await {
      activity.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(
        com.obdavex.mva.R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) >= 3 }
    }
    // Frames are paused: the list is laid out here as a frame would.
    list.scrollToPosition(2)
    val row: RecyclerView.ViewHolder = await {
      val root = activity.window.decorView
      root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
      root.layout(0, 0, 360, 1200)
      list.findViewHolderForAdapterPosition(2)
    }
    row.itemView.performClick()

    val videoScreen: StandAloneCourseConsumptionVideoFragment = await {
      activity.supportFragmentManager.fragments.filterIsInstance<StandAloneCourseConsumptionVideoFragment>().firstOrNull()
    }
    val player: StandAloneCourseVideoPlayerFragment = await {
      videoScreen.videoFragment?.takeIf { it.mvPlayer?.player?.currentMediaItem != null }
    }
    assertEquals("a8012", player.currentMedia!!.id)
    assertEquals(listOf("a8011", "a8012"), player.mvMediaList!!.map { it.id })
    assertEquals("https://assets.example/stubs/courses/801/a8012/index.m3u8", player.currentMedia!!.url)

    // The player's state reports reach the list through the media-change handler.
    val current: String = await {
      videoScreen.adapter?.currentList?.map { it.content }
        ?.filterIsInstance<StandAloneCourseConsumptionModel.VideoContent>()?.singleOrNull { it.isCurrent }?.assetId
    }
    assertEquals("a8012", current)
  }

  @Test
  fun afterRecreationTappingAVideoLessonStillOpensTheCourseVideoScreen() {
    signIn()
    val intent = Intent(RuntimeEnvironment.getApplication(), StandAloneCourseConsumptionActivity::class.java)
      .putExtra("course_id", 801).putExtra("QUEST_ID", 0)
    val controller = Robolectric.buildActivity(StandAloneCourseConsumptionActivity::class.java, intent).setup()
    await { controller.get().supportFragmentManager.fragments.firstOrNull()?.view }
    // Rotation: the course fragment comes back restored, not added again. Frames run until here: the
    // recreated window needs one for its view root.
    controller.recreate()
    ShadowChoreographer.setPaused(true)
    val activity = controller.get()
    val list: RecyclerView = await {
      activity.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(
        com.obdavex.mva.R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) >= 3 }
    }
    list.scrollToPosition(2)
    val row: RecyclerView.ViewHolder = await {
      val root = activity.window.decorView
      root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
      root.layout(0, 0, 360, 1200)
      list.findViewHolderForAdapterPosition(2)
    }
    row.itemView.performClick()

    val videoScreen: StandAloneCourseConsumptionVideoFragment = await {
      activity.supportFragmentManager.fragments.filterIsInstance<StandAloneCourseConsumptionVideoFragment>().firstOrNull()
    }
    val player: StandAloneCourseVideoPlayerFragment = await {
      videoScreen.videoFragment?.takeIf { it.mvPlayer?.player?.currentMediaItem != null }
    }
    assertEquals("a8012", player.currentMedia!!.id)
  }
}
