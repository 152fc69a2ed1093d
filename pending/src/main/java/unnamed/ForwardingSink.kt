/*
 * Wraps another Sink and hands every write, flush, close and timeout call straight to it, so a
 * subclass overrides only the calls it needs to change.
 */
package unnamed

abstract class ForwardingSink(
    @get:JvmName("delegate")
    val delegate: Sink,
) : Sink {

    @Deprecated("Use delegate")
    fun _deprecated_delegate(): Sink = delegate

    override fun close() = delegate.close()

    override fun flush() = delegate.flush()

    override fun timeout() = delegate.timeout()

    override fun toString() = "${javaClass.simpleName}($delegate)"

    override fun write(source: Buffer2, byteCount: Long) {
        delegate.write(source, byteCount)
    }
}
