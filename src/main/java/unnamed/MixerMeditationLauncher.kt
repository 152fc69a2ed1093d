/*
 * Starts MixerMeditationActivity, passing the media id, the source screen and tracking values
 * copied from trackingProperties as extras.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.content.Intent
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity

object MixerMeditationLauncher {

  fun launch(
    context: Context,
    mediaId: Long,
    from: String,
    trackingProperties: Bundle
  ) {
    val intent = Intent(context, MixerMeditationActivity::class.java)
    val bundle = Bundle().apply {
      putString("EXTRA_NAVIGATION_FROM", from)
      putLong("EXTRA_OV_MEDIA_ID", mediaId)
      // The active mixer state is always the fixed string "EXTRA_TAG_SOUNDS", whatever the caller
      // passes.
      putString(
        "EXTRA_ACTIVE_MIXER_STATE",
        "EXTRA_TAG_SOUNDS"
      )
      // questName has no default, so it is null when absent, while the series and tab values below
      // fall back to 0L or an empty string.
      putString(
        "EXTRA_OV_QUEST_NAME",
        trackingProperties.getString(
          "questName"
        )
      )

      putLong("seriesId", trackingProperties.getLong("seriesId", 0L))
      putString(
        "seriesName",
        trackingProperties.getString("seriesName", "")
      )
      putString(
        "sectionType",
        trackingProperties.getString("sectionType", "")
      )
      putString(
        "tabName",
        trackingProperties.getString("tabName", "")
      )
      putString(
        "subTab",
        trackingProperties.getString("subTab", "")
      )
    }
    intent.putExtras(bundle)
    context.startActivity(intent)

  }
}
