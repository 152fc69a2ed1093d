/*
 * Shows the report-post bottom sheet. It adds a new ReportPostBottomSheetFragment to the given
 * FragmentManager with the post id in its arguments under POST_ID, tagged with the fragment's
 * simple class name.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostBottomSheetFragment

object ReportPostBottomSheetLauncher {

    @JvmStatic
    fun showReportPostSheet(
        manager: FragmentManager,
        postId: String,
    ) {
        val transaction = manager.beginTransaction()
        val fragment: Fragment = ReportPostBottomSheetFragment()
        fragment.arguments = bundleOf("POST_ID" to postId)
        transaction.setReorderingAllowed(true)
        transaction.add(
            fragment,
            ReportPostBottomSheetFragment::class.simpleName,
        )
        // commitAllowingStateLoss commits even after the host's state is saved; the added sheet
        // can then be lost if that state is restored.
        transaction.commitAllowingStateLoss()
    }

}
