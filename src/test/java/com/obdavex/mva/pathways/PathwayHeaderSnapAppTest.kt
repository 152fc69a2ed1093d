package com.obdavex.mva.pathways

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.pathways.presentation.view.activity.PathwayQuestsActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import start.composeRoots
import start.semanticsNodes
import start.semanticsTexts
import start.signIn
import start.waitUntil
import stubs.server.AppServer

// The locked pathway's header in the booted app, for the free user: a drag that hides most of it
// and lets go settles it fully collapsed, so the quest grid starts right under the toolbar.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h400dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PathwayHeaderSnapAppTest {

  @Test
  fun aMostlyHiddenHeaderSettlesCollapsed() {
    AppServer.start().use {
      val app = RuntimeEnvironment.getApplication()
      PreferenceManager.initialize(app)
      signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")
      val intent = Intent(app, PathwayQuestsActivity::class.java).putExtra("extra_pathway_id", "21")
      val activity = Robolectric.buildActivity(PathwayQuestsActivity::class.java, intent).setup().get()
      val root = activity.window.decorView
      waitUntil(root) { "Deep Sleep Journey" in semanticsTexts(root).map { it.first } }

      // A slow upward drag of 200px on the grid, then the finger lifts.
      val x = root.width / 2f
      var y = root.height * 0.8f
      val t0 = SystemClock.uptimeMillis()
      root.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, x, y, 0))
      for (i in 1..20) {
        y -= 10f
        root.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + i * 100L, MotionEvent.ACTION_MOVE, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
      }
      root.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 2200L, MotionEvent.ACTION_UP, x, y, 0))
      repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        composeRoots(root).forEach { it.measureAndLayoutForTest() }
      }

      val nodes = semanticsNodes(root)
      val toolbar = generateSequence(nodes.first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true }) { it.parent }
        .first { it.boundsInRoot.width == root.width.toFloat() }
      val grid = nodes.first { SemanticsProperties.VerticalScrollAxisRange in it.config }
      assertEquals(toolbar.boundsInRoot.bottom, grid.boundsInRoot.top)
    }
  }
}
