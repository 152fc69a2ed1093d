package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Exposes view state through vmStateLiveData. loadMetaTag launches its coroutine in viewModelScope
 * on ioDispatcher, so the coroutine is cancelled when the ViewModel is cleared.
 */
class ViewModelWithUseCases(
  private val usesCases: ResetPasswordService,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

  val vmStateLiveData = MutableLiveData<VmStates>()

  fun loadMetaTag(metaTag: String) {
    viewModelScope.launch(ioDispatcher + exceptionHandler) {
      usesCases
    }
  }

  /**
   * Coroutines launched with this handler send their uncaught exceptions here instead of to the
   * thread's default handler.
   */
  private val exceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
    }
}
