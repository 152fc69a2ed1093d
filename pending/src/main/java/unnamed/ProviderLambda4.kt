/*
 * Builds a new reader, writer or watcher over the handler's TaskSource on each call, chosen by
 * _arity.
 */
package unnamed

class ProviderLambda4(val _arity: Int, val handler: CoreTaskHandler) : () -> Any? {
    override fun invoke(): Any? = when (_arity) {
        0 -> SourceReader(handler.source as TaskSource)
        1 -> SourceWriter(handler.source as TaskSource)
        else -> SourceWatcher(handler.source as TaskSource)
    }
}
