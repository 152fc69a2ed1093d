package unnamed

data class ResourceNodeCoverAsset(
    val url: String
) {
    /**
     * Printed as CoverAsset, not ResourceNodeCoverAsset.
     */
    override fun toString(): String = "CoverAsset(url=$url)"
}
