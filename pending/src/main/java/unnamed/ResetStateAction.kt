/*
 * Hides the bug report state, then clears its content to null.
 */
package unnamed

class ResetStateAction(private val state: BugReportState) : () -> Unit {
    override fun invoke() {
        state.setVisible(false)
        state.setContent(null)
    }
}
