/*
 * Groups rage-click and dead-click options, each defaulting to a no-argument instance.
 */
package unnamed

public data class InteractionsOptions(
    public val rageClick: RageClickOptions = RageClickOptions(),
    public val deadClick: DeadClickOptions = DeadClickOptions(),
)
