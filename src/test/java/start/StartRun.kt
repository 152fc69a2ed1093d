package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import stubs.server.AppServer

// The runner of ./start: boots the app under Robolectric as a phone would (the manifest's Application,
// then the launcher activity, a deep link or a given activity), follows the activities it opens, then
// saves a PNG of the last screen to target/start/screen.png and prints its visible texts. The server
// stand-in runs meanwhile. Not a test: surefire's patterns don't pick it up; ./start runs it.
@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {

  @Test
  fun start() {
    val app = RuntimeEnvironment.getApplication()
    val target = System.getProperty("start.target").orEmpty()
    var intent: Intent? = when {
      target.isEmpty() -> app.packageManager.getLaunchIntentForPackage(app.packageName)
      target.contains(':') -> Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(app.packageName)
      else -> Intent().setClassName(app, target)
    }
    var activity: Activity? = null
    // An activity that opens another one at its start (a router, a signed-out launcher) hands on to it.
    for (step in 1..8) {
      val next = intent ?: break
      val name = app.packageManager.resolveActivity(next, 0)?.activityInfo?.name ?: next.component?.className ?: break
      println("start: ${next.action ?: ""} ${next.data ?: ""} -> $name")
      @Suppress("UNCHECKED_CAST")
      val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, next).create()
      activity = controller.get()
      // As on a phone, an activity that finishes in its onCreate goes straight to onDestroy and is never
      // shown (the deep-link handler keeps its splash up for good: drawn, its frames never end).
      if (activity.isFinishing) controller.destroy() else controller.start().postCreate(null).resume().visible()
      idle()
      intent = shadowOf(app).nextStartedActivity
    }
    val root = activity?.window?.decorView ?: return
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val png = File("target/start/screen.png").apply { parentFile.mkdirs() }
    png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("start: screen of ${activity.javaClass.name} saved to $png")
    texts(root).forEach { println(it) }
  }

  private fun idle() {
    repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
  }

  private fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun texts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
      listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).filter { it.isNotBlank() } +
      node.children.flatMap { texts(it) }

  // The server starts before the app boots: clients the app builds at its start read the trust store then.
  companion object {
    private lateinit var server: AppServer

    @JvmStatic @BeforeClass
    fun startServer() { server = AppServer.start() }

    @JvmStatic @AfterClass
    fun stopServer() { server.close() }

    @JvmStatic
    fun main(args: Array<String>) {
      val result = JUnitCore.runClasses(StartRun::class.java)
      result.failures.forEach { System.err.println(it.trace) }
      System.exit(if (result.wasSuccessful()) 0 else 1)
    }
  }
}
