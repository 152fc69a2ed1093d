/*
 * Maps a caught throwable onto a LiveData of MVResult. An IOException keeps an existing Success by
 * reposting its data and otherwise posts NetworkError; any other throwable posts GenericError.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.common.MVResult.Error
import com.obdavex.mva.core.common.MVResult.Success
import java.io.IOException

public class ExceptionHandlerLambda(
    private val liveData: MutableLiveData<MVResult<*>>,
    private val exception: Throwable
) {
  public fun handle() {
    when(exception) {
      is IOException -> {
        when(val currentData = liveData.value) {
          !is Success<*> -> {
            this.liveData.value = Error.NetworkError()
          }
          is Success<*> -> {
            // A new Success wrapping the same data is posted, so observers are notified again with
            // unchanged data.
            val networkError = currentData.data
            this.liveData.value = Success(networkError)
          }
          else -> {
            this.liveData.value = Error.GenericError()
          }
        }
      }
      else -> {
        this.liveData.value = Error.GenericError()
      }
    }
  }
}
