/*
 * Shows the report-user bottom sheet by adding a new fragment that gets the blocked state, user
 * name and connection id as arguments. The tag is the fragment's simple class name.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obdavex.connections.features.people.reportuser.presentation.ReportUserBottomSheetFragment

object ReportUserSheets {

    @JvmStatic
    fun showReportUserSheet(
        manager: FragmentManager,
        userName: String,
        isBlocked: Boolean,
        cxnId: String,
    ) {
        manager.beginTransaction().let { ft ->
            val dialogFrag = ReportUserBottomSheetFragment()
            val bundle =
                bundleOf(
                    "isBlocked" to isBlocked,
                    "username" to userName,
                    "cxnId" to cxnId,
                )
            dialogFrag.arguments = bundle

            ft.setReorderingAllowed(true)
            ft.add(dialogFrag, ReportUserBottomSheetFragment::class.simpleName)
            // Commits even after the host's state is saved, where commit would throw. A
            // transaction committed that way can be lost when the state is restored.
            ft.commitAllowingStateLoss()
        }
    }
}
