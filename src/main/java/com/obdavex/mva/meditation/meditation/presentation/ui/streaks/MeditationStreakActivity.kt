/*
 * Shows the streak completion screen in Compose from data passed in the launching intent, then
 * records the badge it showed so the next visit can compare against it. The hexagon colour is read
 * from preferences into previousHexagonColor before the new colour is written, so the order of
 * those steps matters. gotoTargetProgressScreen opens the given media for the stored quest when
 * there is one, and always finishes the activity.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui.streaks

import streakui.MeditationStreakContent
import navigation.MediaNavigator
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.os.BundleCompat
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MeditationStreakActivity : Hilt_MeditationStreakActivity() {

  private var questId: Long = 0L

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showStreakCompletionScreen()
  }

  private fun showStreakCompletionScreen() {
    // A missing intent or extra gives a quest id of 0.
    questId = intent?.extras?.getLong("EXTRA_OV_QUEST_ID") ?: 0L
    val streakModel = intent?.extras?.let { extras ->
      if (Build.VERSION.SDK_INT >= 33) {
        BundleCompat.getParcelable(extras, "EXTRA_STREAK_MODEL", StreaksModel::class.java)
      } else {
        extras.getParcelable<StreaksModel>("EXTRA_STREAK_MODEL")
      }
    }
    val ovMedia = intent?.extras?.let { extras ->
      if (Build.VERSION.SDK_INT >= 33) {
        BundleCompat.getParcelable(extras, "EXTRA_OV_MEDIA", OVMedia::class.java)
      } else {
        extras.getParcelable<OVMedia>("EXTRA_OV_MEDIA")
      }
    }
    // Must run before the putString below, or the previous colour would equal the current one; on
    // the first run it is #68C96B.
    streakModel?.previousHexagonColor =
      PreferenceManager.getString("streakHexagonColor", "#68C96B")

    setContent {
      MeditationStreakContent(
        data = streakModel,
        context = this,
        ovMedia = ovMedia
      )
    }

    // A null model stores the default colour and a badge number of 0.
    PreferenceManager.putString("streakHexagonColor", streakModel?.badge?.colorHex ?: "#68C96B")
    PreferenceManager.putInt("streakCurrentBadgeNumber", streakModel?.length ?: 0)
  }

  fun gotoTargetProgressScreen(ovMedia: OVMedia?) {
    // Navigation and the bus event happen only when media is non-null; finish runs either way.
    ovMedia?.let { media ->
      MediaNavigator.navigateToMedia(this@MeditationStreakActivity, media, null, questId)
      BusEventManager.sendEventFinishedCalls(3, 0L, true, Any())
    }
    finish()
  }

  companion object
}
