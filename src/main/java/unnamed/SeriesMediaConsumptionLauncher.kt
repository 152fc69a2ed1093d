/*
 * Opens SeriesMediaConsumptionActivity and passes it the channel, media and series identifiers and
 * names as Intent extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.series.mediaconsumption.presentation.view.SeriesMediaConsumptionActivity

object SeriesMediaConsumptionLauncher {

    fun start(context: Context,
              channelId: Long,
              channelName: String,
              mediaId: Long,
              mediaTitle: String,
              mediaType: String,
              seriesId: Long,
              seriesName: String
    ) {
        // Extras are keyed by these literal strings, so any reader must use exactly the same keys,
        // including the lower-case, space-separated ones for title and type.
        val intent = Intent(context, SeriesMediaConsumptionActivity::class.java).apply {
            putExtra("NOTIFICATION_CHANNEL_ID", channelId)
            putExtra("CHANNEL_TITLE", channelName)
            putExtra("SERIES_ID", seriesId)
            putExtra("SERIES_NAME", seriesName)
            putExtra("MEDIA_ID", mediaId)
            putExtra("media title", mediaTitle)
            putExtra("media type", mediaType)
        }
        context.startActivity(intent)
    }
}
