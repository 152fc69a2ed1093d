/*
 * Handles the completion screen's callbacks for one media item by driving the activity. A rating
 * is tracked and then submitted for this media. Choosing a recommendation or replaying finishes
 * the activity and opens a meditation by id, passing whether the new audio player feature flag is
 * enabled.
 */
package unnamed

import android.os.Bundle
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity

class MeditationCompletionHandler(
  media: OVMedia,
  activity: MeditationCompletionActivity,
) : MeditationCompletionListener
{
   private val activity: MeditationCompletionActivity = activity
   private val media: OVMedia = media
  
  override fun onRatingSubmitted(f: Float) {
     activity.trackMeditationRated(media, f)
     activity.mixerViewModel.submitRating(f, media.id)
  }
  override fun onRecommendationClicked(media: OVMedia) {
     activity.finish()
     MeditationLauncher.openMeditation(
       activity,
       media.id.toInt(),
       null,
       false,
       Bundle(),
       null,
       activity.amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")
     )
     // The parameter shadows the field, so tracking and launching use the clicked recommendation,
     // not the completed media.
     activity.meditationTargetsViewModel.trackRecommendationClicked(media)
  }
  override fun onReplay() {
     activity.finish()
     MeditationLauncher.openMeditation(
       activity,
       media.id.toInt(),
       null,
       false,
       Bundle(),
       null,
       activity.amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")
     )
  }
}
