package unnamed

data class OfferingsData(
    override val offerings: ArrayList<OfferingMetadata>
) : Data2 {

    /**
     * Prints as Data(...) instead of the class name the data class would generate.
     */
    override fun toString(): String = "Data(offerings=$offerings)"
}
