/*
 * A bottom-sheet item built with false for MixerBottomSheet; equality covers all three fields, and
 * toString reports the name DownloadOptionsBottomSheet.
 */
package unnamed

import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationMixerActivity
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia

data class DownloadOptionsSheetItem(
    val downloadedMedia: DownloadedMedia?,
    val isDownloadOverWifi: Boolean,
    val downloadOptionsListener: MeditationMixerActivity
) : MixerBottomSheet(false) {
    override fun toString(): String =
        "DownloadOptionsBottomSheet(downloadedMedia=$downloadedMedia, isDownloadOverWifi=$isDownloadOverWifi, downloadOptionsListener=$downloadOptionsListener)"
}
