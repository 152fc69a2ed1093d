package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.series.mediaconsumption.presentation.view.SeriesMediaConsumptionActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoriesActivity

/** Opens the series screens with the extras they read. */
object SeriesScreenLauncher {

    @JvmStatic
    fun launchSeriesCategories(context: Context, bundle: Bundle) {
        context.startActivity(
            Intent(context, SeriesCategoriesActivity::class.java).putExtras(bundle),
        )
    }

    @JvmStatic
    fun startSeriesMediaConsumption(
        context: Context,
        channelId: Long,
        channelTitle: String,
        mediaId: Long,
        mediaTitle: String,
        mediaType: String,
        seriesId: Long,
        seriesName: String,
    ) {
        context.startActivity(
            Intent(context, SeriesMediaConsumptionActivity::class.java)
                .putExtra("NOTIFICATION_CHANNEL_ID", channelId)
                .putExtra("CHANNEL_TITLE", channelTitle)
                .putExtra("MEDIA_ID", mediaId)
                .putExtra("media title", mediaTitle)
                .putExtra("media type", mediaType)
                .putExtra("SERIES_ID", seriesId)
                .putExtra("SERIES_NAME", seriesName),
        )
    }
}
