/*
 * Runs a fragments-capturing shutdown step on the controller. Kind 0 only stops capturing; any
 * other kind also deletes fragment spans when ServiceLocator2 returns a dispatcher. Any Throwable
 * is caught, and its message is logged through both ViewVisibilityUtils and ErrorLogger.
 */
package unnamed

class FragmentCaptureTask(
    private val controller: ActivityCallback3,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                try {
                    controller.stopFragmentsCapturing()
                } catch (throwable: Throwable) {
                    "Error occurred while stopping fragments capturing feature: ${throwable.message}".also {
                        ViewVisibilityUtils.logError(0, it, throwable)
                        ErrorLogger.log(it)
                    }
                }
            }
            else -> {
                try {
                    // Span deletion sits in the same try as the stop call, so if stopping throws,
                    // the spans are left in place.
                    controller.stopFragmentsCapturing()
                    ServiceLocator2.getFragmentSpanDispatcher()?.let {
                        it.deleteFragmentSpans()
                    }
                } catch (throwable: Throwable) {
                    "Error occurred while handling fragments capturing feature feature disabled: ${throwable.message}".also {
                        ViewVisibilityUtils.logError(0, it, throwable)
                        ErrorLogger.log(it)
                    }
                }
            }
        }
    }
}
