package unnamed

data class ResourcesData(
    val resources: ResourceData,
) : OperationData {
    /**
     * Printed as Data, not ResourcesData.
     */
    override fun toString(): String = "Data(resources=$resources)"
}
