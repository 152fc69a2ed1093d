/*
 * Routes a dialog button press to one of several screens or callbacks, chosen by an integer code
 * set at construction. The untyped thing is cast to the class that code expects, so a mismatched
 * pair throws ClassCastException on click.
 */
package unnamed

import com.instabug.bug.view.reporting.ReportingContainerActivity
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.obdavex.mva.agegender.presentation.view.activity.CaptureAgeGenderActivity
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureAgeFragment
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity

/**
 * Dispatches a dialog button click to the handler selected by [type].
 */
class DialogActionListener(
    val thing: Any,
    val type: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Codes 4 and 5 both dismiss the dialog before invoking the ConfirmCallback. Any code
        // outside 0 to 7 treats thing as a FragmentActivity, dismisses the dialog and pops one
        // back stack entry.
        when (type) {
            0 -> CaptureAgeFragment.reopenMaterialCalendar(thing as CaptureAgeFragment, dialog, which)
            1 -> CaptureAgeGenderActivity.onDialogButtonClick(thing as CaptureAgeGenderActivity, dialog, which)
            // Code 2 ignores dialog and which and only calls invokeAction.
            2 -> (thing as TypedDelegate).invokeAction()
            3 -> MVPlayerFragment.onOpenSettingsClick(thing as MVPlayerFragment, dialog, which)
            4 -> (thing as ConfirmCallback).run {
                dialog.dismiss()
                invoke()
            }

            5 -> (thing as ConfirmCallback).run {
                dialog.dismiss()
                invoke()
            }

            6 -> (thing as ReportingContainerActivity).run {
                dialog.dismiss()
                A()
                k = null
            }

            7 -> SimulatedStoreErrorDialogActivity.a(thing as SimulatedStoreErrorDialogActivity, dialog, which)
            else -> (thing as FragmentActivity).run {
                dialog.dismiss()
                supportFragmentManager.popBackStack()
            }
        }
    }
}
