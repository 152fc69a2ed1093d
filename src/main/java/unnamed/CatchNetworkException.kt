package unnamed

import com.obdavex.mva.core.common.MVResult
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Ends the flow with an error result: an IOException becomes NetworkError, anything else GenericError.
 */
fun <T> Flow<MVResult<T>>.catchNetworkException(): Flow<MVResult<T>> = catch { throwable ->
  if (throwable is IOException) {
    emit(MVResult.Error.NetworkError(throwable))
  } else {
    emit(MVResult.Error.GenericError(throwable))
  }
}
