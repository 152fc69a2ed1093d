package unnamed

import androidx.annotation.StringRes
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.revenuecat.purchases.models.StoreProduct

data class PathwaysUpgradeUiState(
    val originPathway: Pathway?,
    val originQuest: PathwayQuest?,
    val offeringType: OfferingType,
    val selectedOffering: ProductOffering?,
    val activeFrequency: SalesProduct.Frequency,
    val loadingState: LoadState,
    val progressState: ProgressState = ProgressHidden,
    val offerings: List<ProductOffering> = emptyList(),
    val availableOfferings: List<ProductOffering>,
    val products: List<StoreProduct>,
    val checkoutPlans: Map<OfferingType, List<CheckoutPlanItem>>,
) {

    /**
     * Recomputed on every read into a new list holding only ACTIVE offerings, empty if none match;
     * availableOfferings plays no part here.
     */
    val activeOfferings: ArrayList<ProductOffering>
        get() = offerings.filterTo(ArrayList()) { it.status == ProductOffering.Status.ACTIVE }

    /** The offerings the page shows for upgrading: those still available to the member. */
    val displayedOfferings: List<ProductOffering>
        get() = availableOfferings

    /** Where loading the page stands; an error is an [ErrorStatus]. */
    sealed interface LoadState {
        data object Loading : LoadState
        data object Loaded : LoadState
    }

    /** Whether a purchase is in progress over the page. */
    sealed interface ProgressState
}

/** Page error: its message, and what dismissing or retrying it does. */
data class ErrorStatus(@StringRes val message: Int, val onClick: () -> Unit) : PathwaysUpgradeUiState.LoadState

data object ProgressVisible : PathwaysUpgradeUiState.ProgressState

data object ProgressHidden : PathwaysUpgradeUiState.ProgressState

/** Whether the upgrade page offers one checkout plan or several; UNSET until the plans are loaded. */
enum class OfferingType { UNSET, SINGLE, MULTI }

/** One web checkout plan shown on the upgrade page. */
data class CheckoutPlanItem(val plan: com.obdavex.mva.pathways.domain.model.CheckoutPlan)

/** Asks the upgrade page to close. */
data object CloseUpgradeEvent
