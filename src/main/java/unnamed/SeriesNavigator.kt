package unnamed

import android.content.Context
import android.content.Intent

object SeriesNavigator {

    fun startSeriesDetails(
        context: Context,
        channelId: Long,
        channelImage: String,
        channelTitle: String,
        fromDeeplink: Boolean,
    ) {
        val intent = Intent().setClassName(context, "com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity").apply {
            putExtra("NOTIFICATION_CHANNEL_ID", channelId)
            putExtra("CHANNEL_IMAGE", channelImage)
            putExtra("CHANNEL_TITLE", channelTitle)
            putExtra("FROM_DEEPLINK", fromDeeplink)
        }
        context.startActivity(intent)
    }
}
