/*
 * Runs an action chosen by statusCode on the captor resolved from the controller's delegate: 0
 * releases, 1 starts recording, others reset; a null captor skips it.
 */
package unnamed

internal class ControllerActionFunction(
    private val controller: ReproStepsManager, private val statusCode: Int
) : () -> Unit {
    override fun invoke() {
        when (statusCode) {
            0 -> { controller.resolveCaptor(controller.delegate)?.release() }
            1 -> { controller.resolveCaptor(controller.delegate)?.startRecording() }
            else -> { controller.resolveCaptor(controller.delegate)?.reset() }
        }
    }
}
