/*
 * Runs the referral eligibility check and deep-link resolution on the injected dispatcher inside
 * viewModelScope, so both are cancelled when the ViewModel is cleared. Eligibility results reach
 * observers wrapped in Event on canShowReferralProgram.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.ReferralEligibilityChecker as CanShowReferralProgramUseCase

@HiltViewModel
class ReferralProgramViewModel @Inject constructor(
    private val dispatcherIO: CoroutineDispatcher,
    private val canShowReferralProgramUseCase: CanShowReferralProgramUseCase
) : ViewModel() {

 private val _canShowReferralProgram = MutableLiveData<Event<DeeplinkEvent>>()

 val canShowReferralProgram: MutableLiveData<Event<DeeplinkEvent>>
  get() = _canShowReferralProgram

 fun fetchReferralProgramVisibility() {
  viewModelScope.launch(dispatcherIO) {
   // postValue is used instead of setValue because this coroutine runs on dispatcherIO, which may
   // not be the main thread.
   _canShowReferralProgram.postValue(
    Event(OnShowReferralProgram(canShowReferralProgramUseCase.isEligibleForReferrals()))
   )
  }
 }

 fun resolveDeepLink(uri: Uri) {
  // Builds a ResolveDeepLinkAction from the uri and this ViewModel and invokes it right away.
  viewModelScope.launch(dispatcherIO) { ResolveDeepLinkAction(uri, this@ReferralProgramViewModel)() }
 }

}
