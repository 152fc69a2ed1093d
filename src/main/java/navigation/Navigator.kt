package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity

object Navigator {

  /** Opens the player (the built mixer, for sounds too) for a media id, with the extras its readArguments reads. */
  fun open(context: Context, mediaId: Long, questId: Long, isSound: Boolean, trackingProperties: Bundle?) {
    val intent = Intent(context, MixerMeditationActivity::class.java)
    trackingProperties?.let { intent.putExtras(it) }
    intent.putExtra("EXTRA_OV_MEDIA_ID", mediaId)
    intent.putExtra("EXTRA_OV_QUEST_ID", questId)
    context.startActivity(intent)
  }

  /** The section and source an opened media is tracked with. */
  fun propertiesFor(sectionType: String, source: String) = Bundle().apply {
    putString("section_type", sectionType)
    putString("source", source)
  }
}
