/*
 * Immutable page record whose toString prints the name Page and lists every property.
 */
package unnamed

public data class Page2(
    public val id: String,
    public val name: String,
    public val type: String,
    public val position: Int,
    public val duration: Double,
    public val __typename: String,
    public val averageRating: Double,
    public val coverAsset: CoverAsset35,
    public val quest: Quest7,
) {
    /**
     * Matches the data-class default format except that it prints Page instead of Page2.
     */
    override fun toString(): String =
        "Page(id=$id, name=$name, type=$type, position=$position, duration=$duration, __typename=${__typename}, averageRating=$averageRating, coverAsset=$coverAsset, quest=$quest)"
}
