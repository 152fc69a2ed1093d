/*
 * Turns a service call into a suspending one. The continuation is taken from the last argument,
 * the response adapter builds the call, and the helpers await either the body alone or the full
 * response.
 */
package unnamed

import kotlin.coroutines.Continuation
import okhttp3.Call

class SuspendCallAdapter(
  requestFactory: ServiceRequestFactory?,
  callFactory: Call.Factory?,
  responseConverter: ResponseConverter?,
  val responseAdapter: ResponseAdapter2<Any>,
  val isUnitBody: Boolean,
) : ServiceMethodBase(requestFactory, callFactory, responseConverter) {

  override fun adapt(
    request: HttpRequest2,
    arguments: Array<Any?>,
  ): Any? {
    val responseCall = responseAdapter.adaptCall(request) as retrofit2.Call<Any?>
    // Suspend functions receive their continuation as the final argument, so arguments must not be
    // empty here.
    val continuation = arguments[arguments.size - 1] as Continuation<Any?>
    // Fatal JVM errors are rethrown. Any other failure is handed to suspendAndDispatch with the
    // continuation instead of being thrown from adapt.
    return try {
      if (isUnitBody) {
        SdkHelpers.awaitResponseBody(responseCall, continuation)
      } else {
        SdkHelpers.awaitResponse(responseCall, continuation)
      }
    } catch (error: VirtualMachineError) {
      throw error
    } catch (error: ThreadDeath) {
      throw error
    } catch (error: LinkageError) {
      throw error
    } catch (error: Throwable) {
      SdkHelpers.suspendAndDispatch(error, continuation)
    }
  }
}
