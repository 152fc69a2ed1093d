/*
 * Immutable record of one offering; its generated equals, hashCode and copy use all ten
 * properties, including the mutable variants list.
 */
package unnamed

data class Offering(
    val __typename: String,
    val source: String?,
    val billingCycle: String?,
    val description: String?,
    val name: String?,
    val status: OfferingStatus,
    val checkoutLinks: CheckoutLinks?,
    val variants: ArrayList<VariantDetails>,
    val coverAsset: OfferingSubtitleResponse?,
    val onPathwayOffering: OnPathwayOffering?
)
