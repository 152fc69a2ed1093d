package unnamed

data class SeriesResourceCoverAsset(val url: String) {
    /**
     * Prints the label CoverAsset rather than the class name SeriesResourceCoverAsset.
     */
    override fun toString(): String = "CoverAsset(url=$url)"
}
