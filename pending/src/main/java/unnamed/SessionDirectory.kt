/*
 * A session's directory under a parent node; analyticsFile builds a new File for analytics.txt
 * inside it on each access.
 */
package unnamed

import java.io.File

class SessionDirectory(
    val sessionId: String,
    parent: MonitoringSpanDirectory,
) : TreeNode2(parent, sessionId) {

    val analyticsFile get() = File(this, "analytics.txt")
}
