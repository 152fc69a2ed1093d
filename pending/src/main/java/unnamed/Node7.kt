/*
 * Pairs matching outcome fragments with a quest and prints itself as Node(...).
 */
package unnamed

public data class Node7(public val matchingOutcomes: List<OutcomeFragment>,
	public val quest: Quest6) {
	override fun toString(): String {
		return "Node(matchingOutcomes=" + matchingOutcomes + ", quest=" + quest + ")"
	}
}
