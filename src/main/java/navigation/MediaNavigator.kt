package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.database.entities.meditation.entities.OVMedia

object MediaNavigator {

  /**
   * Opens the meditation player for media. The player is named by class name, with the extras its
   * readArguments reads; trackingProperties, when given, travel with them.
   */
  fun navigateToMedia(
    context: Context,
    media: OVMedia,
    trackingProperties: Bundle?,
    questId: Long
  ) {
    val intent = Intent().setClassName(
      context,
      "com.obdavex.mva.meditation.meditation.presentation.ui.MixerMeditationActivity"
    )
    trackingProperties?.let { intent.putExtras(it) }
    intent.putExtra("EXTRA_OV_MEDIA_ID", media.id)
    intent.putExtra("EXTRA_OV_QUEST_ID", questId)
    context.startActivity(intent)
  }
}
