/*
 * Apollo operation data holding a list of offerings.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class OfferingsData(
    override val offerings: ArrayList<OfferingMetadata>
) : Operation.Data {

    override fun toString(): String = "Data(offerings=$offerings)"
}
