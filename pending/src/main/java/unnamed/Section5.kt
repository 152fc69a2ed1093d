/*
 * Holds a section whose fields are all nullable, so any may be absent.
 */
package unnamed

data class Section5(
    val id: String?,
    val duration: Double?,
    val type: String?,
    val position: Int?,
    val coverAsset: CoverAsset12?,
    val primaryAsset: PrimaryAsset?,
    val info: Info?,
    val media: Media?,
) {
    /**
     * Prints under the name Section, not Section5.
     */
    override fun toString(): String =
        "Section(id=$id, duration=$duration, type=$type, position=$position, coverAsset=$coverAsset" +
            ", primaryAsset=$primaryAsset, info=$info, media=$media)"
}
