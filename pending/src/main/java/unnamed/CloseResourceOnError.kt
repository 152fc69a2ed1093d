package unnamed

import kotlin.jvm.internal.Ref

class CloseResourceOnError(
    private val closeableRef: Ref.ObjectRef<MultipartReader?>,
) {
    fun close() {
        // A null reference does nothing, and any exception from close is swallowed.
        runCatching {
            val closeable = closeableRef.element
            closeable?.close()
        }
    }
}
