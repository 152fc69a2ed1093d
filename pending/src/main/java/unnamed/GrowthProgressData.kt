/*
 * Apollo operation result wrapping one growth-progress value, printed under the name Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class GrowthProgressData(
    val currentGrowthProgress: GrowthProgress
) : Operation.Data {

    override fun toString(): String = "Data(currentGrowthProgress=$currentGrowthProgress)"

}
