package start

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obdavex.mva.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

// The walk from the start on a phone of 360 x 740 dp: the signed-in member's home, then each tab of its bottom bar
// and each sub-tab of Community, opened by touch. On every screen each control that shows (a clickable view) has a
// size, lies on the screen or in a list that scrolls, and is the view that a touch at its middle reaches.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h740dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest : ServedAppTest() {

  @Test
  fun everyControlFromTheStartIsInReach() {
    signIn()
    val home = bootHome().get()
    val faults = mutableListOf<String>()
    val screens = listOf(R.string.today, R.string.programs, R.string.meditations, R.string.community_title,
      R.string.networks_title, R.string.events_title, R.string.community_tab_people)
    for (screen in screens) {
      val label = home.getString(screen)
      click(awaitLaidOut(home.window.decorView) {
        windows().flatMap { semanticsNodes(it) }
          .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
          ?: windows().flatMap { semanticsTexts(it) }.firstOrNull { it.first == label }?.second
      } ?: throw AssertionError("$label is not on the screen"))
      var rounds = 0
      awaitLaidOut(home.window.decorView) { if (++rounds > 40) Unit else null }
      faults += windows().flatMap { controlFaults(it) }.map { "$label: $it" }
    }
    assertEquals(emptyList<String>(), faults)
  }

  /** The shown clickable views under [window] that are 0 px, off it, or not what a touch at their middle reaches. */
  private fun controlFaults(window: View): List<String> = findViews(window, View::class.java)
    .filter { it.isShown && it.isClickable && it !is ViewRootForTest }.mapNotNull { view ->
      val at = IntArray(2).also { view.getLocationInWindow(it) }
      val name = "${view.javaClass.simpleName} ${if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)}"
      val shown = Rect()
      when {
        view.width == 0 || view.height == 0 -> "$name is 0 px"
        scrolls(view) -> if (view.getGlobalVisibleRect(shown) && !reaches(window, shown, view)) "$name is covered" else null
        at[0] < 0 || at[1] < 0 || at[0] + view.width > window.width || at[1] + view.height > window.height ->
          "$name is off the screen at ${at.toList()}"
        !view.getGlobalVisibleRect(shown) -> "$name is hidden"
        !reaches(window, shown, view) -> "$name is covered"
        else -> null
      }
    }

  /** Whether a list that scrolls holds [view] (it may lie past the screen's edge). */
  private fun scrolls(view: View) = generateSequence(view.parent) { it.parent }.any {
    it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is ViewPager
  }

  /** Whether a touch in the middle of [shown] lands on [view] or a view inside it. */
  private fun reaches(window: View, shown: Rect, view: View): Boolean {
    val target = touched(window, shown.exactCenterX(), shown.exactCenterY())
    return generateSequence(target) { it.parent as? View }.any { it === view }
  }

  /** The view a touch at [x], [y] goes to: the topmost clickable view there, or Compose content with a clickable node. */
  private fun touched(view: View, x: Float, y: Float): View? {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    if (view.visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
    if (view is ViewGroup) (view.childCount - 1 downTo 0).forEach { i -> touched(view.getChildAt(i), x, y)?.let { return it } }
    if (view is ViewRootForTest && semanticsNodes(view).any {
        SemanticsActions.OnClick in it.config && it.boundsInWindow.contains(Offset(x, y)) }) return view
    return view.takeIf { it.isClickable }
  }
}
