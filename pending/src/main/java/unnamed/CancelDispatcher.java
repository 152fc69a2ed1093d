/*
 * Sends a dialog cancel event to one of three handlers, picked by the type code given at
 * construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity;

public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    public final int type;
    public final Object target;

    public CancelDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Type 0 clears the RsvpDialogController's dialog; 1 passes the MaterialTimePicker to
        // SetReminderActivity; any other value goes to ViewableProfileFragment. The target must
        // have the class its type expects, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                ((RsvpDialogController) this.target).dialog = null;
                return;
            case 1:
                SetReminderActivity.dismissTimePicker((MaterialTimePicker) this.target, dialogInterface);
                return;
            default:
                ViewableProfileFragment.onCancelSheetDismissed((ViewableProfileFragment) this.target, dialogInterface);
                return;
        }
    }
}
