package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity

/**
 * Opens the event details screen for an event id (extra "event_id").
 */
object EventDetailsNavigator {
  /** The intent that opens the details screen for eventId. */
  fun getIntent(context: Context, eventId: String): Intent =
    Intent(context, EventDetailsActivity::class.java).putExtra("event_id", eventId)

  fun openEventDetails(context: Context, eventId: String) {
    context.startActivity(
      Intent(context, EventDetailsActivity::class.java).putExtra("event_id", eventId)
    )
  }

  /** As above, with the "tab" and "subtab" extras the details screen reports in its tracking. */
  fun openEventDetails(context: Context, eventId: String, tab: String, subtab: String) {
    context.startActivity(
      Intent(context, EventDetailsActivity::class.java).putExtra("event_id", eventId).putExtra("tab", tab).putExtra("subtab", subtab)
    )
  }

  /** As above, plus the "category_id" and "category_name" extras of the card's category. */
  fun openEventDetails(
    context: Context,
    eventId: String,
    tab: String,
    subtab: String,
    categoryId: String?,
    categoryName: String?
  ) {
    context.startActivity(
      Intent(context, EventDetailsActivity::class.java).putExtra("event_id", eventId).putExtra("tab", tab).putExtra("subtab", subtab)
        .putExtra("category_id", categoryId).putExtra("category_name", categoryName)
    )
  }
}
