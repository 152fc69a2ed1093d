/*
 * Routes a date picker's positive-button selection to either the age fragment or the age-gender
 * activity, depending on mode, passing along the stored callback.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obdavex.mva.agegender.presentation.view.activity.CaptureAgeGenderActivity;
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureAgeFragment;

import kotlin.jvm.functions.Function1;

public final class PositiveButtonClickAdapter implements MaterialPickerOnPositiveButtonClickListener {
    public final int mode;
    /**
     * It must actually be an ActionLambda6; both branches cast it, and any other Function1 throws
     * ClassCastException on click.
     */
    public final Function1 callback;

    public PositiveButtonClickAdapter(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object selection) {
        switch (this.mode) {
            // Mode 0 targets the fragment; every other value goes to the activity.
            case 0:
                CaptureAgeFragment.invokeEvent((ActionLambda6) this.callback, selection);
                return;
            default:
                CaptureAgeGenderActivity.invokeEvent((ActionLambda6) this.callback, selection);
                return;
        }
    }
}
