/*
 * Holds a DeleteAccountUiState in one MutableStateFlow, exposed read-only through uiState.
 * Construction seeds the state from the logged-in user. It then launches two independent
 * coroutines on the injected dispatcher: one loads cached subscriptions into the user, the other
 * turns a privacy deletion time into the date to show. Every write goes through an atomic update
 * that copies the current state, so one coroutine's result does not overwrite fields set by the
 * other. An MVResult.Error from either repository sets the error message and clears loading.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.user
import com.obdavex.mva.profile.billing.data.repository.BillingRepository
import com.obdavex.mva.profile.settings.data.repository.SettingsRepository
import com.obdavex.mva.profile.settings.domain.model.ManageAccountUser

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDateTime
import java.time.Period

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileSettingsViewModel @Inject constructor(
    loginModule: LoginModule,
    private val billingRepo: BillingRepository,
    private val accountRepo: SettingsRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Initial state: the user is the login module's user converted by
     * ManageAccountUser.fromDetails, and the step starts at BIOMETRIC. Loading, the dialog flag,
     * the deletion time and the error stay off or null until the fetches launched in init report
     * back.
     */
    private val mutableState = MutableStateFlow(
        DeleteAccountUiState(
            user = loginModule.user.run {
                ManageAccountUser.fromDetails(this)
            },
            loading = false,
            step = DeleteAccountStep.BIOMETRIC,
            showBiometricFailureDialog = false,
            showDeletionTime = null,
            error = null
        )
    )
    val uiState = mutableState.asStateFlow()
    private val mutableLiveData = MutableLiveData<DeleteAccountUiState>()
    val liveData = mutableLiveData

    /**
     * Both fetches start as soon as the view model is created and run concurrently; neither waits
     * for the other, so their results can arrive in either order.
     */
    init {
        fetchSubscriptions()
        fetchDeletionTime()
    }

    private fun fetchSubscriptions() {
        // The empty CoroutineExceptionHandler drops any exception thrown in this coroutine instead
        // of passing it on; MVResult.Error results are handled by the when below, not by the
        // handler.
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
            // Loading is set before the call; the Success and Error branches set it back to false,
            // and any other result leaves it as it is.
            updateState(loading = true)
            when (val result = billingRepo.fetchCachedSubscriptions()) {
                is MVResult.Success -> {
                    // Only acknowledged purchases become subscriptions. A purchase is also dropped
                    // when its product has no subscription term or no non-empty formatted price.
                    // For example, three purchases, one unacknowledged and one without a price,
                    // yield a single entry.
                    mutableState.update {
                        it.copy(
                            loading = false,
                            user = it.user.copy(
                                subscriptions = result.data
                                    .filter { purchase -> purchase.isAcknowledged }
                                    .mapNotNull { acknowledgedPurchase ->
                                        val plan = acknowledgedPurchase.product?.subscriptionTerm
                                        val amount =
                                            acknowledgedPurchase.product?.price?.formatted?.value
                                        if (plan == null || amount.isNullOrEmpty()) {
                                            return@mapNotNull null
                                        }
                                        ManageAccountSubscription(
                                            plan = plan,
                                            cost = amount
                                        )
                                    }
                            )
                        )
                    }
                }

                is MVResult.Error -> {
                    mutableState.update {
                        it.copy(
                            loading = false,
                            error = result.error.message
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    private fun fetchDeletionTime() {
        viewModelScope.launch(ioDispatcher) {
            val result = accountRepo.fetchPrivacyDeletionTime()
            when (result) {
                is MVResult.Success -> {
                    // The remaining time is measured between calendar dates, so the time of day of
                    // both values is ignored here.
                    val currentLocalDateTime = LocalDateTime.now()
                    val period = Period.between(
                        currentLocalDateTime.toLocalDate(),
                        result.data.toLocalDate()
                    )
                    // Only the days component of the Period counts, converted to whole weeks and
                    // raised to at least one. A date 20 days ahead gives 20 / 7 = 2 weeks. A date
                    // 1 month and 3 days ahead gives 3 / 7 = 0, raised to 1. A date in the past
                    // also yields 1.
                    val weeks = (period.days / 7).coerceAtLeast(1).toLong()
                    // The shown date is counted from now rather than taken from the repository
                    // value, so it carries the current time of day.
                    val deletionDate =
                        currentLocalDateTime.plusWeeks(weeks)
                    // Passing only deleteRequestDate leaves loading, step and the dialog flag
                    // untouched.
                    updateState(deleteRequestDate = deletionDate)
                }

                is MVResult.Error -> {
                    mutableState.update {
                        it.copy(
                            loading = false,
                            error = result.error.message
                        )
                    }
                }

                else -> Unit
            }
        }

    }


    /**
     * Merges optional changes into the current state, and each null argument keeps the existing
     * field. So a call can set a value but never clear one back to null, and error and user cannot
     * be changed here.
     */
    private fun updateState(
        step: DeleteAccountStep? = null,
        loading: Boolean? = null,
        deleteRequestDate: LocalDateTime? = null,
        showBiometricFailureDialog: Boolean? = null,
    ) {
        with(mutableState) {
            update { state ->
                state.copy(
                    loading = loading ?: state.loading,
                    step = step ?: state.step,
                    showBiometricFailureDialog = showBiometricFailureDialog
                        ?: state.showBiometricFailureDialog,
                    showDeletionTime = deleteRequestDate ?: state.showDeletionTime,
                )
            }
        }
    }

}
