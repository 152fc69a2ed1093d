package unnamed

import com.obdavex.mva.data.network.NetworkException

/**
 * What GraphqlApiClient returns for an operation: the response data with any GraphQL errors that
 * came with it, or the reason the call failed.
 */
sealed class GraphqlResult<out D> {
  class Success<out D>(val data: D, val errors: List<GraphqlErrorItem>?) : GraphqlResult<D>()
  class Failure(val error: ErrorDetails) : GraphqlResult<Nothing>()
}

/** One GraphQL error of a response: its message and the "errorCode" extension. */
class GraphqlErrorItem(val errorMessage: String?, val errorCode: String?) {
  val message: String?
    get() = errorMessage
}

/** Why a network call failed: a GraphQL call's failure here, or the NetworkError of ApolloNetworkService. */
interface ErrorDetails {
  fun describe(): String?
}

/** A failure described by the server's or the exception's message. */
class MessageError(val message: String?) : ErrorDetails {
  override fun describe(): String? = message
}

/** The server answered 401. */
class UnauthorizedError(val message: String?) : ErrorDetails {
  override fun describe(): String? = message
}

enum class RequestFailure : ErrorDetails {
  NO_CONNECTION,
  NOT_LOGGED_IN,
  CANCELLED;

  override fun describe(): String? = null
}

/** The data of a success; a failure is thrown as NetworkException. */
fun <D> GraphqlResult<D>.throwIfFailure(): D = requireSuccess().data

/** The success itself, with its data and errors; a failure is thrown as NetworkException. */
fun <D> GraphqlResult<D>.requireSuccess(): GraphqlResult.Success<D> =
  when (this) {
    is GraphqlResult.Success -> this
    is GraphqlResult.Failure -> {
      // Falls back to the error's class name when describe() returns null.
      val msg = error.describe() ?: error::class.simpleName
      throw NetworkException(error, msg)
    }
  }

/** The same client under the name some data sources use. */
typealias GraphQlClient = GraphqlApiClient
