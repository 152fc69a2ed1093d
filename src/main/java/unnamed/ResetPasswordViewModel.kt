/*
 * Hilt-created view model holding the reset password repository and an untyped LiveData for the
 * reset state.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.loginmodule.domain.repository.ResetPasswordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    val resetPasswordRepository: ResetPasswordRepository
) : ViewModel() {

    private val _resetPasswordState = MutableLiveData<Any>()
    /**
     * The public property is the same MutableLiveData object, so outside callers can also set its
     * value.
     */
    val resetPasswordState: MutableLiveData<Any> = _resetPasswordState
}
