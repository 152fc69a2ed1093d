/*
 * Opens the guest list screen for an event through an explicit Intent started from the given
 * context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.connections.features.events.guestlists.utils.ParcelableHost

object EventGuestsLauncher {

    @JvmStatic
    fun launchGuestList(
        context: Context,
        eventId: String,
        host: ParcelableHost,
        canInviteGuest: Boolean
    ) {
        // The extras carry the event id, the ParcelableHost object itself under host_id, and the
        // can_invite_guest flag.
        val guestsIntent = Intent(context, EventGuestsContainerActivity::class.java).apply {
            putExtra("event_id", eventId)
            putExtra("host_id", host)
            putExtra("can_invite_guest", canInviteGuest)
        }
        context.startActivity(guestsIntent)

    }

}
