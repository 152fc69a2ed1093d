package unnamed

import kotlinx.coroutines.CoroutineScope

// Mode 0 runs the request with mode 0, any other mode runs it with mode 1.
internal fun executionBlock(
  executor: RequestExecutor,
  request: ExecutionRequest,
  mode: Int,
): suspend CoroutineScope.() -> Any? = {
  executor.execute(request, if (mode == 0) 0 else 1)
}
