package unnamed

data class GrowthProgressData(
    val currentGrowthProgress: GrowthProgress
) : DataClass {

    /**
     * The printed label is "Data", not the class name.
     */
    override fun toString(): String = "Data(currentGrowthProgress=$currentGrowthProgress)"

}
