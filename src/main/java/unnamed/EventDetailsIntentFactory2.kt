/*
 * Builds the Intent that opens EventDetailsActivity for one event, with its id plus optional tab,
 * sub-tab and category extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity

object EventDetailsIntentFactory2 {

    @JvmStatic
    fun createIntent(
        context: Context,
        eventId: String,
        tabToOpen: String?,
        subTabToOpen: String?,
        eventCategoryId: String?,
        eventCategoryName: String?,
    ): Intent {
        val intent = Intent(context, EventDetailsActivity::class.java)
        intent.putExtra("event_id", eventId)
        intent.putExtra("tab", tabToOpen)
        intent.putExtra("subtab", subTabToOpen)
        intent.putExtra("category_id", eventCategoryId)
        intent.putExtra("category_name", eventCategoryName)
        // An EventDetailsActivity already on top is reused and gets these extras through
        // onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return intent
    }
}
