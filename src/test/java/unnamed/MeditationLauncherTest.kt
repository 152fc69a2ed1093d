package unnamed

import android.app.Activity
import android.os.Bundle
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A meditation opened from the completion screen, search, quest details or an author opens Home on its
// meditations tab (Home routes its extras by TAB), which then opens the meditation by its id.
@RunWith(RobolectricTestRunner::class)
class MeditationLauncherTest {

  @Test
  fun opensHomeOnTheMeditationsTabWithTheMeditation() {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    MeditationLauncher.openMeditation(host, 201, null, false, Bundle(), "sounds", false)

    val intent = shadowOf(host).nextStartedActivity
    assertEquals(HomeActivity::class.java.name, intent.component?.className)
    assertEquals(listOf<Any?>(MVTopLevelRoute.Meditation, "sounds", 201L),
      listOf(intent.getSerializableExtra("TAB"), intent.getStringExtra("SUB_TAB"), intent.getLongExtra("MEDITATION_MEDIA_ID", 0L)))
  }
}
