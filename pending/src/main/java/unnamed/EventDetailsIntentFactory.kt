package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import kotlin.Pair

class EventDetailsIntentFactory(pair: Pair<Context, AmplitudeHelper>) {
    private val context: Context = pair.first
    private val amplitudeHelper: AmplitudeHelper = pair.second

    /**
     * Instances come from the companion, which builds them from a Context and AmplitudeHelper
     * pair.
     */
    companion object : SyncHolder<EventDetailsIntentFactory, Pair<Context, AmplitudeHelper>>(::EventDetailsIntentFactory)

    /**
     * Opens event details for id with source "news" and property "push", with no helper or tracker
     * attached.
     */
    fun createNewsIntent(id: String): Intent {
        return EventDetailsActivity.createIntent(context, id, "news",
            amplitudeAnnouncementListProperties = "push",
            amplitudeHelper = null, analyticsTracker = null)
    }
}
