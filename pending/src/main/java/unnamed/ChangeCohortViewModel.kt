/*
 * A ViewModel built from a cohort repository and separate IO and main dispatchers, holding private
 * state, an event flow and an exception handler scoped to itself.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.mva.core.extensions.mutableSharedFlow
import com.obdavex.mva.quests.changecohort.data.ChangeCohortRepository
import kotlinx.coroutines.CoroutineDispatcher

class ChangeCohortViewModel(
    private val repository: ChangeCohortRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val _liveData = MutableLiveData<ChangeCohortState>()

    /**
     * Created with one extra buffer slot.
     */
    private val sharedFlow = mutableSharedFlow<ChangeCohortEvent>(extraBufferCapacity = 1)

    /**
     * Starts true on each new instance.
     */
    private var isFirstLoad: Boolean = true

    private val exceptionHandler = ScopeExceptionHandler(this)
}
