package unnamed

// Variant 0 completes with Unit, every other variant answers false.
class ErrorSuspendLambda(val arity: Int, val variant: Int) : suspend (Any?, Throwable) -> Any {
    /**
     * The result depends on variant alone, never on value or error.
     */
    override suspend fun invoke(value: Any?, error: Throwable): Any {
        return when (variant) {
            0 -> Unit
            else -> false
        }
    }
}
