package unnamed

import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.sales.domain.model.SalesProduct

data class PathwaysUpgradeUiState(
    val originPathway: Pathway?,
    val originQuest: PathwayQuest?,
    val type: OfferingType,
    val selectedOffering: ProductOffering?,
    val activeFrequency: SalesProduct.Frequency,
    val loadingState: CollectionFetcher,
    val offerings: y4a<ProductOffering>,
    val availableOfferings: y4a<ProductOffering>,
    val products: jxe<String, ProductOffering>
) {

    /**
     * Recomputed on every read into a new list holding only ACTIVE offerings, empty if none match;
     * availableOfferings plays no part here.
     */
    val activeOfferings: ArrayList<ProductOffering>
        get() = offerings.filterTo(ArrayList()) { it.status == ProductOffering.Status.ACTIVE }
}
