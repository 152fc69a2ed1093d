package unnamed

import com.apollographql.apollo3.api.Operation

data class ResourcesData(
    val resources: ResourceData,
) : Operation.Data {
    /**
     * Printed as Data, not ResourcesData.
     */
    override fun toString(): String = "Data(resources=$resources)"
}
