package unnamed

data class PrimaryRequestsHolder(
    val primaryRequests: PrimaryRequests
) : Data2 {
    /**
     * Prints as Data, not the class name.
     */
    override fun toString(): String = "Data(primaryRequests=$primaryRequests)"
}
