/*
 * Click action for the update sheet that opens the app's Play Store page; any action value other
 * than 0 dismisses the sheet first.
 */
package unnamed

import com.obdavex.mva.core.extensions.navigateToPlayStore
import com.obdavex.mva.forceupdate.ui.AppUpdateBottomSheetFragment

class AppUpdateAction(
    private val fragment: AppUpdateBottomSheetFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (this.action) {
            0 -> this.fragment.requireActivity().navigateToPlayStore()
            else -> {
                this.fragment.dismiss()
                this.fragment.requireActivity().navigateToPlayStore()
            }
        }
    }
}
