/*
 * Exposes device registration, profile and banned-status results as LiveData. Each method starts a
 * viewModelScope coroutine on the IO dispatcher that checks login state through the login module.
 * Only if that check passes does it collect the matching use-case flow into its LiveData. Meta-tag
 * update results are posted from separate coroutines on the main dispatcher.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.common.MVResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel2 @Inject constructor(
    private val addDeviceUseCase: AddDeviceUseCase,
    getStreamTokenUseCase: GetStreamTokenUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val updateProfileUseCases: UpdateProfileUseCase,
    private val isUserBannedUseCase: IsUserBannedUseCase,
    private val loginModule: LoginModule,
    private val mvAnalyticsHelper: MVAnalyticsHelper,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

  val addDeviceLiveData = MutableLiveData<MVResult<Unit>>()
  val profileLiveData = MutableLiveData<MVResult<Profile>>()
  val streamTokenLiveData = MutableLiveData<MVResult<StreamToken>>()
  val bannedLiveData = MutableLiveData<MVResult<Boolean>>()
  val bannedState =
      MutableStateFlow<MVResult<Boolean>>(MVResult.Empty(initialData = false))

  fun registerDevice() {
    viewModelScope.launch(ioDispatcher) {
      // The target LiveData is passed along with the check; when the check returns false, the
      // method ends without running the use case.
      val userLoggedIn = loginModule.isUserLoggedIn(addDeviceLiveData)
      if (userLoggedIn) {
        // Keeps its initial value when getUserId() or its get() yields null, and that value is
        // then passed to the use case.
        var userId = ""
        if (loginModule.isGuestUser()) {
          userId = loginModule.generateBrazeTokenForGuestUser()
        } else {
          loginModule.getUserId()?.get()?.let {
            userId = it.toString()
          }
        }
        addDeviceUseCase(userId = userId).collect {
          addDeviceLiveData.emitValue(it)
        }
      }
    }
  }

  fun loadProfile() {
    viewModelScope.launch(ioDispatcher) {
      val userLoggedIn = loginModule.isUserLoggedIn(profileLiveData)
      if (userLoggedIn) {
        getProfileUseCase()
            .flowOn(ioDispatcher)
            .collectLatest {
              profileLiveData.emitValue(it)
            }
      }
    }
  }

  fun updateMetaTag(metaTag: String) {
    // Uncaught exceptions from this coroutine go to ViewModelExceptionHandler, which is given
    // bannedLiveData, instead of the default handler.
    viewModelScope.launch(
        ioDispatcher + ViewModelExceptionHandler(this, bannedLiveData),
    ) {
      val userLoggedIn = loginModule.isUserLoggedIn(bannedLiveData)
      if (userLoggedIn) {
        updateProfileUseCases(metaTag).collect {
          // Every non-Success result from the use case is ignored.
          when (it) {
            is MVResult.Success -> {
              // A Success with null data posts nothing, because only exactly true or false is
              // posted, each from its own main-dispatcher coroutine.
              if (it.data == true) {
                viewModelScope.launch(mainDispatcher) {
                  bannedLiveData.emitValue(it)
                }
              }
              if (it.data == false) {
                viewModelScope.launch(mainDispatcher) {
                  bannedLiveData.emitValue(it)
                }
              }
            }
            else -> {}
          }
        }
      }
    }
  }
}
