/*
 * Shows an RSVP bottom-sheet dialog for one event and sends its accept or decline choice to the
 * callbacks given to the constructor. The fragment is held only through a weak reference, so the
 * handler does not keep it alive. Each choice runs its callback first and then dismisses the
 * fragment if the reference still yields it.
 */
package com.obdavex.connections.features.events.rsvp.presentation.view

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.obdavex.connections.core.CommandWith
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class RsvpDialogHandler(
  private val accept: (eventId: String) -> Unit,
  private val decline: (eventId: String) -> Unit,
  private val childFragmentManager: FragmentManager
) {

  private var dialogFragment: WeakReference<RsvpDialogFragment>? = null

  private fun acceptEvent(eventId: String) {
    accept(eventId)
    dialogFragment?.get()?.dismiss()
  }

  private fun declineEvent(eventId: String) {
    decline(eventId)
    dialogFragment?.get()?.dismiss()
  }

  fun showRSVPDialog(event: RsvpEventInfoModel) {
    // The event's id is bound into both actions here, so the callbacks get the id of the event
    // shown in this dialog.
    val fragment = RsvpDialogFragment(
      event,
      CommandWith(::acceptEvent) bind event.id,
      CommandWith(::declineEvent) bind event.id
    )
    dialogFragment = WeakReference(fragment).also { weakReference ->
      weakReference.get()
        ?.dialog
        ?.setOnDismissListener { di ->
          dialogFragment = null
        }
      weakReference.get()
        ?.dialog
        ?.setOnCancelListener { di ->
          dialogFragment = null
        }
      fragment.show(childFragmentManager, "RSVP_Bottom_Sheet")
    }
  }
}
