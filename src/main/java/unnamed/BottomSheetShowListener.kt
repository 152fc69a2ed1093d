/*
 * Runs when a bottom sheet dialog is shown and makes the sheet's container background transparent,
 * so only the sheet's own content draws.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.connections.features.events.rsvp.presentation.view.RsvpDialogFragment

class BottomSheetShowListener(val fragment: RsvpDialogFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // The cast throws ClassCastException for any dialog that is not a BottomSheetDialog. If
        // the design_bottom_sheet view is missing, the method returns and nothing changes.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }
}
