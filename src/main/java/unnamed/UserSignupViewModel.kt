/*
 * Hilt-injected view model holding a signup result as LiveData, with the repository supplied by
 * injection.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.loginmodule.domain.repository.UserSignupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class UserSignupViewModel @Inject constructor(
    public val repository: UserSignupRepository
) : ViewModel() {
    public val mutableSignupResult: MutableLiveData<Any?>
    public val signupResult: MutableLiveData<Any?>

    init {
        this.mutableSignupResult = MutableLiveData()
        // Both properties name one instance, so a value set through either reaches observers of
        // both.
        this.signupResult = this.mutableSignupResult
    }
}
