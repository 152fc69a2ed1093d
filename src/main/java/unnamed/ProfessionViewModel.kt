package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity
import com.obdavex.mva.profile.profession.data.api.ProfessionModel
import com.obdavex.mva.profile.profession.data.repository.ProfessionRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The profession search: [resultLiveData] carries the stored professions (refreshed from the
 * service), [errorLiveData] the results of a search.
 */
class ProfessionViewModel(
  private val professionRepository: ProfessionRepository,
  val ioDispatcher: CoroutineDispatcher,
  val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

  private val _resultLiveData = MutableLiveData<MVResult<List<ProfessionEntity>>>()
  val resultLiveData: LiveData<MVResult<List<ProfessionEntity>>> get() = _resultLiveData

  private val _errorLiveData = MutableLiveData<MVResult<List<ProfessionEntity>>>()
  val errorLiveData: LiveData<MVResult<List<ProfessionEntity>>> get() = _errorLiveData

  /** A failed load: NetworkError for an IOException, GenericError otherwise. */
  val ioExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    _resultLiveData.postValue(
      if (throwable is IOException) MVResult.Error.NetworkError() else MVResult.Error.GenericError()
    )
  }

  /** A failed search shows as no results. */
  val mainExceptionHandler = CoroutineExceptionHandler { _, _ ->
    _errorLiveData.postValue(MVResult.Error.GenericError())
  }

  /** Shows the stored professions, then fetches the list from the service into the store. */
  fun launchTasks() {
    _resultLiveData.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + ioExceptionHandler) {
      professionRepository.getProfessionsFromDatabase().collect { list ->
        if (list.isNotEmpty()) _resultLiveData.postValue(MVResult.Success(list))
      }
    }
    viewModelScope.launch(ioDispatcher + ioExceptionHandler) {
      professionRepository.getProfessions()
    }
  }

  fun emitLoading() {
    _errorLiveData.value = MVResult.Loading()
  }

  /** The stored professions whose name contains [query]; Empty when none does. */
  suspend fun searchProfessions(query: String) {
    val list = professionRepository.searchProfessions(query, PagedRequest<ProfessionModel.Profession>(PAGE_SIZE)).first()
    _errorLiveData.postValue(if (list.isEmpty()) MVResult.Empty(list) else MVResult.Success(list))
  }

  private companion object {
    const val PAGE_SIZE = 1000
  }
}
