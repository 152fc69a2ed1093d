/*
 * Returns normal bug reports by delegating to AnrIncidentFactory with a "type != ?" selection and
 * a one-item list; clearing does nothing.
 */
package unnamed

import android.content.Context

object NormalBugReportsProvider : BugReportingSync() {

  override fun fetchBugs(context: Context): List<ListItem> {
    ServiceLocator.getSessionStatusCache().javaClass
    return AnrIncidentFactory.retrieveNormalBugs(
      context,
      "type != ?",
      mutableListOf(
        ListItem("Frustrating experience", false),
      ),
    )
  }

  override fun clear() {
  }
}
