package unnamed

import kotlin.jvm.internal.Ref

/**
 * Forwards each value to the delegate; if emitting throws, it stores the throwable in the shared
 * reference and then rethrows it unchanged.
 */
class ExceptionCapturingCollector<T>(
    private val delegate: FlowCollector7<T>,
    private val capturedError: Ref.ObjectRef<Throwable?>,
) : FlowCollector7<T> {
    override suspend fun emit(value: T) {
        try {
            delegate.emit(value)
        } catch (error: Throwable) {
            capturedError.element = error
            throw error
        }
    }
}
