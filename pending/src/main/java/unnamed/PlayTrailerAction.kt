/*
 * An Action carrying the media to trail (maybe null), its source view and an error callback,
 * printed as OnPlayTrailer.
 */
package unnamed

import android.view.View
import com.obdavex.mva.database.entities.assets.video.MediaAsset

data class PlayTrailerAction(
  val media: MediaAsset?,
  val view: View,
  val onError: () -> Unit
) : Action() {
  override fun toString(): String = "OnPlayTrailer(media=$media, view=$view, onError=$onError)"
}
