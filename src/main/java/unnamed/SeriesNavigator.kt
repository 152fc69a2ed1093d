package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity

object SeriesNavigator {

    fun startSeriesDetails(
        context: Context,
        channelId: Long,
        channelImage: String,
        channelTitle: String,
        fromDeeplink: Boolean,
    ) {
        val intent = Intent(context, SeriesDetailsActivity::class.java).apply {
            putExtra("NOTIFICATION_CHANNEL_ID", channelId)
            putExtra("CHANNEL_IMAGE", channelImage)
            putExtra("CHANNEL_TITLE", channelTitle)
            putExtra("FROM_DEEPLINK", fromDeeplink)
        }
        context.startActivity(intent)
    }
}
