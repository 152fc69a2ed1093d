/*
 * Pairs a typename with a pathway fragment; toString uses the label "Pathway".
 */
package unnamed

public data class Pathway2(
    public val __typename: String,
    public val pathwayFragment: PathwayFragment,
) {
    override fun toString(): String = "Pathway(__typename=$__typename, pathwayFragment=$pathwayFragment)"
}
