package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.core.audio.ui.MVAudioPlayerActivity
import com.obdavex.mva.core.audio.util.toMVMediaItem
import com.obdavex.mva.core.models.AudioResourceDetailsModel
import com.obdavex.mva.core.models.SectionModel

/**
 * Opens this audio section. Without the universal player flag it opens MVAudioPlayerActivity with
 * the section as its media item. With the flag it opens the universal player: by URL when there is one, else by section id; with neither nothing opens.
 */
fun SectionModel.openAudioPlayer(context: Context, useUniversalPlayer: Boolean) {
  if (!useUniversalPlayer) {
    MVAudioPlayerActivity.startActivity(
      context, toMVMediaItem(), AudioResourceDetailsModel(sectionTitle, authorName, description)
    )
    return
  }
  val bundle = Bundle()
  if (primaryUrl.isNotEmpty()) {
    bundle.putLong("AUDIO_PLAYER_MEDIA_ID", 0L)
    bundle.putBoolean("IS_FROM_NOTIFICATION", false)
    bundle.putBoolean("EXTRA_IS_INLINE_AUDIO", true)
    bundle.putString("EXTRA_OFFLINE_MEDIA_URL", primaryUrl)
    if (sectionTitle.isNotEmpty()) bundle.putString("EXTRA_OFFLINE_MEDIA_TITLE", sectionTitle)
    if (assetUrl.isNotEmpty()) bundle.putString("EXTRA_OFFLINE_COVER_URL", assetUrl)
    if (authorName.isNotEmpty()) bundle.putString("EXTRA_OFFLINE_AUTHOR_NAME", authorName)
    if (description.isNotEmpty()) bundle.putString("EXTRA_OFFLINE_DESCRIPTION", description)
  } else if (sectionId != 0) {
    bundle.putLong("AUDIO_PLAYER_MEDIA_ID", sectionId.toLong())
  } else {
    return
  }
  val intent = Intent(context, MVUniversalAudioPlayerActivity::class.java)
  intent.putExtras(bundle)
  context.startActivity(intent)
}
