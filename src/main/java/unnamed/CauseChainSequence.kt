package unnamed

/**
 * Yields a throwable and its causes, at most 50, stopping at the first one already in [seenThrowables].
 */
class CauseChainSequence(
    private val underlyingThrowable: Throwable, private val seenThrowables: MutableSet<Throwable>,
) : Sequence<Throwable> {
    override fun iterator(): Iterator<Throwable> = iterator {
        var currentThrowable: Throwable? = underlyingThrowable
        var depth = 0

        // add returns false for an already seen throwable, ending the walk and stopping loops in
        // cyclic cause chains.
        while (currentThrowable != null &&
            depth < 50 &&
            seenThrowables.add(currentThrowable)
        ) {
            yield(currentThrowable)

            depth++
            currentThrowable = currentThrowable.cause
        }
    }
}
