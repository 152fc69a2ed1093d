package unnamed

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import com.obdavex.mva.core.utils.Event as OneTimeEvent

/**
 * Billing view model of the purchase screens that run on PostPurchaseActivity: the screen's state
 * (of type [S]), its loading and error display and the one-time events the activity handles.
 */
abstract class PostPurchaseViewModel<S : PostPurchaseViewModel.State>(
    loginModule: LoginModule,
    billingHelper: BillingHelper,
    profileRepository: GetProfileRepository,
    ioDispatcher: CoroutineDispatcher,
) : BaseBillingViewModel(loginModule, billingHelper, profileRepository, ioDispatcher) {

    abstract val uiState: MutableStateFlow<S>

    val events = MutableLiveData<OneTimeEvent<Event>>()

    abstract fun showLoading(show: Boolean)

    abstract fun showError(@StringRes messageId: Int)

    /** What PostPurchaseActivity reads from every screen's state. */
    interface State {
        val viewMode: ViewMode get() = ViewMode.Default
        val isOfferLocked: Boolean get() = false
        val selectedOffering: ProductOffering? get() = null
        val selectedOfferingType: ProductOffering.Type get() = ProductOffering.Type.MEMBERSHIP
    }

    sealed class Event {
        data object CloseScreenEvent : Event()
        data object OpenQuizEvent : Event()
    }
}
