package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReferralProgramViewModel @Inject constructor(
    private val ioDispatcher: ps3,
    private val canShowReferralProgramUseCase: CanShowReferralProgramUseCase
) : ViewModel() {

 /**
  * Holds no value until one is set; readers see null before that.
  */
 private val _canShowReferralProgram = MutableLiveData<Boolean>()

}
