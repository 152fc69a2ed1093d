/*
 * Shows an RSVP bottom sheet in the given fragment manager, passing the event as a parcelable
 * argument and the listener as the dismiss listener. It keeps a weak reference to the dialog it
 * shows, and that reference is cleared when the dialog's lifecycle reaches ON_DESTROY.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.connections.features.events.rsvp.presentation.view.RsvpDialogFragment
import java.lang.ref.WeakReference

class RsvpDialogController(
    childFragmentManager: FragmentManager
) {

    val fragmentManager: FragmentManager = childFragmentManager

    /**
     * Holds the last shown dialog weakly so the controller does not keep it alive, and is null
     * before any show and after destroy.
     */
    var dialogRef: WeakReference<RsvpDialogFragment>? = null

    fun showRsvpDialog(
        event: RsvpEventInfoModel,
        onDialogActionListener: EventDecisionListener
    ) {
        val args = Bundle().also { it.putParcelable("rsvp_event_info", event) }
        val dialog = RsvpDialogFragment().apply {
            dismissListener = onDialogActionListener
            arguments = args
        }
        dialogRef = WeakReference(dialog)

        // Each call registers its own observer, and when that dialog is destroyed the observer
        // nulls whatever reference is stored at that moment.
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) dialogRef = null
        })
        dialog.show(fragmentManager, "RSVP_Bottom_Sheet")
    }
}
