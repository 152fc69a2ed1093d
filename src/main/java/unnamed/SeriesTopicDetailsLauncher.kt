/*
 * Starts SeriesTopicDetailsActivity, passing the series id and name and the notification channel
 * id and title as intent extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity

object SeriesTopicDetailsLauncher {
    fun openSeriesTopicDetails(
        context: Context,
        seriesId: Long,
        seriesName: String,
        channelId: Long,
        channelTitle: String,
    ) {
        val intent = Intent(context, SeriesTopicDetailsActivity::class.java).apply {
            putExtra("SERIES_ID", seriesId)
            putExtra("SERIES_NAME", seriesName)
            putExtra("NOTIFICATION_CHANNEL_ID", channelId)
            putExtra("CHANNEL_TITLE", channelTitle)
        }
        // The intent sets no flags, so the context must be able to start an activity without
        // FLAG_ACTIVITY_NEW_TASK, as an Activity can.
        context.startActivity(intent)
    }
}
