package unnamed

data class CoverAsset4(
    val url: String
) {
    /**
     * Printed as CoverAsset, not CoverAsset4.
     */
    override fun toString(): String = "CoverAsset(url=$url)"
}
