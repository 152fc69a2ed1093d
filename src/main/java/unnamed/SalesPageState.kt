package unnamed

import com.obdavex.mva.core.R
import com.obdavex.mva.sales.presentation.view.widgets.states.SalesUIState

/** The general sales page: its two plans (prices filled in from the store products) and the selection. */
data class SalesPageState(
    val isLoading: Boolean = false,
    val annualSelected: Boolean = true,
    val yearlyPrice: SalesUIState.PriceState = SalesUIState.PriceState(
        frequencyRes = R.string.per_year,
        subtitleRes = R.string.billed_yearly_cancel,
        badgeRes = R.string.yearly,
    ),
    val monthlyPrice: SalesUIState.PriceState = SalesUIState.PriceState(
        frequencyRes = R.string.price_per_month,
        subtitleRes = R.string.billed_monthly_cancel,
        badgeRes = R.string.monthly,
    ),
    val plansLoaded: Boolean = false,
)
