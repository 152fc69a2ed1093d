package unnamed

data class CoverAsset30(val url: String) {
    /**
     * Prints the label CoverAsset rather than the class name CoverAsset30.
     */
    override fun toString(): String = "CoverAsset(url=$url)"
}
