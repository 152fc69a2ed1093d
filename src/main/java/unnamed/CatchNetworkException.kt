package unnamed

import com.obdavex.connections.network.NetworkException
import com.obdavex.mva.core.common.MVResult
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Ends the flow with an error result: a failed call (the service's NetworkException or an IOException)
 * becomes NetworkError, anything else GenericError.
 */
fun <T> Flow<MVResult<T>>.catchNetworkException(): Flow<MVResult<T>> = catch { throwable ->
  if (throwable is NetworkException || throwable is IOException) {
    emit(MVResult.Error.NetworkError(throwable))
  } else {
    emit(MVResult.Error.GenericError(throwable))
  }
}
