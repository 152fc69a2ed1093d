/*
 * Holds the primaryRequests response data and prints it as Data(...).
 */
package unnamed

data class PrimaryRequestsData(val primaryRequests: PrimaryRequests) : DataModel {
    override fun toString(): String = "Data(primaryRequests=$primaryRequests)"
}
