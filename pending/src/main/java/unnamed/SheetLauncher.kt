/*
 * The id picks the sheet. For id 0, the string is parsed as a quest number, and the start-program
 * sheet opens only when parsing succeeds: "42" opens it and "abc" does nothing. Any other id
 * passes the string unchanged as a post id to the report sheet. Both use the activity's support
 * fragment manager.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.obdavex.connections.features.community.networks.networkdetails.StartProgramBottomSheetFragment
import com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostBottomSheetFragment

class SheetLauncher(private val activity: FragmentActivity, private val id: Int) : Function1<String, Unit> {
  override fun invoke(value: String) {
    when (id) {
      0 -> {
        val questId = value
        questId.toIntOrNull()?.let { parsedQuestId ->
          StartProgramBottomSheetFragment.showStartProgramSheet(
            activity.supportFragmentManager,
            parsedQuestId
          )
        }
      }
      else -> {
        val postId = value
        ReportPostBottomSheetFragment
          .showReportPostSheet(activity.supportFragmentManager, postId)
      }
    }
  }
}
