/*
 * Suspending predicate that accepts only strictly positive counts, rejecting zero and negatives.
 */
package unnamed

class CountPositiveLambda : suspend (Int) -> Boolean {
    override suspend fun invoke(count: Int): Boolean {
        return count > 0
    }
}
