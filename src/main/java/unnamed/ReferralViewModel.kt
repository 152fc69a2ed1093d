/*
 * Holds referral screen state. Construction starts a load that sets a loading state and runs the
 * details lambda on the IO dispatcher in viewModelScope. Error-page views are logged with screen
 * name, code and description.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.profile.referral.data.repository.ReferralProgramRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReferralViewModel @Inject constructor(
    val referralProgramRepository: ReferralProgramRepository,
    private val ioDispatcher: IoDispatcher,
    override val analytics: AnalyticsHelper,
) : ViewModel(), CommonAnalyticsEvents {

    private val _uiState = MutableStateFlow(ReferralViewState())
    /**
     * Exposed as MutableStateFlow, so holders of this reference can also write it.
     */
    val uiState: MutableStateFlow<ReferralViewState>
        get() = _uiState

    init {
        loadReferralData()
    }

    fun loadReferralData() {
        // Replaces the whole state with a fresh loading state, dropping any earlier data before
        // the lambda runs.
        _uiState.value = ReferralViewState(isLoading = true)
        viewModelScope.launch(ioDispatcher) { LoadReferralProgramDetailsLambda(this@ReferralViewModel).invoke(this) }
    }

    /**
     * Requires analytics to be an AnalyticsHelperImpl; any other implementation makes the cast
     * throw ClassCastException.
     */
    fun trackErrorPageViewed(errorCode: String, errorDescription: String) {
        val properties = HashMap<String, String>()
        properties["screen_name"] = "referral_page"
        properties["error_code"] = errorCode
        properties["error_description"] = errorDescription
        (analytics as AnalyticsHelperImpl).eventTracker().logEvent("error_page_viewed", properties)
    }
}
