/*
 * Error handler that empties the cards state, ignoring both the collector and the error.
 */
package unnamed

public fun clearCardsOnError(owner: ProfileViewModel3, collector: FlowCollector3, error: Throwable) {
    owner.cardsState.submit(emptyList())
}
