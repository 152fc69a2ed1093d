package unnamed

import android.content.Context
import android.content.Intent

/**
 * Opens the event details screen for an event id (extra "event_id"). The screen is named by class
 * name because its class is not in the build yet.
 */
object EventDetailsNavigator {
  fun openEventDetails(context: Context, eventId: String) {
    context.startActivity(
      Intent().setClassName(
        context,
        "com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity"
      ).putExtra("event_id", eventId)
    )
  }
}
