/*
 * Queries the bug reports database for reports of type "Frustrating experience" whose
 * backend_frustrating_experience_id differs from the text "null". After those reports are sent, it
 * records a "proactive_bugs_sent" marker.
 */
package unnamed

import android.content.Context

object ProactiveBugReportsSource : BugReportingSync() {

    override fun queryBugReports(context: Context): List<*> {
        val dbHelper = ServiceLocator2.getBugReportsDbHelper() as CurrentPlatformCpProvider

        return dbHelper.queryReports(
            context,
            "type = ? and backend_frustrating_experience_id != ?",
            arrayListOf(
                WhereArg("Frustrating experience", false),
                WhereArg("null", false)
            )
        )
    }

    override fun onProactiveBugsSent() {
        ServiceLocator2.recordStackTrace("proactive_bugs_sent")
    }
}
