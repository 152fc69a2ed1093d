/*
 * Adds addSuppressed, which ignores a throwable suppressing itself, and stackTraceToString, which
 * prints the stack trace into a string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.PrintWriter
import java.io.StringWriter
import kotlin.internal.IMPLEMENTATIONS

/**
 * Adds [exception] to the list of suppressed exceptions of this exception.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun Throwable.addSuppressed(exception: Throwable) {
    if (this !== exception) {
        IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

public fun Throwable.stackTraceToString(): String {
    val result = StringWriter()
    val printWriter = PrintWriter(result)
    this.printStackTrace(printWriter)
    // Flushing pushes any buffered PrintWriter output into the StringWriter before it is read.
    printWriter.flush()
    return result.toString()
}
