/*
 * Click listener for the profile bottom sheet that forwards to one of two static handlers on
 * ViewableProfileFragment. Each handler receives the fragment, the dialog and the clicked view.
 * Mode 0 handles block or unblock, and any other mode handles report.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment;

public final class ProfileSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewableProfileFragment fragment;
    public final BottomSheetDialog dialog;

    public ProfileSheetClickListener(ViewableProfileFragment fragment, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // The return stops the fall-through into the report handler.
                ViewableProfileFragment.onBlockOrUnblockClicked(fragment, dialog, view);
                return;
            default:
                ViewableProfileFragment.onReportClicked(fragment, dialog, view);
        }
    }

}
