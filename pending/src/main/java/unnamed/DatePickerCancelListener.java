/*
 * Forwards a date picker dialog's cancel event to one of two screens, picked by type: 0 goes to
 * CaptureAgeFragment.dismissPicker and any other value to
 * CaptureAgeGenderActivity.onDatePickerCancel. Both receive the stored picker along with the
 * cancelled dialog, so one listener class serves both the fragment and the activity flows.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.obdavex.mva.agegender.presentation.view.activity.CaptureAgeGenderActivity;
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureAgeFragment;

public final class DatePickerCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final MaterialDatePicker picker;

    public DatePickerCancelListener(MaterialDatePicker materialDatePicker, int type) {
        this.type = type;
        this.picker = materialDatePicker;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                CaptureAgeFragment.dismissPicker(this.picker, dialogInterface);
                return;
            default:
                CaptureAgeGenderActivity.onDatePickerCancel(this.picker, dialogInterface);
                return;
        }
    }
}
