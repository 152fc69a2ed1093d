package unnamed

// Runs the block; the first form returns its result, the second discards it
internal suspend fun switchableSuspend(block: suspend () -> Any?): Any?  = block.invoke()

internal suspend fun switchableSuspendUnit(block: suspend () -> Any?) {
    // Exceptions from block reach the caller unchanged.
    block.invoke()
}
