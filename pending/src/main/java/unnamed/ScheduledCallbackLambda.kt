/*
 * Runs one of two jobs on invoke, chosen by kind, using first and second as its two long values.
 * Kind 0 applies first as the status-bar colour and second as the navigation-bar colour through
 * the system-bar controller, both with changeColor false and the shared colorMapper. Any other
 * kind queues a DeferredAction3 built from 2, first, the detector and second on the detector's
 * executor.
 */
package unnamed

class ScheduledCallbackLambda(
    val kind: Int,
    val first: Long,
    val target: Any,
    val second: Long,
) : Function0<Unit> {
    override fun invoke() {
        // kind selects which of the two callbacks sharing this class runs
        when (kind) {
            0 -> {
                // For kind 0, target must be both a SystemBarsStyle and a SystemBarsController, or
                // these casts throw ClassCastException.
                val style = target as SystemBarsStyle
                val controller = style as SystemBarsController
                val mapper = SystemBarDefaults.colorMapper
                controller.applyStatusBarColor(
                    color = first,
                    changeColor = false,
                    isDarkFunc = mapper,
                )
                controller.applyNavigationBarColor(
                    color = second,
                    changeColor = false,
                    isDarkFunc = mapper,
                )
            }
            else -> {
                // Other kinds need target to be a RatingDialogDetector; the action goes to its
                // executor, which decides when it runs.
                val detector = target as RatingDialogDetector
                detector.executor.execute(
                    DeferredAction3(
                        2,
                        first,
                        detector,
                        second,
                    ),
                )
            }
        }
    }
}
