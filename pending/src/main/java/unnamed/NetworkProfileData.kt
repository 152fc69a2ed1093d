package unnamed

data class NetworkProfileData(
    val networkList: NetworkList,
    val profile: Profile2?) : Data2 {
    /**
     * Prints as "Data(...)" instead of the generated "NetworkProfileData(...)" form.
     */
    override fun toString(): String = "Data(networkList=$networkList, profile=$profile)"
}
