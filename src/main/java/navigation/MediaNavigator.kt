package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity

object MediaNavigator {

  /**
   * Opens the meditation player for media. The player is the built mixer, with the extras its
   * readArguments reads; trackingProperties, when given, travel with them.
   */
  fun navigateToMedia(
    context: Context,
    media: OVMedia,
    trackingProperties: Bundle?,
    questId: Long
  ) {
    val intent = Intent(context, MixerMeditationActivity::class.java)
    trackingProperties?.let { intent.putExtras(it) }
    intent.putExtra("EXTRA_OV_MEDIA_ID", media.id)
    intent.putExtra("EXTRA_OV_QUEST_ID", questId)
    context.startActivity(intent)
  }
}
