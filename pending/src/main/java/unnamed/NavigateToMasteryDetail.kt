/*
 * Carries a mastery id as one subtype of RsvpEvent2.
 */
package unnamed

public data class NavigateToMasteryDetail(
    public val masteryId: String,
) : RsvpEvent2()
