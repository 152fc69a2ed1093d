/*
 * Awaits the holder's call, runs a Success value through the holder's mapper and passes a Failure
 * through unchanged; a set cancel flag or a null result becomes a GenericError failure.
 */
package unnamed

suspend fun awaitResult(
    holder: AwaitableResult
): ChatResult {
    val cancelled = holder.state

    val rawResult: ChatResult? = holder.call.await()

    val mappedResult: ChatResult? =
        if (!cancelled.get()) {
            rawResult?.let { result ->
                when (result) {
                    is Success -> Success(holder.mapper.invoke(result.value))
                    is Failure -> result
                }
            }
        } else null

    // The flag is read again after mapping, so a cancel set while mapping still wins.
    return (if (!cancelled.get()) {
        mappedResult
    } else null)
        ?: Failure(GenericError("The call was canceled before complete its execution."))
}

suspend fun awaitHolder(holder: AwaitableResult): Any? = holder.await()
