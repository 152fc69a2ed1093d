/*
 * Adds one repro step, built from key, label and value, to the captor resolved for the host.
 * Nothing happens when no captor resolves.
 */
package unnamed

class ReportInvokeAction(
    private val host: ReproStepsManager,
    private val key: String,
    private val label: String,
    private val value: String
) : Function0<Unit> {

    override fun invoke() {
        val captor = ReproStepsManager.resolveCaptor(host, host.delegate)
        captor?.addStep(key, label, value)
    }
}
